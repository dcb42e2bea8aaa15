/*
 * Central point for recharge results inside the app process. sendRechargeResult wraps a bundle in
 * a local broadcast with the "action_gpay_recharge_result" action under "extra_bundle".
 * registerRechargeReceiver listens for that action, and isSuccessfulRecharge reads "extra_result"
 * back out of such an intent. trackPaymentConfirm handles a payment confirmation chat message: for
 * pay type "Fortumo" it also broadcasts a success, and for any non-empty pay type it refreshes
 * account info and logs an analytics event built from the message's payment info. The methods are
 * static but are also reached through the lazily created singleton.
 */
package com.selrevan.video.live.chat.module.billing.util;

import app.analytics.EventReporter;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import items.PayTextMessage;

import app.chat.MessageItem;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.billing.model.PaymentInfo;

import params.EventParams;

import app.session.SessionManager;

public final class BillingManager {
    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile BillingManager instance;

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet, and the check
     * is repeated inside it so only one instance is created.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            synchronized (com.selrevan.video.live.chat.module.billing.util.BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager();
                }
            }
        }
        return instance;
    }

    public static void trackPaymentConfirm(MessageItem item) {
        // The item must be a PayTextMessage; any other MessageItem makes this cast throw
        // ClassCastException.
        PayTextMessage chatMessageItem2 = (PayTextMessage) item;
        // With an empty or null pay type, nothing is broadcast, refreshed or logged.
        if (TextUtils.isEmpty(chatMessageItem2.payType)) {
            return;
        }

        // The comparison ignores case, so "fortumo" also matches; "root" records that the result
        // came from a received pay message.
        if ("Fortumo".equalsIgnoreCase(chatMessageItem2.payType)) {
            Bundle bundle = new Bundle();
            bundle.putString("extra_result", "success");
            bundle.putString("extra_msg", "success");
            bundle.putString("root", "receive_pay_message");
            getInstance().sendRechargeResult(bundle);
        }
        SessionManager.getInstance().fetchAccountInfo(null);
        // The event parameters below come from the PaymentInfo built from the message's payInfo
        // string.
        PaymentInfo paymentInfo = new PaymentInfo(chatMessageItem2.payInfo);
        EventParams params = EventParams.of("pay_type", chatMessageItem2.payType, "pay_info", chatMessageItem2.payInfo);
        params.put("fortumo_product_id", paymentInfo.sku);
        params.put("payment_code", paymentInfo.payment_code);
        params.put("service_id", paymentInfo.service_id);
        params.put("user_id", paymentInfo.user_id);
        params.put("billing_type", paymentInfo.billing_type);
        params.put("price", paymentInfo.price);
        // "coins" is added only when gems parses as an integer: "120" gives 120, while a
        // non-numeric value leaves the key out and the event is still sent.
        try {
            params.put("coins", Integer.parseInt(paymentInfo.gems));
        } catch (Exception anyException) {
        }
        params.put("country", paymentInfo.country);
        params.put("operator", paymentInfo.operator);
        params.put("msg_id", paymentInfo.message_id);
        EventReporter.trackEvent("event_report_receive_pay_confirm_message", params);
    }

    /**
     * Returns true only for a non-null "extra_bundle" whose "extra_result" equals "success"; an
     * intent without that bundle gives false. The intent itself must not be null.
     */
    public static boolean isSuccessfulRecharge(Intent intent) {
        Bundle bundle = intent.getBundleExtra("extra_bundle");
        if (bundle != null) {
            return TextUtils.equals(bundle.getString("extra_result"), "success");
        }
        return false;
    }

    public static void registerRechargeReceiver(BroadcastReceiver broadcastReceiver) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.selrevan.video.live.chat.action_gpay_recharge_result");
        // LocalBroadcastManager keeps delivery inside this process; it is obtained from the
        // application instance MiApp.instance.
        LocalBroadcastManager.getInstance(MiApp.instance).registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Receivers find the bundle under "extra_bundle", which is the key isSuccessfulRecharge reads.
     */
    public static void sendRechargeResult(Bundle bundle) {
        Intent intent = new Intent("com.selrevan.video.live.chat.action_gpay_recharge_result");
        intent.putExtra("extra_bundle", bundle);
        LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(intent);
    }

    /**
     * A null receiver is ignored, and any exception from unregistering is printed and not
     * rethrown.
     */
    public static void unregisterRechargeReceiver(BroadcastReceiver broadcastReceiver) {
        if (broadcastReceiver == null) {
            return;
        }
        try {
            LocalBroadcastManager.getInstance(MiApp.instance).unregisterReceiver(broadcastReceiver);
        } catch (Exception anyException) {
            anyException.printStackTrace();
        }
    }
}
