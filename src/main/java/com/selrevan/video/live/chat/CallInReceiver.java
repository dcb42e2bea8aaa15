package com.selrevan.video.live.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

/**
 * Takes XMPPCallManager's ACTION_CALL_IN (a checked incoming call): while a match screen owns the
 * calls (MiApp.callListener) the ring goes to it, else the ring screen opens (FcmRingRunnable).
 */
public final class CallInReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String sid = intent.getStringExtra(XMPPCallManager.EXTRA_CALL_SID);
        MiApp app = MiApp.instance;
        if (app.callListener != null) {
            app.callListener.handleMatchRing(sid);
        } else {
            new FcmRingRunnable(sid, XMPPCallManager.shared().getCallById(sid)).run();
        }
    }
}
