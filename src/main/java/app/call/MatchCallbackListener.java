/*
 * Handles an incoming ring, looked up by session id, for the owning call fragment. Missing or
 * ended calls are dropped silently. P2P calls are rejected with a reason and reported as declined,
 * and so are calls arriving while the fragment's state is connecting, in conversation or normal.
 * In any other state a live call is bound to the fragment: its sid is set, the caller's profile is
 * loaded, the fragment becomes its call listener, onCallReady runs and the ring is reported as
 * taken.
 */
package app.call;

import androidx.lifecycle.LiveData;

import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.selrevan.video.live.chat.MiApp;

import app.analytics.EventReporter;
import app.live.media.CallState;
import app.live.media.ChatHelper;

public final class MatchCallbackListener implements MiApp.CallHandler {
    public final BaseCallFragment owner;
    public MatchCallbackListener(BaseCallFragment owner) {
        this.owner = owner;
    }


    public final void handleMatchRing(String sid) {
        Call call = XMPPCallManager.shared().getCallById(sid);

        if ((call == null) || (call.isCallEnded())) {
            return;
        }

        if (call.getCallType() == Call.CallType.P2P) {
            String reason = "matching";

            XMPPCallManager.shared().sendCallReject(sid, reason);
            EventReporter.reportIncomingCall(false, ChatHelper.getCallSourceById(sid), reason, call);

            return;
        }

        // The call is fetched again here. If it is now missing or ended, the last branch only
        // reports the ring as not taken and sends no reject.
        Call currentCall = XMPPCallManager.shared().getCallById(sid);
        LiveData callState =  owner.callState;
        if (callState.getValue() == CallState.CONNECTING || callState.getValue() == CallState.CONVERSATION) {
            String reason = "match_conversation";
            XMPPCallManager.shared().sendCallReject(sid, reason);
            EventReporter.reportIncomingCall(false, ChatHelper.getCallSourceById(sid), reason, currentCall);
        } else if (callState.getValue() == CallState.NORMAL) {
            String reason = "match_exit";
            XMPPCallManager.shared().sendCallReject(sid, reason);
            EventReporter.reportIncomingCall(false, ChatHelper.getCallSourceById(sid), reason, currentCall);
        } else {
            if ((currentCall == null) || (currentCall.isCallEnded()) || (!(callState.getValue() != CallState.NORMAL))) {
                if (currentCall != null) {
                    EventReporter.reportIncomingCall(false, ChatHelper.getCallSourceById(sid), "match_connecting_with_other", currentCall);
                } else {
                    EventReporter.reportIncomingCall(false, ChatHelper.getCallSourceById(sid), "call_none", currentCall);
                }
            } else {
                owner.call = currentCall;
                currentCall.setSid(sid);
                owner.loadUserProfile(currentCall.getCaller());
                owner.call.setCallListener(owner);
                owner.onCallReady();

                EventReporter.reportIncomingCall(true, ChatHelper.getCallSourceById(sid),  "match_ring_success", currentCall);

            }


        }

    }
}
