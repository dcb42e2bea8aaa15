/* Stand-in for Google Play Billing (com.android.billingclient, version 5 API): only the members the app calls. */
package com.android.billingclient.api;

import java.util.List;
import org.json.JSONException;

/** A past purchase, read from the same signed JSON record as a Purchase. */
public class PurchaseHistoryRecord {
    private final Purchase record;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) throws JSONException {
        this.record = new Purchase(jsonPurchaseInfo, signature);
    }

    public String getOriginalJson() {
        return record.getOriginalJson();
    }

    public String getSignature() {
        return record.getSignature();
    }

    public String getPurchaseToken() {
        return record.getPurchaseToken();
    }

    public List<String> getProducts() {
        return record.getProducts();
    }
}
