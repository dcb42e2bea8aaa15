// Stand-in for the app's server's push service (the component info's pushDomain names it), which can't be had: an
// account of the chat server, USER@domain/RESOURCE (password USER, registered there on start), that takes the
// app's "enablePush" and "disablePush" AnchorIQs, keeps each user's push state by bare jid and answers with an empty
// result. It delivers no push.
package com.selrevan.video.live.chat.module.api;

import co.weldania.xmpp.iq.AnchorIQ;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

public final class StandInPushService implements AutoCloseable {
    public static final String USER = "push";
    public static final String RESOURCE = "push";

    /** Each user's push state by bare jid: true once enablePush came in, false after disablePush. */
    public final Map<String, Boolean> enabled = new ConcurrentHashMap<>();
    /** The device token ("deviceId") of each user's last enablePush, by bare jid. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final XMPPTCPConnection connection;

    public StandInPushService(ChatServer servers) throws Exception {
        connection = servers.anchorService(USER, RESOURCE, this::take, IQ.Type.set);
    }

    private IQ take(AnchorIQ request) {
        String user = request.getFrom().asBareJid().toString();
        if ("enablePush".equals(request.getAction())) {
            tokens.put(user, request.getParam("deviceId"));
            enabled.put(user, true);
        } else if ("disablePush".equals(request.getAction())) {
            enabled.put(user, false);
        }
        return ChatServer.answer(request);
    }

    @Override
    public void close() {
        connection.disconnect();
    }
}
