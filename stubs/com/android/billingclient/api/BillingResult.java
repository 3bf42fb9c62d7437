// Stand-in for Google Play Billing (stubs/): the answer code of a billing call.
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Always empty here; the library passes on the service's debug text.
     */
    public String getDebugMessage() {
        return "";
    }
}
