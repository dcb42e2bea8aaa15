package com.selrevan.video.live.chat.module.api;

/**
 * The chat server (XMPP) that the service stand-ins (StandInCallHub, StandInMatchService, StandInReportService,
 * StandInAnchorVideoService) sign in to with accounts of their own: its domain, the host and port it listens on,
 * and the registration of an account. The tests' AppServers hands on the prosody that it runs.
 */
public interface ChatServer {
    String domain();

    String host();

    int port();

    void register(String user, String password) throws Exception;
}
