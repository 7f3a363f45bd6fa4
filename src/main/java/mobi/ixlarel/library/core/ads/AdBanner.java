/*
 * Builds an AdView for the banner unit, makes it the container's only child and requests an ad. If
 * the ad-free product is purchased, the container is hidden instead.
 */
package mobi.ixlarel.library.core.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import mobi.ixlarel.library.core.Billing;
import mobi.ixlarel.library.core.R;

/**
 * Loads a banner into the container; onLoaded runs once it has loaded. Ad-free subscribers get none
 * and the container is hidden.
 */
public class AdBanner {
    public AdBanner(Context context, ViewGroup container, String adFreeProductId, boolean large, Runnable onLoaded) {
        if (Billing.isPurchased(context, adFreeProductId)) {
            container.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(context);
        adView.setAdUnitId(context.getString(R.string.key_admob_banner_id));
        adView.setAdSize(large ? AdSize.LARGE_BANNER : AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // onLoaded may be null, in which case loading completes silently.
                if (onLoaded != null) onLoaded.run();
            }
        });
        // Clearing first keeps a second AdBanner on the same container from stacking two ads.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
