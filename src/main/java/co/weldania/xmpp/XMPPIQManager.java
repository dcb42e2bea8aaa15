package co.weldania.xmpp;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import co.weldania.xmpp.webrtc.iq.BaseRtcInfo;
import co.weldania.xmpp.webrtc.iq.BaseRtcMsgParser;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.RtcTrsMsg;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;
import co.weldania.xmpp.listeners.XMPPCallManagerListener;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.iqrequest.AbstractIqRequestHandler;
import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.XmlEnvironment;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.provider.ProviderManager;

import org.jivesoftware.smack.xml.XmlPullParser;
import org.jxmpp.jid.Jid;

/**
 * The call IQs of the chat SDK on the XMPP connection (written for this build; the SDK's class is
 * not in the first commit). Outgoing "vhub" IQs go out here; the server's replies and its "vhub"
 * sets (rtc messages, ends, blur, face and VIP actions, ICE servers) are parsed and handed to
 * XMPPCallManager, and CallIn/CallError inside messages go to BaseRtcMsgParser.
 */
public final class XMPPIQManager implements XMPPManager.SignInListener {
    private static XMPPIQManager instance;

    /** The signed-in client's full JID, the sender of every call IQ. */
    public Jid fullFromJid;

    public static synchronized XMPPIQManager share() {
        if (instance == null) {
            instance = new XMPPIQManager();
            XMPPManager.shared().signInListeners.add(instance);
        }
        return instance;
    }

    @Override
    public void onSignedIn(AbstractXMPPConnection connection, Context context) {
        register(connection, context);
    }

    /**
     * Joins the call side to a signed-in connection: the vhub parsers, the handler of the server's
     * sets, and XMPPCallManager with its context and its call-record listener.
     */
    public void register(AbstractXMPPConnection connection, Context context) {
        RtcIqProvider provider = new RtcIqProvider();
        ProviderManager.addIQProvider(BaseRtcInfo.BASE_ELEMENT, BaseRtcInfo.BASE_NAMESPACE, provider);
        ProviderManager.addIQProvider(BaseRtcInfo.BASE_ELEMENT, BaseRtcInfo.BASE_RESULT_NAMESPACE, provider);
        ProviderManager.addExtensionProvider(BaseRtcInfo.BASE_ELEMENT, BaseRtcInfo.BASE_NAMESPACE, new BaseRtcMsgParser());
        connection.registerIQRequestHandler(new AbstractIqRequestHandler(BaseRtcInfo.BASE_ELEMENT,
                BaseRtcInfo.BASE_NAMESPACE, IQ.Type.set, IQRequestHandler.Mode.async) {
            @Override
            public IQ handleIQRequest(IQ request) {
                if (request instanceof Incoming) {
                    dispatch((Incoming) request);
                }
                return IQ.createResultIQ(request);
            }
        });
        XMPPCallManager.shared().init(context);
        XMPPCallManager.shared().setCallManagerListener(new XMPPCallManagerListener());
        fullFromJid = connection.getUser();
    }

    public void initFullJId() {
        AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
        if (connection != null && connection.getUser() != null) {
            fullFromJid = connection.getUser();
        }
    }

    /** Sends a call IQ and acts on the reply; a failed send or an error reply ends the call. */
    public void sendCallIqEx(BaseRtcInfo info) {
        AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
        if (connection == null) {
            fail(info, "call_exception", "not connected");
            return;
        }
        connection.sendIqRequestAsync(info)
                .onSuccess(reply -> {
                    if (reply instanceof Incoming) {
                        onReply(info, (Incoming) reply);
                    }
                })
                .onError(e -> fail(info, "call_exception", e.getMessage()));
    }

    /** Sends an rtc message IQ without waiting for its reply. */
    public void sendRtcIq(BaseRtcInfo info) {
        AbstractXMPPConnection connection = XMPPManager.shared().getConnection();
        try {
            if (connection == null) {
                throw new IllegalStateException("not connected");
            }
            connection.sendStanza(info);
        } catch (Exception e) {
            fail(info, "rtc_exception", e.getMessage());
        }
    }

    private void fail(BaseRtcInfo info, String reason, String detail) {
        XMPPCallManager.shared().handleCallEndEx(info.getSid(), reason, detail, info.getAction());
    }

    private void onReply(BaseRtcInfo sent, Incoming reply) {
        String sid = TextUtils.isEmpty(reply.getSid()) ? sent.getSid() : reply.getSid();
        if (!TextUtils.isEmpty(reply.reason)) {
            XMPPCallManager.shared().handleCallEndEx(sid, reply.reason, "", sent.getAction());
            return;
        }
        takeIceServers(sid, reply);
        if (BaseRtcInfo.ACTION_CALLCHECK.equals(sent.getAction())) {
            XMPPCallManager.shared().handleCallIn(sid);
        }
    }

    private void takeIceServers(String sid, Incoming info) {
        Call call = XMPPCallManager.shared().getCallById(sid);
        if (call == null || info.iceServers.isEmpty()) {
            return;
        }
        call.getIceServers().clear();
        call.getIceServers().addAll(info.iceServers);
        XMPPCallManager.shared().handleIceServer(sid);
    }

