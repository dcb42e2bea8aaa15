/*
 * Connects face-detection callbacks to a VideoCallFragment2. While the call is in conversation, a
 * missing face shows a tip and signals false to the peer through the XMPP call manager. A detected
 * face hides the tip and signals true in any call state. A distinguished face logs an event during
 * conversation and always clears the blur.
 */
package app.call;

import app.analytics.EventReporter;
import app.facedetect.MatchCallback;
import app.live.media.CallState;
import params.EventParams;
import app.session.SessionManager;

import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

public final class FaceDetectListener implements MatchCallback {
    public final VideoCallFragment2 owner;

    public FaceDetectListener(VideoCallFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onFaceNotDetected() {
        VideoCallFragment2 videoCallFragment2 = this.owner;
        if (videoCallFragment2.callState.getState() == CallState.CONVERSATION) {
            // View.post runs the tip update on the UI thread, whichever thread reports the missing
            // face.
            videoCallFragment2.viewBinding.viewerText.post(videoCallFragment2::showNoFaceTip);
            XMPPCallManager.shared().sendFaceDetect(videoCallFragment2.call, false);
        }
    }

    @Override
    public final void onFaceDistinguished() {
        VideoCallFragment2 videoCallFragment2 = this.owner;
        if (videoCallFragment2.callState.getState() == CallState.CONVERSATION) {
            String caller = videoCallFragment2.call == null ? "" : videoCallFragment2.call.getCaller();
            String callee = videoCallFragment2.call == null ? "" : videoCallFragment2.call.getCallee();
            String matchType = videoCallFragment2.callMode;
            String targetJid = videoCallFragment2.getTargetJid();
            EventParams eventParams = EventParams.of("caller_jid", caller, "callee_jid", callee);
            eventParams.put("match_type", matchType);
            eventParams.put("user_jid", SessionManager.getCurrentJid());
            eventParams.put("target_jid", targetJid);
            EventReporter.trackEvent("event_videochat_face_distinguish", eventParams);
        }
        // These two lines are outside the state check, so the blur is removed even when the call
        // is no longer in conversation.
        videoCallFragment2.isBlurred = false;
        videoCallFragment2.showBlurredBackground(videoCallFragment2.isChatBarShown);
    }

    @Override
    public final void onFaceDetected() {
        BaseCallFragment baseCallFragment = this.owner;
        baseCallFragment.handler.post(this.owner::hideNoFaceTip);
        XMPPCallManager.shared().sendFaceDetect(baseCallFragment.call, true);
    }
}
