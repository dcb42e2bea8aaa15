/*
 * Adapts the incoming-call screen to a call-back request. It tags the call type as call_back,
 * reads a resource name from the arguments and logs a show event. On accept or reject it sends the
 * reply through ApiHelper and reports the result, passing the reject reason to both calls.
 */
package app.call;

import app.analytics.EventLogger;
import app.analytics.EventReporter;
import params.EventParams;

import com.selrevan.video.live.chat.module.api.ApiHelper;
import app.session.SessionManager;

public class CallBackFragment extends VideoChatFragment {
    public String resourceName;

    @Override
    public final String getCallType() {
        return "call_back";
    }

    @Override
    public final void loadArguments() {
        // The superclass reads contactJid and the other shared arguments first, so the show event
        // below already has the anchor jid.
        super.loadArguments();
        this.cancelEvent = "call_back_cancel";
        this.timeoutEvent = "call_back_timeout";
        // This can be null if the argument was not supplied, and it is passed as-is to both reply
        // calls.
        this.resourceName = getArguments().getString("resource_name");
        String jid = this.contactJid;
        EventParams eventParams = EventReporter.baseParams();
        eventParams.put("user_jid", SessionManager.getCurrentJid());
        eventParams.put("anchor_jid", jid);
        EventReporter.trackEvent("event_call_back_show", eventParams);
    }

    @Override
    public final void trackAnswerClick() {
        EventLogger.logEvent("anchor_jid", this.contactJid, "event_call_back_answer_click");
    }

    @Override
    public final void onAccept() {
        ApiHelper.sendCallbackReply(this.contactJid, this.resourceName, true, "");
        EventReporter.reportCallBackResult(this.contactJid, "", true);
    }

    @Override
    public final void onReject(String reason) {
        ApiHelper.sendCallbackReply(this.contactJid, this.resourceName, false, reason);
        EventReporter.reportCallBackResult(this.contactJid, reason, false);
    }

    @Override
    public final void tryLoadData() {
        super.tryLoadData();
    }
}
