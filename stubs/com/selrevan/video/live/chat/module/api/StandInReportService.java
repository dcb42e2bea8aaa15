package com.selrevan.video.live.chat.module.api;

import co.weldania.xmpp.iq.AnchorIQ;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jivesoftware.smack.packet.IQ;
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
        connection = servers.anchorService(USER, RESOURCE, request -> {
            received.add(request);
            return ChatServer.answer(request);
        }, IQ.Type.set);
    }

    @Override
    public void close() {
        connection.disconnect();
    }
}
