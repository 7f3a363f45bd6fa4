package mobi.ixlarel.library.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class Utils {
    private static final String ANALYTICS_TAG = "Analytics";

    /**
     * Logs under the simple class name of the caller.
     */
    public static void log(Object caller, String message) {
        Log.d(caller.getClass().getSimpleName(), message);
    }

    /**
     * Records an analytics event.
     */
    public static void analyticsLog(String event) {
        Log.i(ANALYTICS_TAG, event);
    }

    /**
     * Records a screen view of the given class.
     */
    public static void analyticsLog(Class screen) {
        analyticsLog(screen.getSimpleName());
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
