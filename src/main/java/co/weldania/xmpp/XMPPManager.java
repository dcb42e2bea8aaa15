package co.weldania.xmpp;

import android.content.Context;
import android.text.TextUtils;

import app.chat.service.AnchorService;
import app.chat.service.AuthService;
import app.chat.service.BlockService;
import app.chat.service.FileUploadService;
import app.chat.service.ThreadService;
import app.chat.service.UserService;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.xmpp.handlers.XMPPAnchorHandler;
import co.weldania.xmpp.handlers.XMPPAuthenticationHandler;
import co.weldania.xmpp.handlers.XMPPBlockingHandler;
import co.weldania.xmpp.handlers.XMPPCoreHandler;
import co.weldania.xmpp.handlers.XMPPEventSource;
import co.weldania.xmpp.handlers.XMPPThreadHandler;
import co.weldania.xmpp.handlers.XMPPUploadHandler;
import co.weldania.xmpp.iq.AnchorIQ;
import co.weldania.xmpp.iq.AnchorIQProvider;
import co.weldania.xmpp.iq.CallbackIQ;
import co.weldania.xmpp.iq.CallbackIQProvider;

import events.ChatEvent;
import events.MatchEventType;

import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import models.LoginParams;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.filter.MessageTypeFilter;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.packet.StanzaBuilder;
import org.jivesoftware.smack.packet.StandardExtensionElement;
import org.jivesoftware.smack.packet.StreamError;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.joda.time.DateTime;
import org.json.JSONObject;
import org.jxmpp.jid.Jid;
import org.jxmpp.jid.impl.JidCreate;

import prefs.PreferenceStore;

/**
 * The chat SDK's XMPP side (hand-written replacement): one Smack TCP connection for the signed-in
 * account, the incoming chat messages stored in the local store and announced on the event
 * stream, and the service handlers that the app reaches (threadService, userService, authService,
 * blockService, anchorService, uploadService, events). A chat message carries its text as the body and its type and values in a
 * {@value #EXTENSION_NAMESPACE} extension.
 */
public class XMPPManager {

    public static final String EXTENSION_ELEMENT = "x";
    public static final String EXTENSION_NAMESPACE = "vshow:message";
    /** A string resource of the app that, when set, names the host that the XMPP server runs on. */
    public static final String HOST_SETTING = "xmpp_server_host";
    /** The thread type of a private chat. */
    public static final int THREAD_TYPE_PRIVATE = 1;

    private static XMPPManager instance;

    /** Told of each sign-in once the connection is up (the call side's XMPPIQManager joins through it). */
    public interface SignInListener {
        void onSignedIn(AbstractXMPPConnection connection, Context context);
    }

    public final List<SignInListener> signInListeners = new CopyOnWriteArrayList<>();

    public final XMPPEventSource events = new XMPPEventSource();
    public final XMPPUsersManager userManager = new XMPPUsersManager();
    public final ThreadService threadService = new XMPPThreadHandler(this);
    public final UserService userService = new XMPPCoreHandler(this);
    public final AuthService authService = new XMPPAuthenticationHandler(this);
    public final BlockService blockService = new XMPPBlockingHandler(this);
    public final AnchorService anchorService = new XMPPAnchorHandler(this);
    public final FileUploadService uploadService = new XMPPUploadHandler(this);

    private Context context;
    private XMPPTCPConnection connection;
    private String currentUserEntityID;
    public boolean currentUserNeedUpdate;
    private final Object privateThreadLock = new Object();

    /** Announces the connection's state on the event stream; a sign-in elsewhere is a conflict. */
    private final ConnectionListener connectionStates = new ConnectionListener() {
        @Override
        public void connected(XMPPConnection connection) {
            events.source().onNext(ChatEvent.of(MatchEventType.Connected));
        }

        @Override
        public void connectionClosed() {
            events.source().onNext(ChatEvent.of(MatchEventType.connectionClosed));
        }

        @Override
        public void connectionClosedOnError(Exception e) {
            boolean conflict = e instanceof XMPPException.StreamErrorException
                    && ((XMPPException.StreamErrorException) e).getStreamError().getCondition() == StreamError.Condition.conflict;
            events.source().onNext(ChatEvent.of(conflict ? MatchEventType.ConnectConflict : MatchEventType.Disconnected));
        }
    };

    public static synchronized XMPPManager shared() {
        if (instance == null) instance = new XMPPManager();
        return instance;
    }

