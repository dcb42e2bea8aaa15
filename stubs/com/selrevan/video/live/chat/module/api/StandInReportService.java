package com.selrevan.video.live.chat.module.api;

import co.weldania.xmpp.iq.AnchorIQ;
import co.weldania.xmpp.iq.AnchorIQProvider;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.iqrequest.AbstractIqRequestHandler;
import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

/**
 * Stand-in for the server's report service (the component info's reportDomain names it): an account of the chat
 * server (USER@domain/RESOURCE) that takes the app's "reportYou" AnchorIQs, keeps each report it takes and answers with an empty result.
 */
public final class StandInReportService implements AutoCloseable {
    public static final String USER = "report";
    public static final String RESOURCE = "report";

    public final List<AnchorIQ> received = new CopyOnWriteArrayList<>();
    private final XMPPTCPConnection connection;

    public StandInReportService(ChatServer servers) throws Exception {
        ProviderManager.addIQProvider(AnchorIQ.ELEMENT, AnchorIQ.NAMESPACE, new AnchorIQProvider());
        connection = servers.connection(USER, RESOURCE);
        connection.connect().login();
        connection.registerIQRequestHandler(new AbstractIqRequestHandler(AnchorIQ.ELEMENT, AnchorIQ.NAMESPACE, IQ.Type.set,
                IQRequestHandler.Mode.async) {
            @Override
            public IQ handleIQRequest(IQ request) {
                received.add((AnchorIQ) request);
                return ChatServer.answer((AnchorIQ) request);
            }
        });
    }

    @Override
    public void close() {
        connection.disconnect();
    }
}
