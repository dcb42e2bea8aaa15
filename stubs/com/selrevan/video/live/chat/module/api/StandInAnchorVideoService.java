package com.selrevan.video.live.chat.module.api;

import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.xmpp.iq.AnchorIQ;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;

/**
 * Stand-in for the server's anchor video service (the component info's anchorvideoDomain names it): an account of
 * the chat server, jid, that keeps the videos each anchor's app sets ("updateAnchorVideo", its "list" as JSON, by
 * the sender's bare jid) and answers "anchorVideo" with the videos of the anchor that "ids" names (none: an empty list).
 */
public final class StandInAnchorVideoService implements AutoCloseable {
    public static final String USER = "anchorvideo";
    public static final String RESOURCE = "video";
    /** USER@domain/RESOURCE, the service's jid, which the API server's component info names. */
    public final String jid;

    /** Each anchor's videos as JSON, by bare jid. */
    final Map<String, String> videos = new ConcurrentHashMap<>();
    private final XMPPTCPConnection connection;

    public StandInAnchorVideoService(ChatServer servers) throws Exception {
        jid = USER + "@" + servers.domain() + "/" + RESOURCE;
        connection = servers.anchorService(USER, RESOURCE, this::take, IQ.Type.get, IQ.Type.set);
    }

    private IQ take(AnchorIQ request) {
        AnchorIQ answer = ChatServer.answer(request);
        if ("updateAnchorVideo".equals(request.getAction())) {
            videos.put(request.getFrom().asBareJid().toString(), request.getParam("list"));
        } else if ("anchorVideo".equals(request.getAction())) {
            answer.setJson(videos.getOrDefault(request.getParam("ids"), new Gson().toJson(new AnchorVideoInfo[0])));
        }
        return answer;
    }

    @Override
    public void close() {
        connection.disconnect();
    }
}
