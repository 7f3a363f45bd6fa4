package mobi.ixlarel.library.core.ads;

import android.content.Context;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import mobi.ixlarel.library.core.Billing;
import mobi.ixlarel.library.core.R;

/**
 * Loads a native ad into the template view; ad-free subscribers get none and the view stays gone.
 */
public class AdNative {
    public AdNative(Context context, TemplateView templateView, String adFreeProductId) {
        if (Billing.isPurchased(context, adFreeProductId)) {
            templateView.setVisibility(View.GONE);
            return;
        }
        new AdLoader.Builder(context, context.getString(R.string.key_admob_native_box_id))
                .forNativeAd(templateView::setNativeAd)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
