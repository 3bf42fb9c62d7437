// Stand-in for Google Play Billing (stubs/): a purchase, read from its JSON
// (productIds, purchaseToken, purchaseState). The stand-in store makes none; only a test does.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;
    }

    private final JSONObject purchaseInfo;

    /**
     * The signature is dropped here, while the library keeps it for getSignature.
     */
    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        purchaseInfo = new JSONObject(jsonPurchaseInfo);
    }

    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray productIds = purchaseInfo.optJSONArray("productIds");
        for (int i = 0; productIds != null && i < productIds.length(); i++) {
            products.add(productIds.optString(i));
        }
        return products;
    }

    public int getPurchaseState() {
        return purchaseInfo.optInt("purchaseState");
    }

    public String getPurchaseToken() {
        return purchaseInfo.optString("purchaseToken");
    }
}