    /** Opens the local store; called once the application starts. */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        DaoCore.init(this.context);
    }

    public Context getContext() {
        return context;
    }

    /**
     * The jid of the server's video call service, the receiver of the call IQs: the hub domain of
     * the main info's component info, which the session keeps as "xmpp_video_service".
     */
    public Jid getVideoServiceName() {
        String name = PreferenceStore.getInstance().getString("xmpp_video_service");
        return TextUtils.isEmpty(name) ? null : JidCreate.fromOrNull(name);
    }

    /** The jid of the pay-help service account ("xmpp_pay_help_service" of the component info). */
    public String getPayHelpServiceName() {
        return PreferenceStore.getInstance().getString("xmpp_pay_help_service");
    }

    public AbstractXMPPConnection getConnection() {
        return connection;
    }

    public boolean isConnectedAndAuthenticated() {
        return connection != null && connection.isConnected() && connection.isAuthenticated();
    }

    public String getCurrentUserEntityID() {
        return currentUserEntityID;
    }

    /** The host to reach: the app's host setting when it has one, else the one given. */
    String serverHost(String given) {
        if (context != null) {
            int id = context.getResources().getIdentifier(HOST_SETTING, "string", context.getPackageName());
            if (id != 0 && !TextUtils.isEmpty(context.getString(id))) return context.getString(id);
        }
        return given;
    }

    /** Connects and signs in (blocking); the account's user, loaded from its vCard, becomes the current user. */
    public synchronized void login(LoginParams params) throws Exception {
        ProviderManager.addIQProvider(CallbackIQ.ELEMENT, CallbackIQ.NAMESPACE, new CallbackIQProvider());
        ProviderManager.addIQProvider(AnchorIQ.ELEMENT, AnchorIQ.NAMESPACE, new AnchorIQProvider());
        if (connection != null) connection.disconnect();
        String domain = TextUtils.isEmpty(params.domain) ? params.server : params.domain;
        XMPPTCPConnectionConfiguration config = XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(domain)
                .setHost(serverHost(TextUtils.isEmpty(params.server) ? domain : params.server))
                .setPort(params.port > 0 ? params.port : 5222)
                .setUsernameAndPassword(params.username, params.password)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible)
                .setResource("android")
                .build();
        XMPPTCPConnection conn = new CallbackAwareConnection(config);
        conn.addAsyncStanzaListener(this::onChatMessage, MessageTypeFilter.NORMAL_OR_CHAT);
        conn.addConnectionListener(connectionStates);
        try {
            conn.connect();
            conn.login();
        } catch (Exception e) {
            conn.disconnect();
            throw e;
        }
        connection = conn;
        for (SignInListener listener : signInListeners) listener.onSignedIn(conn, context);
        currentUserEntityID = conn.getUser().asBareJid().toString();
        User.signedInEntityID = currentUserEntityID;
        // the account's stored profile (its vCard) becomes the current user before anything pushes it back
        userManager.loadUserFromJid(conn.getUser()).blockingGet();
        events.source().onNext(ChatEvent.of(MatchEventType.Authenticated));
    }

    public synchronized void logout() {
        if (connection != null) connection.disconnect();
        connection = null;
        currentUserEntityID = null;
        User.signedInEntityID = null;
        events.source().onNext(ChatEvent.of(MatchEventType.Logout));
    }

    public User currentUser() {
        return currentUserEntityID == null ? null : userManager.userForJid(currentUserEntityID);
    }

    /** The private thread with the user of jid, made with both users on first use. */
    public Thread privateThread(String jid) {
        synchronized (privateThreadLock) {
        Thread thread = threads.ThreadTypes.fetchThread(jid);
        if (thread != null) return thread;
        thread = DaoCore.createEntity(new Thread());
        thread.setEntityID(jid);
        thread.setType(THREAD_TYPE_PRIVATE);
        thread.setCreationDate(new Date());
        thread.setCreatorEntityId(currentUserEntityID);
        thread.addUser(userManager.userForJid(jid));
        if (currentUser() != null) thread.addUser(currentUser());
        events.source().onNext(ChatEvent.threadAdded(thread));
        return thread;
        }
    }

    /** Stores an incoming chat message in the sender's private thread and announces it. */
    void onChatMessage(Stanza stanza) {
        org.jivesoftware.smack.packet.Message in = (org.jivesoftware.smack.packet.Message) stanza;
        if (in.getFrom() == null || (in.getBody() == null && in.getExtension(EXTENSION_NAMESPACE) == null)) return;
        String from = in.getFrom().asBareJid().toString();
        Thread thread = privateThread(from);
        Message message = new Message();
        message.setEntityID(TextUtils.isEmpty(in.getStanzaId()) ? UUID.randomUUID().toString() : in.getStanzaId());
        message.setSender(userManager.userForJid(from));
        message.setDate(new DateTime(System.currentTimeMillis()));
        message.setIsRead(false);
        message.setStatus(2);
        message.setDelivered(1);
        message.setType(0);
        ExtensionElement element = in.getExtension(EXTENSION_ELEMENT, EXTENSION_NAMESPACE);
        if (element instanceof StandardExtensionElement) {
            StandardExtensionElement extension = (StandardExtensionElement) element;
            message.setType(Integer.valueOf(extension.getAttributeValue("type")));
            message.setText(extension.getText());
        }
        if (in.getBody() != null) message.setTextString(in.getBody());
        thread.addMessage(message);
        events.source().onNext(ChatEvent.messageAdded(thread, message));
        events.source().onNext(ChatEvent.threadUpdated(thread));
    }

    /** Sends the message to the other user of its private thread (blocking). */
    public void send(Message message) throws Exception {
        if (!isConnectedAndAuthenticated()) throw new IllegalStateException("not signed in to the XMPP server");
        StandardExtensionElement extension = StandardExtensionElement.builder(EXTENSION_ELEMENT, EXTENSION_NAMESPACE)
                .addAttribute("type", String.valueOf(message.getType() == null ? 0 : message.getType()))
                .setText(message.getText() == null ? new JSONObject().toString() : message.getText())
                .build();
        String body = message.getTextString();
        org.jivesoftware.smack.packet.Message out = StanzaBuilder.buildMessage(message.getEntityID())
                .to(message.getThread().getEntityID())
                .ofType(org.jivesoftware.smack.packet.Message.Type.chat)
                .setBody(body == null ? "" : body)
                .addExtension(extension)
                .build();
        connection.sendStanza(out);
    }
}
