package com.selrevan.video.live.chat.module.api;

import co.weldania.xmpp.XMPPIQManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.iqrequest.AbstractIqRequestHandler;
import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jxmpp.jid.Jid;

/**
 * Stand-in for the API server's call hub, its XMPP video service (main_info's hubDomain names it): an account of
 * the chat server (USER@domain/RESOURCE) that takes the app's "vhub" call IQs and plays the callee's app: a
 * SessionRequest rings until the test answers it (CallAccept with the ICE servers) or refuses it (CallError,
 * rejected); at the caller's CallReady the callee publishes its stream (its first rtc message). Each IQ is kept.
 */
public final class StandInCallHub implements AutoCloseable {
    public static final String USER = "vhub";
    public static final String RESOURCE = "hub";

    public final List<XMPPIQManager.Incoming> received = new CopyOnWriteArrayList<>();
    private final XMPPTCPConnection connection;

    public StandInCallHub(ChatServer servers) throws Exception {
        ProviderManager.addIQProvider("vhub", "vshow:vhub", new XMPPIQManager.RtcIqProvider());
        connection = servers.connection(USER, RESOURCE);
        connection.registerIQRequestHandler(new AbstractIqRequestHandler("vhub", "vshow:vhub", IQ.Type.set,
                IQRequestHandler.Mode.async) {
            @Override
            public IQ handleIQRequest(IQ request) {
                return take((XMPPIQManager.Incoming) request);
            }
        });
        connection.registerIQRequestHandler(new AbstractIqRequestHandler("vhub", "vshow:vhub", IQ.Type.get,
                IQRequestHandler.Mode.async) {
            @Override
            public IQ handleIQRequest(IQ request) {
                return take((XMPPIQManager.Incoming) request);
            }
        });
        connection.connect().login();
    }

    /** Passes another user's call on to the app as the server does: a message carrying a CallIn (its CallCheck gets a result). */
    public void callIn(String caller, String callee, String sid) throws Exception {
        connection.sendStanza(connection.getStanzaFactory().buildMessageStanza().to(callee)
                .addExtension(StandardExtensionElement.builder("vhub", "vshow:vhub").addAttribute("action", "CallIn")
                        .addAttribute("sid", sid).addAttribute("caller", caller).addAttribute("callee", callee)
                        .addAttribute("type", "P2P").addAttribute("streams", "VIDEO").build()).build());
    }

    private IQ take(XMPPIQManager.Incoming info) {
        received.add(info);
        if ("CallReady".equals(info.getAction())) {
            send(info.getFrom(), "WebRTCContent", info.getSid(), "", "<rtcnode rtcjid='" + info.getCallee()
                    + "' rtcmsgno='1' rtcmessage='{&quot;type&quot;:&quot;stream-type&quot;,&quot;data&quot;:{&quot;streamId&quot;:&quot;callee&quot;}}'/>");
        }
        return vhub(IQ.Type.result, info.getFrom(), "vshow:vhub-result", null, info.getSid(), "", "", info.getStanzaId());
    }

    /** The last SessionRequest that came in (the callee's phone rings), or null. */
    public XMPPIQManager.Incoming ringing() {
        for (int i = received.size() - 1; i >= 0; i--) {
            if ("SessionRequest".equals(received.get(i).getAction())) {
                return received.get(i);
            }
        }
        return null;
    }

    /** The callee answers the ringing call (refusal null: CallAccept with the ICE servers) or refuses it ("active", "busy", "offline"). */
    public void answer(String refusal) {
        XMPPIQManager.Incoming call = ringing();
        if (refusal == null) {
            send(call.getFrom(), "CallAccept", call.getSid(), "",
                    "<ice-servers><item url='turn:127.0.0.1:3478' username='hub' credential='hub'/></ice-servers>");
        } else {
            send(call.getFrom(), "CallError", call.getSid(), "rejectType='" + refusal + "'", "<reason>rejected</reason>");
        }
    }

    private void send(Jid to, String action, String sid, String attributes, String content) {
        try {
            connection.sendStanza(vhub(IQ.Type.set, to, "vshow:vhub", action, sid, attributes, content, null));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static IQ vhub(IQ.Type type, Jid to, String namespace, String action, String sid, String attributes,
                           String content, String id) {
        IQ iq = new IQ("vhub", namespace) {
            @Override
            protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
                xml.optAttribute("action", action).optAttribute("sid", sid).append(" " + attributes).rightAngleBracket();
                xml.append(content);
                return xml;
            }
        };
        iq.setType(type);
        iq.setTo(to);
        if (id != null) {
            iq.setStanzaId(id);
        }
        return iq;
    }

    @Override
    public void close() {
        connection.disconnect();
    }

    // calls: the server's call-back requests (a CallbackIQ to the user) and the video service calls that answer them.

    /** The anchor service calls (AnchorIQ) that the hub took as the video service, such as call-back replies. */
    public final List<co.weldania.xmpp.iq.AnchorIQ> serviceCalls = new CopyOnWriteArrayList<>();

    /** The server asks the signed-in user (at the full jid) to call the anchor back; request names the request. */
    public void callBack(Jid user, String anchor, String request) throws Exception {
        connection.registerIQRequestHandler(new AbstractIqRequestHandler(co.weldania.xmpp.iq.AnchorIQ.ELEMENT,
                co.weldania.xmpp.iq.AnchorIQ.NAMESPACE, IQ.Type.set, IQRequestHandler.Mode.async) {
            @Override
            public IQ handleIQRequest(IQ call) {
                serviceCalls.add((co.weldania.xmpp.iq.AnchorIQ) call);
                return IQ.createResultIQ(call);
            }
        });
        co.weldania.xmpp.iq.CallbackIQ iq = new co.weldania.xmpp.iq.CallbackIQ(anchor, request);
        iq.setTo(user);
        connection.createStanzaCollectorAndSend(iq).nextResultOrThrow();
    }

    /** The call-back reply that came in, as its XML, or null. */
    public String callBackReply() {
        for (co.weldania.xmpp.iq.AnchorIQ call : serviceCalls) {
            if ("callbackReply".equals(call.getAction())) {
                return call.toXML().toString();
            }
        }
        return null;
    }
}
