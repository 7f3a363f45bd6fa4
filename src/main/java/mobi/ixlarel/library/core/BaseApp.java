package mobi.ixlarel.library.core;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class BaseApp extends Application {
    /**
     * The default shared preferences, the ones the settings screen writes.
     */
    public static SharedPreferences PREF;

    @Override
    public void onCreate() {
        super.onCreate();
        PREF = PreferenceManager.getDefaultSharedPreferences(this);
    }
}
