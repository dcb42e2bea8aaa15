package co.weldania.xmpp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import events.ChatEvent;
import events.MatchEventType;

import io.reactivex.observers.TestObserver;

import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import models.LoginParams;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.packet.StanzaBuilder;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import threads.ThreadTypes;

/** Text messages between the app's account (alice) and a second user (bob) driven with Smack. */
@RunWith(RobolectricTestRunner.class)
public class XMPPMessagingTest {
    private static final String PASSWORD = "secret";
    private static ProsodyServer server;

    private XMPPManager manager;
    private XMPPTCPConnection bob;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new ProsodyServer(PASSWORD, "alice", "bob");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
    }

    @Before
    public void signIn() throws Exception {
        DaoCore.daoSession = null; // each test's application has its own database
        manager = XMPPManager.shared();
        manager.init(RuntimeEnvironment.getApplication());
        LoginParams params = new LoginParams();
        params.type = LoginParams.AuthType.Username;
        params.username = "alice";
        params.domain = ProsodyServer.DOMAIN;
        params.server = "127.0.0.1";
        params.port = server.port;
        params.password = PASSWORD;
        manager.authService.authenticate(params).blockingAwait(20, TimeUnit.SECONDS);
        bob = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(ProsodyServer.DOMAIN).setHost("127.0.0.1").setPort(server.port)
                .setUsernameAndPassword("bob", PASSWORD)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        bob.connect().login();
    }

    @After
    public void signOut() {
        bob.disconnect();
        manager.logout();
    }

    @Test
    public void textSentThroughThreadServiceReachesTheOtherUser() throws Exception {
        BlockingQueue<org.jivesoftware.smack.packet.Message> received = new LinkedBlockingQueue<>();
        bob.addAsyncStanzaListener(stanza -> received.add((org.jivesoftware.smack.packet.Message) stanza), MessageTypeFilter.CHAT);

        Message sent = manager.threadService.sendMessageWithText("hello bob", null, "bob@localhost", 0, null)
                .blockingLast().message;

        org.jivesoftware.smack.packet.Message got = received.poll(20, TimeUnit.SECONDS);
        assertNotNull(got);
        assertEquals("hello bob", got.getBody());
        assertEquals("alice@localhost", got.getFrom().asBareJid().toString());
        assertEquals(2, DaoCore.daoSession.getMessageDao().load(sent.getId()).getStatus());
    }

    @Test
    public void textFromTheOtherUserLandsInTheStoreAndTheThreadsMessages() throws Exception {
        TestObserver<ChatEvent> added = manager.events.source().filter(event -> event.type == MatchEventType.MessageAdded).test();

        bob.sendStanza(StanzaBuilder.buildMessage().to("alice@localhost")
                .ofType(org.jivesoftware.smack.packet.Message.Type.chat).setBody("hi alice").build());

        added.awaitCount(1, () -> { }, 20000);
        added.assertValueCount(1);
        Thread thread = ThreadTypes.fetchThread("bob@localhost");
        assertNotNull(thread);
        List<Message> messages = manager.threadService.loadMoreMessagesForThread(null, 20, thread).blockingGet();
        assertEquals(1, messages.size());
        assertEquals("hi alice", messages.get(0).getTextString());
        assertEquals("bob@localhost", messages.get(0).getSender().getEntityID());
        assertEquals(Boolean.FALSE, messages.get(0).getIsRead());
    }

    @Test
    public void aCallFromABlockedUserIsDropped() throws Exception {
        TestObserver<ChatEvent> added = manager.events.source().filter(event -> event.type == MatchEventType.MessageAdded).test();
        manager.blockService.blockUser("bob@localhost").blockingAwait();
        bob.sendStanza(callIn("while-blocked"));
        // a text after the call: once it is in, the call before it has been read
        bob.sendStanza(StanzaBuilder.buildMessage().to("alice@localhost")
                .ofType(org.jivesoftware.smack.packet.Message.Type.chat).setBody("ping").build());
        added.awaitCount(1, () -> { }, 20000);
        assertNull(XMPPCallManager.shared().getCallById("while-blocked"));

        manager.blockService.unblockUser("bob@localhost").blockingAwait();
        bob.sendStanza(callIn("after-unblock"));
        for (int i = 0; i < 200 && XMPPCallManager.shared().getCallById("after-unblock") == null; i++) {
            java.lang.Thread.sleep(100);
        }
        assertNotNull(XMPPCallManager.shared().getCallById("after-unblock"));
    }

    @Test
    public void aCallErrorWithoutAReasonLeavesTheNextMessageWhole() throws Exception {
        TestObserver<ChatEvent> added = manager.events.source().filter(event -> event.type == MatchEventType.MessageAdded).test();
        bob.sendStanza(StanzaBuilder.buildMessage().to("alice@localhost")
                .addExtension(StandardExtensionElement.builder("vhub", "vshow:vhub")
                        .addAttribute("action", "CallError").addAttribute("sid", "ended").build())
                .build());
        bob.sendStanza(StanzaBuilder.buildMessage().to("alice@localhost")
                .ofType(org.jivesoftware.smack.packet.Message.Type.chat).setBody("after the error").build());

        added.awaitCount(1, () -> { }, 20000);
        added.assertValueCount(1);
        List<Message> messages = manager.threadService
                .loadMoreMessagesForThread(null, 20, ThreadTypes.fetchThread("bob@localhost")).blockingGet();
        assertEquals(1, messages.size());
        assertEquals("after the error", messages.get(0).getTextString());
    }

    private static org.jivesoftware.smack.packet.Message callIn(String sid) throws Exception {
        return StanzaBuilder.buildMessage().to("alice@localhost")
                .addExtension(StandardExtensionElement.builder("vhub", "vshow:vhub")
                        .addAttribute("action", "CallIn").addAttribute("sid", sid)
                        .addAttribute("caller", "bob@localhost").addAttribute("callee", "alice@localhost")
                        .addAttribute("type", "P2P").addAttribute("streams", "VIDEO").build())
                .build();
    }

    @Test
    public void aSignInElsewhereIsAConflictAndTheAccountSignsInAgain() throws Exception {
        TestObserver<ChatEvent> states = manager.events.source()
                .filter(event -> event.type == MatchEventType.ConnectConflict || event.type == MatchEventType.Authenticated).test();
        XMPPTCPConnection elsewhere = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(ProsodyServer.DOMAIN).setHost("127.0.0.1").setPort(server.port)
                .setUsernameAndPassword("alice", PASSWORD).setResource("android")
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        elsewhere.connect().login();
        states.awaitCount(1, () -> { }, 20000);
        elsewhere.disconnect();

        XMPPReconnectionManager.share().forceDoReconnect();
        states.awaitCount(2, () -> { }, 20000);
        assertEquals(MatchEventType.ConnectConflict, states.values().get(0).type);
        assertEquals(MatchEventType.Authenticated, states.values().get(1).type);
        assertTrue(manager.isConnectedAndAuthenticated());
    }

    @Test
    public void bytesUploadedByNameComeBackFromTheirUrl() throws Exception {
        byte[] data = "a note".getBytes(StandardCharsets.UTF_8);
        String url = manager.uploadService.uploadFile(data, "note.txt", "text/plain").blockingFirst().url;
        try (InputStream in = new URL(url).openConnection(Proxy.NO_PROXY).getInputStream()) {
            assertArrayEquals(data, in.readAllBytes());
        }
    }
}
