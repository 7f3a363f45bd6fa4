// Stand-in for Google Play Billing (not served here; a billing service is not rebuilt): told when setup ends.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);
    void onBillingServiceDisconnected();
}
