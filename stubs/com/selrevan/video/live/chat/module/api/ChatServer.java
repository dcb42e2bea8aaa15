package com.selrevan.video.live.chat.module.api;

import co.weldania.xmpp.iq.AnchorIQ;
import co.weldania.xmpp.iq.AnchorIQProvider;

import java.util.function.Function;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.iqrequest.AbstractIqRequestHandler;
import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;

/**
 * The chat server (XMPP) that the service stand-ins (StandInCallHub, StandInMatchService, StandInReportService, StandInPushService,
 * StandInAnchorVideoService) sign in to with accounts of their own: its domain, the host and port it listens on,
 * and the registration of an account. The tests' AppServers hands on the prosody that it runs.
 */
public interface ChatServer {
    String domain();

    String host();

    int port();

    void register(String user, String password) throws Exception;

    /** A service's own account (its password is its name), registered here; the connection is not yet connected. */
    default XMPPTCPConnection connection(String user, String resource) throws Exception {
        register(user, user);
        return new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(domain()).setHost(host()).setPort(port())
                .setUsernameAndPassword(user, user).setResource(resource)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
    }

    /** A service's own account, signed in and answering the AnchorIQ requests of the given types with take. */
    default XMPPTCPConnection anchorService(String user, String resource, Function<AnchorIQ, IQ> take, IQ.Type... types) throws Exception {
        ProviderManager.addIQProvider(AnchorIQ.ELEMENT, AnchorIQ.NAMESPACE, new AnchorIQProvider());
        XMPPTCPConnection connection = connection(user, resource);
        connection.connect().login();
        for (IQ.Type type : types) {
            connection.registerIQRequestHandler(new AbstractIqRequestHandler(AnchorIQ.ELEMENT, AnchorIQ.NAMESPACE, type,
                    IQRequestHandler.Mode.async) {
                @Override
                public IQ handleIQRequest(IQ request) {
                    return take.apply((AnchorIQ) request);
                }
            });
        }
        return connection;
    }

    /** The result that a service answers an AnchorIQ request with, empty until the service fills it in. */
    static AnchorIQ answer(AnchorIQ request) {
        AnchorIQ answer = new AnchorIQ(request.getAction());
        answer.setType(IQ.Type.result);
        answer.setTo(request.getFrom());
        answer.setStanzaId(request.getStanzaId());
        return answer;
    }
}
