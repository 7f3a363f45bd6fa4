// Stand-in for Google Play Billing (not served here; a billing service is not rebuilt): a product the store sells.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() { return sku; }
    public String getPrice() { return price; }
}
