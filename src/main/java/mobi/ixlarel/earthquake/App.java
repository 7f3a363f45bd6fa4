/*
 * Application subclass that, after the base setup, creates the app-open ad helper using the
 * ad-free subscription key string.
 */
package mobi.ixlarel.earthquake;

import mobi.ixlarel.library.core.BaseApp;
import mobi.ixlarel.library.core.ads.AdAppOpen;

public class App extends BaseApp {
    private static AdAppOpen adAppOpen;

    @Override
    public void onCreate() {
        super.onCreate();
        adAppOpen = new AdAppOpen(this,getString(R.string.key_subscription_adfree));
    }
}
