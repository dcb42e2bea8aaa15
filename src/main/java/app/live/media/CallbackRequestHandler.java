package app.live.media;

import co.weldania.xmpp.iq.CallbackIQ;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.live.MiLiveActivity;

import app.analytics.EventReporter;

import app.session.SessionManager;
import app.session.UnitPriceCache;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

// Answers incoming call-back requests
public final class CallbackRequestHandler implements StanzaListener, StanzaFilter {
    /**
     * Only callback IQs pass, and only while main info is loaded and enables callbacks. Before
     * main info exists, every request is filtered out.
     */
    @Override
    public final boolean accept(Stanza stanza) {
        if (stanza instanceof CallbackIQ) {
            SessionManager.getInstance().getClass();
            VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
            return mainInfo != null && mainInfo.enableCallback;
        }
        return false;
    }

    @Override
    public final void processStanza(Stanza stanza) throws SmackException.NotConnectedException, InterruptedException {
        CallbackIQ request = (CallbackIQ) stanza;
        String fromJid = request.getJid();
        String sessionId = request.getResourceName();

        // The request is refused as busy when the app is outside the normal state or the call
        // manager is not idle. Each refusal both replies and reports the reason.
        if (MiApp.instance.appState.getState() != CallState.NORMAL || !XMPPCallManager.shared().isIdle()) {
            ApiHelper.sendCallbackReply(fromJid, sessionId, false, "busy");
            EventReporter.reportCallBackResult(fromJid, "busy", false);
        } else {
            // The affordability check uses the price looked up for this caller. On success a
            // ringing call screen starts and no reply is sent here.
            if (ChatHelper.canAffordCall(UnitPriceCache.getInstance().getChatPrice(1, fromJid), fromJid)) {
                MiLiveActivity.startFakeRingCall(MiApp.instance, fromJid, "call_back", "call_back", "", -1, sessionId, 2);
            } else {
                ApiHelper.sendCallbackReply(fromJid, sessionId, false, "coins_insufficient");
                EventReporter.reportCallBackResult(fromJid, "coins_insufficient", false);
            }
        }
    }
}
