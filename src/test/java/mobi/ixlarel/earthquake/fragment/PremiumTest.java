/*
 * Checks the Premium screen and the ads against the BillingClient used in tests, where offer()
 * sets the product's price and recordPurchase() marks it bought. openPremium navigates there and
 * returns the primary fragment. openArticle opens an article dialog whose content the test does
 * not serve, so only the dialog's ad areas matter. Non-subscribers get an app-open dialog, a
 * native ad on the map, and a banner plus a native ad in the article. A recorded adfree purchase
 * hides all of these along with the drawer's Premium item.
 */
package mobi.ixlarel.earthquake.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.BillingClient;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import mobi.ixlarel.earthquake.MainActivity;
import mobi.ixlarel.earthquake.R;

public class PremiumTest extends AppTest {
    static Premium openPremium(MainActivity activity) {
        activity.navController.navigate(R.id.nav_premium);
        idle();
        // idle() lets the navigation commit, so the primary fragment is already the Premium
        // screen.
        return (Premium) Start.current(activity);
    }

    @Test
    public void unpaidSubscribeChangesNothing() {
        BillingClient.offer("adfree", "US$1.99");
        MainActivity activity = launch();
        Premium premium = openPremium(activity);
        // The price comes from the offer, with the per-month suffix added by the screen.
        assertEquals("US$1.99 / month", premium.binding.lblPrice.getText().toString());
        assertEquals(View.GONE, premium.binding.subscriberLayout.getVisibility());

        // With no purchase recorded, Subscribe changes nothing: the button stays visible and no
        // purchase snackbar replaces the map's.
        premium.binding.btnSubscribe.performClick();
        idle();
        assertEquals(View.VISIBLE, premium.binding.btnSubscribe.getVisibility());
        // only the map's own snackbar (no earthquakes seeded) shows
        assertEquals(activity.getString(R.string.no_data_try_later_msg),
                text(activity.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));
    }

    @Test
    public void purchaseHidesSubscribeAndOkFinishes() {
        BillingClient.offer("adfree", "US$1.99");
        MainActivity activity = launch();
        // The purchase is recorded after launch, so the app starts as a non-subscriber and only
        // learns of the purchase through the Subscribe click.
        BillingClient.recordPurchase("adfree");
        Premium premium = openPremium(activity);
        premium.binding.btnSubscribe.performClick();
        idle();
        assertEquals(View.INVISIBLE, premium.binding.btnSubscribe.getVisibility());
        assertEquals(activity.getString(R.string.adfree_restart_msg), text(activity.getWindow().getDecorView(),
                com.google.android.material.R.id.snackbar_text));
        // The snackbar's action finishes the activity, as the restart message asks.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(activity.isFinishing());
    }

    static NewsDialog openArticle(MainActivity activity) throws Exception {
        Bundle args = new Bundle();
        args.putString(NewsDialog.ARGS_TITLE, "Earthquake");
        args.putString(NewsDialog.ARGS_CONTENT_URL, "http://127.0.0.1:9/none");
        activity.navController.navigate(R.id.nav_news_dialog, args);
        return NewsTest.dialog(activity);
    }

    @Test
    public void nonSubscribersSeeAds() throws Exception {
        MainActivity activity = launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the app-open ad
        TemplateView nativeAd = Start.current(activity).getView().findViewById(R.id.adTemplateView);
        assertNotNull(nativeAd.getNativeAd());
        NewsDialog article = openArticle(activity);
        idle();
        // The banner container holds exactly one child once the dialog has been idled.
        assertEquals(1, article.binding.adBanner.getChildCount());
        assertNotNull(article.binding.adTemplateView.getNativeAd());
    }

    @Test
    public void adFreeSubscribersSeeTheSubscriberLayoutAndNoAds() throws Exception {
        // Recorded before launch, so the app starts already ad-free.
        BillingClient.recordPurchase("adfree");
        MainActivity activity = launch();
        // No dialog was shown at all, so the app-open ad was skipped.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_premium).isVisible());
        TemplateView nativeAd = Start.current(activity).getView().findViewById(R.id.adTemplateView);
        assertEquals(View.GONE, nativeAd.getVisibility());
        assertNull(nativeAd.getNativeAd());
        ViewGroup banner = openArticle(activity).binding.adBanner;
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());

        Premium premium = openPremium(activity);
        assertEquals(View.VISIBLE, premium.binding.subscriberLayout.getVisibility());
        assertEquals(View.GONE, premium.binding.subscribeLayout.getVisibility());
    }
}
