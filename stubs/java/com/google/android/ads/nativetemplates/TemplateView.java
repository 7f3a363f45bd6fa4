// Stand-in for the Google Mobile Ads native templates (not served here): shows a native ad's headline.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
    private NativeAd nativeAd;

    public TemplateView(Context context) {
        this(context, null);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        TextView headline = new TextView(getContext());
        headline.setText(ad.getHeadline());
        headline.setGravity(Gravity.CENTER);
        headline.setBackgroundColor(0xFFFFF8C4);
        removeAllViews();
        addView(headline, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setVisibility(VISIBLE);
    }

    /** Hook for tests: the ad last set, or null. */
    public NativeAd getNativeAd() { return nativeAd; }
}
