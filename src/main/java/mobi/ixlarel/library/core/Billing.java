/*
 * Tracks the ad-free subscription through one lazily created Play Billing client. The first static
 * isPurchased call builds it and starts the connection. Once setup reports OK, owned subscriptions
 * are queried into a set of product ids, and the product's details are fetched to fill PRICE and
 * enable launchBilling. Until those asynchronous answers arrive, isPurchased returns false and
 * launchBilling reports no purchase. Store updates reach onPurchasesUpdated, which adds them to
 * the set and tells the listener of the last launchBilling call.
 */
package mobi.ixlarel.library.core;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The ad-free subscription, over Play Billing. Purchases are what the billing client reports.
 */
public class Billing implements BillingClientStateListener {
    /**
     * The subscription's formatted price, once the store has answered.
     */
    public static String PRICE = "";
    /**
     * Null until the first static isPurchased call; get returns this field as it is.
     */
    private static Billing billing;
    private final BillingClient client;
    private final String productId;
    /**
     * Product ids from every purchase reported so far; ids are only added, never removed while the
     * instance lives.
     */
    private final Set<String> purchased = new HashSet<>();
    private SkuDetails skuDetails;
    private OnPurchaseListener listener;

    public interface OnPurchaseListener {
        void onPurchase(boolean purchased);
    }

    private Billing(Context context) {
        // The product whose details are queried and whose presence decides the listener's answer
        // after a purchase flow.
        productId = context.getString(R.string.key_subscription_adfree);
        client = BillingClient.newBuilder(context)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
        client.startConnection(this);
    }

    /**
     * The instance created by the first static check.
     */
    public static Billing get() {
        return billing;
    }

    public static boolean isPurchased(Context context, String productId) {
        if (billing == null) {
            billing = new Billing(context.getApplicationContext());
        }
        return billing.isPurchased(productId);
    }

    public boolean isPurchased(String productId) {
        return purchased.contains(productId);
    }

    /**
     * Runs the subscription flow; the listener hears whether it ended in a purchase.
     */
    public void launchBilling(Activity activity, OnPurchaseListener listener) {
        // Details exist only after setup and the details query succeeded, so an earlier call
        // answers false at once without opening the flow.
        if (skuDetails == null) {
            listener.onPurchase(false);
            return;
        }
        this.listener = listener;
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) return;
        client.queryPurchasesAsync(BillingClient.SkuType.SUBS, (r, purchases) -> addPurchases(purchases));
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder()
                        .setSkusList(Collections.singletonList(productId))
                        .setType(BillingClient.SkuType.SUBS).build(),
                (r, details) -> {
                    // Only the first returned details are kept; an empty or null answer leaves
                    // skuDetails and PRICE unset.
                    if (details != null && !details.isEmpty()) {
                        skuDetails = details.get(0);
                        PRICE = skuDetails.getPrice();
                    }
                });
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    private void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        boolean bought = result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null;
        if (bought) addPurchases(purchases);
        // The listener hears true only when the update is OK and its purchases include productId;
        // a cancel or error gives false.
        if (listener != null) listener.onPurchase(bought && isPurchased(productId));
    }

    private void addPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) purchased.addAll(purchase.getSkus());
    }
}
