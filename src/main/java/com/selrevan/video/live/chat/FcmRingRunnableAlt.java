/*
 * Takes the same steps as FcmRingRunnable on an FCM ring. It finds the call whose id is in
 * MiApp.processNameCache, marks its source "fcm", clears the cache, reports "ring_success", and
 * starts the ring screen for peerId.
 */
package com.selrevan.video.live.chat;

import app.analytics.EventReporter;

import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.selrevan.video.live.chat.module.live.MiLiveActivity;

import app.live.media.ChatHelper;

public final class FcmRingRunnableAlt implements Runnable {
    public final Call call;
    public final String peerId;

    public FcmRingRunnableAlt(String str, Call call) {
        this.peerId = str;
        this.call = call;
    }

    @Override // java.lang.Runnable
    public void run() {
        Call callById = null;
        try {
            // If the lookup throws, the exception is printed and callById stays null; the rest of
            // run still executes.
            callById = XMPPCallManager.shared().getCallById(MiApp.processNameCache);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (callById != null) {
            callById.setSource("fcm");
        }
        // Reset even when no call matched, so the next ring never picks up this id.
        MiApp.processNameCache = null;
        // The event carries the constructor's Call; the source comes from peerId through
        // ChatHelper.
        EventReporter.reportIncomingCall(true, ChatHelper.getCallSourceById(this.peerId), "ring_success", this.call);
        MiLiveActivity.startRingFromCallId(MiApp.instance, this.peerId);
    }
}
