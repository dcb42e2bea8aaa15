package com.selrevan.video.live.chat.module.notify;

import android.app.Activity;
import android.os.Bundle;

import com.selrevan.video.live.chat.module.fcm.MiNotifyActionReceiver;

/**
 * From Android 12 a notification tap may not start an activity from a receiver, so NotifyManager2
 * points its click intents here: the tap is routed as MiNotifyActionReceiver routes it,
 * and this screen, which shows nothing, closes at once.
 */
public class NotifyTransActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new MiNotifyActionReceiver().onReceive(this, getIntent());
        finish();
    }
}
