// Stand-in for Google Play Billing (stubs/): an item of the store, made from its id and type.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    final String type;

    /**
     * Play Billing's constructor takes JSON instead.
     */
    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }
}
