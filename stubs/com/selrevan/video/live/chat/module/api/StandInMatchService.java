package com.selrevan.video.live.chat.module.api;

import app.match.MatchResult;
import co.weldania.xmpp.iq.AnchorIQ;

import com.google.gson.Gson;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.jivesoftware.smack.SmackFuture;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;

/**
 * Stand-in for the API server's match service (main_info's matchDomain names it): an account of the chat server,
 * jid, that takes the "matchUsers" AnchorIQs of those who start matching and pairs each with the one already
 * waiting (a normal user, whom the newcomer calls); one that finds nobody within WAIT gets unMatched, "timeout".
 * A "matchCancel" takes the sender out of the queue. Each request it takes is kept.
 */
public final class StandInMatchService implements AutoCloseable {
    public static final String USER = "match";
    public static final String RESOURCE = "match";
    /** USER@domain/RESOURCE, the service's jid, which the API server's component info names. */
    public final String jid;
    /** How long a request waits for a partner; less than the asker's reply timeout (smack's 5 s). */
    static final long WAIT = 4000;

    public final List<AnchorIQ> received = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();
    private final ChatServer servers;
    private final XMPPTCPConnection connection;
    private final List<XMPPTCPConnection> connections = new CopyOnWriteArrayList<>();
    private Jid waiting;
    private CompletableFuture<MatchResult> waitingAnswer;

    public StandInMatchService(ChatServer servers) throws Exception {
        jid = USER + "@" + servers.domain() + "/" + RESOURCE;
        this.servers = servers;
        connection = servers.anchorService(USER, RESOURCE, this::take, IQ.Type.get, IQ.Type.set);
        connections.add(connection);
    }

    /** Signs the account user in (registering it first) at the given resource. */
    private XMPPTCPConnection login(String user, String resource) throws Exception {
        XMPPTCPConnection login = servers.connection(user, resource);
        login.connect().login();
        connections.add(login);
        return login;
    }

    /** A second user, signed in with smack, starts matching as the app does; the future holds the service's answer (the MatchResult JSON). */
    public SmackFuture<IQ, Exception> startMatchingAs(String user) throws Exception {
        AnchorIQ request = new AnchorIQ("matchUsers");
        request.setTo(JidCreate.from(jid));
        return login(user, "phone").sendIqRequestAsync(request, WAIT + 1000);
    }

    /** Whether someone waits for a partner. */
    public synchronized boolean hasWaiting() {
        return waiting != null;
    }

    private IQ take(AnchorIQ request) {
        received.add(request);
        Jid from = request.getFrom();
        MatchResult result = null;
        CompletableFuture<MatchResult> mine = new CompletableFuture<>();
        synchronized (this) {
            if ("matchCancel".equals(request.getAction())) {
                if (from.equals(waiting)) {
                    waiting = null;
                    waitingAnswer.complete(unMatched("cancel"));
                }
            } else if (waiting != null && !waiting.asBareJid().equals(from.asBareJid())) {
                // The one waiting is called by the newcomer: both get the same match, each with the other's jid.
                result = success(from, waiting);
                MatchResult theirs = gson.fromJson(gson.toJson(result), MatchResult.class);
                theirs.jid = from.asBareJid().toString();
                result.jid = waiting.asBareJid().toString();
                waitingAnswer.complete(theirs);
                waiting = null;
            } else if ("matchUsers".equals(request.getAction())) {
                waiting = from;
                waitingAnswer = mine;
            }
        }
        if (result == null && "matchUsers".equals(request.getAction())) {
            try {
                result = mine.get(WAIT, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                synchronized (this) {
                    if (waitingAnswer == mine) {
                        waiting = null;
                    }
                }
                result = unMatched("timeout");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        AnchorIQ answer = new AnchorIQ(request.getAction());
        answer.setType(IQ.Type.result);
        answer.setTo(from);
        answer.setStanzaId(request.getStanzaId());
        answer.setJson(result == null ? null : gson.toJson(result));
        return answer;
    }

    private static MatchResult success(Jid caller, Jid callee) {
        MatchResult result = new MatchResult();
        result.status = MatchResult.MatchStatus.success;
        result.userType = MatchResult.MatchUserType.normal;
        result.callerJid = caller.asBareJid().toString();
        result.callerFullJid = caller.toString();
        result.targetFullJid = callee.toString();
        result.matchId = UUID.randomUUID().toString();
        result.sessionId = result.matchId;
        return result;
    }

    private static MatchResult unMatched(String reason) {
        MatchResult result = new MatchResult();
        result.status = MatchResult.MatchStatus.unMatched;
        result.reason = reason;
        return result;
    }

    @Override
    public void close() {
        connections.forEach(XMPPTCPConnection::disconnect);
    }
}
