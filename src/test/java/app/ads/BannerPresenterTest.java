package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import app.chat.callbacks.AppState;
import app.chat.type.EntryType;
import app.databinding.ActivityHeaderBinding;
import app.pager.JsBridge;
import app.session.SessionManager;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.chat.MiMessageChatActivity;
import com.selrevan.video.live.chat.module.home.HomeActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * For an account that has paid, home shows the running activity's banner (its image from
 * the server); a tap opens the activity's page, served by the server, whose JS bridge can open a chat.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerPresenterTest {
    /** The server runs an activity (its page and banner image at /page/) and the signed-in account has paid: the next main info refresh (its ttl, two hours) says so. */
    public static VCProto.MainEntryInfo runActivity(AppServers servers) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(320, 100, BufferedImage.TYPE_INT_RGB), "png", png);
        servers.api.pages.put("spring.png", png.toByteArray());
        servers.api.pages.put("spring.html", "<html><body>Spring</body></html>".getBytes(StandardCharsets.UTF_8));
        VCProto.MainEntryInfo spring = new VCProto.MainEntryInfo();
        spring.propId = "spring";
        spring.title = "Spring";
        spring.url = servers.api.page("spring.html");
        spring.imageUrl = servers.api.page("spring.png");
        servers.api.activity = spring;
        servers.api.paid.add(SessionManager.getCurrentJid());
        ShadowLooper.idleMainLooper(2, TimeUnit.HOURS);
        return spring;
    }

    @Test
    public void thePaidAccountsBannerOpensTheActivityPage() throws Exception {
        try (AppServers servers = new AppServers()) {
            HomeActivity home = servers.openHome().get();
            VCProto.MainEntryInfo spring = runActivity(servers);

            BannerPresenter banner = AppServers.await(() -> AppState.instance == null ? null
                    : (BannerPresenter) AppState.instance.getEntry(EntryType.ENTRY_TYPE_MAIN));
            AppServers.await(() -> banner.binding != null);
            banner.binding.getRoot().findViewById(2131297339).performClick();
            ShadowLooper.idleMainLooper();
            ActivityHeaderBinding page = (ActivityHeaderBinding) banner.sponsorPresenter.binding;
            assertEquals(View.VISIBLE, page.getRoot().getVisibility());
            WebView web = page.webView;
            assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(spring.url));

            // The page's script asks for a chat with a user through the bridge.
            ((JsBridge) shadowOf(web).getJavascriptInterface("jsInteractive")).jumpMessage("anna@localhost");
            Intent chat = AppServers.nextStarted(home);
            assertEquals(MiMessageChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals("anna@localhost", chat.getStringExtra("TARGET_JID"));

            // The page hides the tab bar while it shows; closed with back, opened again and closed, it gives it back.
            home.onBackPressed();
            AppServers.await(() -> banner.binding.getRoot().isAttachedToWindow());
            banner.binding.getRoot().findViewById(2131297339).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(View.GONE, home.binding.bottomBar.getVisibility());
            home.onBackPressed();
            assertEquals(View.VISIBLE, home.binding.bottomBar.getVisibility());
        }
    }
}