    private void dispatch(Incoming info) {
        XMPPCallManager manager = XMPPCallManager.shared();
        String sid = info.getSid();
        String action = info.getAction() == null ? "" : info.getAction();
        switch (action) {
            case BaseRtcInfo.ACTION_WEBRTC:
                manager.handleRtcMsgWithNo(new RtcTrsMsg(sid, info.getmRtcJid(), info.getmRtcMsg(), info.getmRtcMsgNo()));
                break;
            case BaseRtcInfo.ACTION_SESSION_DISCONNECT:
                manager.handleRtcTerminate(sid);
                break;
            case BaseRtcInfo.ACTION_SESSION_FAILED:
                manager.handleRtcFailed(sid);
                break;
            case BaseRtcInfo.ACTION_BLUR:
            case BaseRtcInfo.ACTION_BLURCANCEL:
                manager.handleCallBlur(sid, BaseRtcInfo.ACTION_BLUR.equals(action));
                break;
            case BaseRtcInfo.ACTION_RECOGNITION:
                manager.handleFaceRecognition(sid, info.isFaceHas());
                break;
            case BaseRtcInfo.ACTION_TRANSMIT:
            case BaseRtcInfo.ACTION_RTRANSMIT:
                if (BaseRtcInfo.TRANSMIT_ACTION_FACE_DETECT.equals(info.getTransmitAction())) {
                    manager.handleFaceDetect(info);
                } else if (BaseRtcInfo.TRANSMIT_ACTION_FACE_IGNORE.equals(info.getTransmitAction())) {
                    manager.handleFaceIgnore(info);
                } else if (BaseRtcInfo.TRANSMIT_ACTION_CHATCANCEL.equals(info.getTransmitAction())) {
                    manager.handleCallCancel();
                }
                break;
            case BaseRtcInfo.ACTION_VIPCHAT:
                manager.handleVipCall(info);
                break;
            case BaseRtcInfo.ACTION_PEERANSWERED:
            case BaseRtcInfo.ACTION_CALLACCEPT:
                takeIceServers(sid, info);
                manager.handleCallResponse(sid);
                break;
            case BaseRtcInfo.ACTION_CALLERROR:
            case BaseRtcInfo.ACTION_CALL_CANCEL:
                Bundle bundle = new Bundle();
                bundle.putString("sid", sid);
                bundle.putString("reason", TextUtils.isEmpty(info.reason) ? "canceled" : info.reason);
                bundle.putString("rejectType", info.getRejectType());
                bundle.putString("detail", "");
                manager.handleCallEnd(bundle);
                break;
            default:
                takeIceServers(sid, info);
                break;
        }
    }

    /** A parsed "vhub" IQ from the server, with its reason text and ICE servers. */
    public static final class Incoming extends BaseRtcInfo {
        public final List<Call.IceServer> iceServers = new ArrayList<>();
        public String reason;
    }

    /** Reads a "vhub" IQ: its attributes and the rtcnode, face, node, reason and ice-servers children. */
    public static final class RtcIqProvider extends IQProvider<Incoming> {
        @Override
        public Incoming parse(XmlPullParser parser, int initialDepth, XmlEnvironment xmlEnvironment) throws org.jivesoftware.smack.xml.XmlPullParserException, java.io.IOException {
            Incoming info = new Incoming();
            info.setAction(parser.getAttributeValue(null, BaseRtcInfo.BASE_ATT_ACTION));
            info.setSid(parser.getAttributeValue(null, BaseRtcInfo.BASE_ATT_SID));
            info.setCaller(parser.getAttributeValue(null, BaseRtcInfo.BASE_ATT_CALLER));
            info.setCallee(parser.getAttributeValue(null, BaseRtcInfo.BASE_ATT_CALLEE));
            info.setRejectType(parser.getAttributeValue(null, BaseRtcInfo.BASE_ATT_REJECT_TYPE));
            while (true) {
                XmlPullParser.Event event = parser.next();
                if (event == XmlPullParser.Event.END_ELEMENT && parser.getDepth() == initialDepth) {
                    return info;
                }
                if (event == XmlPullParser.Event.END_DOCUMENT) {
                    return info;
                }
                if (event != XmlPullParser.Event.START_ELEMENT) {
                    continue;
                }
                String name = parser.getName();
                if (BaseRtcInfo.RTC_ELEMENT.equals(name)) {
                    info.setmRtcJid(parser.getAttributeValue(null, BaseRtcInfo.RTC_ATT_JID));
                    info.setmRtcMsg(parser.getAttributeValue(null, BaseRtcInfo.RTC_ATT_MSG));
                    String no = parser.getAttributeValue(null, BaseRtcInfo.RTC_ATT_MSGNO);
                    info.setmRtcMsgNo(TextUtils.isEmpty(no) ? 0 : Integer.parseInt(no));
                } else if (BaseRtcInfo.FACE_ELEMENT.equals(name)) {
                    info.setFaceHas("yes".equals(parser.getAttributeValue(null, BaseRtcInfo.FACE_ATT_HAS)));
                } else if (BaseRtcInfo.NODE_ELEMENT.equals(name)) {
                    String nodeAction = parser.getAttributeValue(null, BaseRtcInfo.NODE_ATT_ACTION);
                    info.setNodeAction(nodeAction);
                    info.setTransmitAction(nodeAction);
                    info.setIsSupport(parser.getAttributeValue(null, BaseRtcInfo.EXCHANGEINFO_ATT_ISSUPPORT));
                    info.setNodeResult(parser.getAttributeValue(null, BaseRtcInfo.NODE_ATT_RESULT));
                    info.setIsShowing(parser.getAttributeValue(null, BaseRtcInfo.FACE_ATT_ISSHOWING));
                } else if (BaseRtcInfo.ERR_ELEMENT.equals(name)) {
                    info.reason = parser.nextText();
                } else if (BaseRtcInfo.ICE_ITEM_ELEMENT.equals(name)) {
                    info.iceServers.add(new Call.IceServer(parser.getAttributeValue(null, BaseRtcInfo.ICE_ATT_URL),
                            parser.getAttributeValue(null, BaseRtcInfo.ICE_ATT_USERNAME),
                            parser.getAttributeValue(null, BaseRtcInfo.ICE_ATT_PWD)));
                }
            }
        }
    }
}
