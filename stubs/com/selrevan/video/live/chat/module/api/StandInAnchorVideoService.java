package com.selrevan.video.live.chat.module.api;

import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.xmpp.iq.AnchorIQ;
import co.weldania.xmpp.iq.AnchorIQProvider;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jivesoftware.smack.iqrequest.AbstractIqRequestHandler;
import org.jivesoftware.smack.iqrequest.IQRequestHandler;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.ProviderManager;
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
        ProviderManager.addIQProvider(AnchorIQ.ELEMENT, AnchorIQ.NAMESPACE, new AnchorIQProvider());
        connection = servers.connection(USER, RESOURCE);
        connection.connect().login();
        for (IQ.Type type : new IQ.Type[] {IQ.Type.get, IQ.Type.set}) {
            connection.registerIQRequestHandler(new AbstractIqRequestHandler(AnchorIQ.ELEMENT, AnchorIQ.NAMESPACE, type,
                    IQRequestHandler.Mode.async) {
                @Override
                public IQ handleIQRequest(IQ request) {
                    return take((AnchorIQ) request);
                }
            });
        }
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
