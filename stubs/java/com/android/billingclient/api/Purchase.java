// Stand-in for Google Play Billing (not served here; a billing service is not rebuilt): a bought product.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String sku;

    Purchase(String sku) {
        this.sku = sku;
    }

    public List<String> getSkus() { return Collections.singletonList(sku); }
}
