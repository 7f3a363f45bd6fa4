// Stand-in for Google Play Billing (not served here; a billing service is not rebuilt): a store that answers
// unpaid: no purchases and cancelled flows, unless a test recorded a purchase with recordPurchase().
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BillingClient {
    public interface SkuType {
        String SUBS = "subs";
        String INAPP = "inapp";
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
    }

    private static final Map<String, String> offers = new LinkedHashMap<>();
    private static final Set<String> purchased = new LinkedHashSet<>();

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public void startConnection(BillingClientStateListener l) {
        // Reports OK at once with no service binding, so setup never fails and
        // onBillingServiceDisconnected is never called, unlike Play Billing.
        l.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener l) {
        List<Purchase> list = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (String sku : purchased) list.add(new Purchase(sku));
        }
        l.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), list);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        List<SkuDetails> list = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (String sku : params.skus) {
                String price = offers.get(sku);
                if (price != null) list.add(new SkuDetails(sku, price));
            }
        }
        l.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), list);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.skuDetails == null ? null : params.skuDetails.getSku();
        boolean offered, bought;
        synchronized (BillingClient.class) {
            offered = offers.containsKey(sku);
            bought = purchased.contains(sku);
        }
        if (listener != null) {
            BillingResult outcome = new BillingResult(bought ? BillingResponseCode.OK : BillingResponseCode.USER_CANCELED);
            List<Purchase> purchases = bought ? Collections.singletonList(new Purchase(sku)) : null;
            // No purchase screen appears: the listener gets OK only for a recorded sku, else
            // USER_CANCELED, posted to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(outcome, purchases));
        }
        return new BillingResult(offered ? BillingResponseCode.OK : BillingResponseCode.ITEM_UNAVAILABLE);
    }

    /** Hook: a product the store sells. */
    public static synchronized void offer(String sku, String formattedPrice) { offers.put(sku, formattedPrice); }

    /** Hook for tests only: the store then reports this sku as bought. */
    public static synchronized void recordPurchase(String sku) { purchased.add(sku); }

    /** Hook: forget all offers and purchases. */
    public static synchronized void reset() {
        offers.clear();
        purchased.clear();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {}

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() { return this; }

        /**
         * Builds without a listener or enablePendingPurchases(), where the Play Billing builder
         * throws IllegalArgumentException.
         */
        public BillingClient build() { return new BillingClient(listener); }
    }
}
