package com.selrevan.video.live.chat.module.billing.model;

import org.json.JSONObject;

/**
 * The payment that a pay confirmation message reports, read from its pay_info JSON under the
 * fields' own names. Missing keys, or pay_info that is not a JSON object, leave the fields null.
 */
public final class PaymentInfo {
    public String sku;
    public String payment_code;
    public String service_id;
    public String user_id;
    public String billing_type;
    public String price;
    public String gems;
    public String country;
    public String operator;
    public String message_id;

    public PaymentInfo(String payInfo) {
        JSONObject json;
        try {
            json = new JSONObject(payInfo);
        } catch (Exception notJson) {
            return;
        }
        sku = json.optString("sku", null);
        payment_code = json.optString("payment_code", null);
        service_id = json.optString("service_id", null);
        user_id = json.optString("user_id", null);
        billing_type = json.optString("billing_type", null);
        price = json.optString("price", null);
        gems = json.optString("gems", null);
        country = json.optString("country", null);
        operator = json.optString("operator", null);
        message_id = json.optString("message_id", null);
    }
}
