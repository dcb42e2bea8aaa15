/*
 * Listens for BillingManager's recharge result broadcasts and turns successful ones into purchase
 * analytics. The receiver is registered in the constructor. It skips intents that are not
 * successful or lack "extra_price_micros", and copies every key except "extra_data" into the event
 * parameters. When the server's main info allows it, it reports a discounted price to the tracker.
 * It then logs "event_purchase" for every result it accepted.
 */
package com.selrevan.video.live.chat.module.billing.util;

import app.analytics.EventReporter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.HashMap;
import java.util.Set;

import prefs.PreferenceStore;

import app.session.SessionManager;

public final class BillingTrackHelper {

    /**
     * Runs for every broadcast with the recharge action; the empty-action check also guards
     * against a null intent.
     */
    public final BroadcastReceiver purchaseReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            if (intent == null || TextUtils.isEmpty(intent.getAction())) {
                return;
            }

            // Static check reached through the instance: requires "extra_result" equal to
            // "success".
            if (BillingManager.getInstance().isSuccessfulRecharge(intent)) {
                String action = intent.getAction();
                Bundle bundle = intent.getBundleExtra("extra_bundle");
                if (null != bundle) {

                    // Only results with a price are tracked; for example, the Fortumo success sent
                    // by trackPaymentConfirm has no price and is skipped here.
                    if (!bundle.containsKey("extra_price_micros")) {
                        return;
                    }

                    HashMap<String, Object> eventParams = new HashMap<>();
                    Set<String> keySet = bundle.keySet();
                    for (String key : keySet) {
                        if (!TextUtils.equals(key, "extra_data")) {
                            // Null values are stored as the string "null", so the map never holds
                            // a null value from the bundle.
                            eventParams.put(key, bundle.get(key) == null ? "null" : bundle.get(key));
                        }
                    }

                    // A missing (0.0), negative or NaN discount counts as 1, meaning no discount.
                    // For example, a price of 2,000,000 with 0.8 gives 1,600,000.
                    float discount = bundle.getFloat("extra_log_discount");
                    if (!(discount > 0.0F)) {
                        discount = 1.0F;
                    }
                    double price = bundle.getDouble("extra_price_micros") * discount;
                    String currency = bundle.getString("currency");

                    VCProto.MainInfoResponse mainInfoResponse = SessionManager.getInstance().mainInfo;
                    // The tracker is called only when main info exists, logOtherPurchase is set
                    // and EventReporter does not blacklist these parameters.
                    boolean otherEnabled = mainInfoResponse != null && mainInfoResponse.logOtherPurchase;
                    if (otherEnabled && !EventReporter.isLogPurchaseBlacklisted(eventParams, mainInfoResponse)) {
                        // With logPurchaseType 1, the tracker gets a purchase only until the
                        // "has_record_facebook_billing" preference is set; with any other type,
                        // every purchase is reported and the flag is still set.
                        if (mainInfoResponse.logPurchaseType != 1 || !PreferenceStore.getInstance().getBoolean("has_record_facebook_billing")) {
                            PreferenceStore.getInstance().putBoolean("has_record_facebook_billing", true);
                            EventReporter.getTracker().trackNumber(price, currency, eventParams);
                        }
                    }

                    // The undiscounted price and the currency are written again from the bundle,
                    // so "event_purchase" carries the raw price rather than the discounted one.
                    eventParams.put("extra_price_micros", bundle.getDouble("extra_price_micros"));
                    eventParams.put("currency", bundle.getString("currency"));
                    EventReporter.trackEvent("event_purchase", eventParams);
                }
            }
        }
    };

    /**
     * Registers the receiver on construction, so each instance listens from then on.
     */
    public BillingTrackHelper() {
        BillingManager.getInstance().registerRechargeReceiver(purchaseReceiver);
    }
}
