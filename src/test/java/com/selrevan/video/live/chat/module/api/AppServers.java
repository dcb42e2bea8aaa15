package com.selrevan.video.live.chat.module.api;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import co.weldania.xmpp.ProsodyServer;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.splash.MiSplashActivity;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test set-up that the job tests share: prosody on 5222 and the API stand-in on 8080 (the app's settings point
 * there), each account that the API makes registered with prosody, and the launcher's sign-in.
 */
public final class AppServers implements ChatServer, AutoCloseable {
    public final ProsodyServer xmpp;
    public final StandInApiServer api;
    /** Accounts that the API has made. */
    public final AtomicInteger accounts = new AtomicInteger();

    public AppServers() throws Exception {
        // No vCards that an earlier run left under the same jids (the API stand-in is new and makes them again).
        ProsodyServer.clear(5222);
        xmpp = new ProsodyServer(5222, null);
        api = new StandInApiServer(8080, ProsodyServer.DOMAIN, (user, password) -> {
            accounts.incrementAndGet();
            try {
                xmpp.register(user, password);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        api.chat = this;
    }

    /** Starts the launcher and hands back the screen it opens next: the guide once a visitor (or the stored user) is signed in. */
    public Intent startApp() {
        return nextStarted(Robolectric.buildActivity(MiSplashActivity.class).setup().get());
    }

    /** Signed in as a new visitor, home as the guide opens it. */
    public ActivityController<HomeActivity> openHome() {
        GuideFilterActivity guide = Robolectric.buildActivity(GuideFilterActivity.class, startApp()).setup().get();
        HomeActivity.startNewTask(guide);
        return Robolectric.buildActivity(HomeActivity.class, nextStarted(guide)).setup();
    }

    /** Another user, registered with prosody, signed in with smack as a second device would be. */
    public XMPPTCPConnection connect(String user) throws Exception {
        xmpp.register(user, "secret");
        return connect(user, "secret");
    }

    /** A user of the chat server (an account that the API made: its token is the password) signed in with smack on another device. */
    public static XMPPTCPConnection connect(String user, String password) throws Exception {
        XMPPTCPConnection connection = new XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder()
                .setXmppDomain(ProsodyServer.DOMAIN).setHost("127.0.0.1").setPort(5222)
                .setUsernameAndPassword(user, password)
                .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build());
        connection.connect().login();
        return connection;
    }

    /** The chat server that the service stand-ins sign in to: prosody. */
    @Override
    public String domain() {
        return ProsodyServer.DOMAIN;
    }

    @Override
    public String host() {
        return "127.0.0.1";
    }

    @Override
    public int port() {
        return xmpp.port;
    }

    @Override
    public void register(String user, String password) throws Exception {
        xmpp.register(user, password);
    }

    public static Intent nextStarted(Activity activity) {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Runs the main looper until the supplier gives a value that is neither null nor false (20 s at most). */
    public static <T> T await(Supplier<T> condition) {
        T value = null;
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertTrue("nothing came in time", false);
        return value;
    }

    @Override
    public void close() throws Exception {
        api.close();
        xmpp.close();
    }
}
