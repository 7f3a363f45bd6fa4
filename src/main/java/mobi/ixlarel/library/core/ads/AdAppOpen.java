/*
 * Shows an app-open ad when the app's first activity starts, by counting started minus stopped
 * activities across the application. The constructor registers the instance for the application's
 * lifecycle callbacks, so no other wiring is needed. Subscribers to adFreeProductId get no ad.
 */
package mobi.ixlarel.library.core.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import mobi.ixlarel.library.core.Billing;
import mobi.ixlarel.library.core.R;

/**
 * Shows an app-open ad when the app comes to the foreground, except to ad-free subscribers.
 */
public class AdAppOpen implements Application.ActivityLifecycleCallbacks {
    private final String adFreeProductId;
    /**
     * Started activities not yet stopped; zero means no activity of the app is visible.
     */
    private int startedActivities;

    public AdAppOpen(Application application, String adFreeProductId) {
        this.adFreeProductId = adFreeProductId;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * The counter is incremented before the purchase check, even on early return. Going from A to
     * B, B starts (1 to 2, no ad) before A stops; leaving the app and coming back takes the count
     * 1 to 0 to 1 and loads an ad.
     */
    @Override
    public void onActivityStarted(Activity activity) {
        // Only the first started activity means the app came to the foreground.
        if (startedActivities++ > 0 || Billing.isPurchased(activity, adFreeProductId)) return;
        AppOpenAd.load(activity, activity.getString(R.string.key_admob_app_open_id), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // The ad loads asynchronously, so it is shown only if the requesting
                        // activity is not finishing by then.
                        if (!activity.isFinishing()) ad.show(activity);
                    }
                });
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
