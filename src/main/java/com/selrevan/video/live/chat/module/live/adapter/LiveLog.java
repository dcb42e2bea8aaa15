package com.selrevan.video.live.chat.module.live.adapter;

import android.util.Log;

/** The auto-greeting's debug log: format(message) logs the message and returns it for Log calls. */
public final class LiveLog {
    public static String format(String message) {
        Log.d(BillingErrorFactory.TAG, message);
        return message;
    }
}
