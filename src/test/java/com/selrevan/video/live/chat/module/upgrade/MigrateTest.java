package com.selrevan.video.live.chat.module.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import app.session.SessionManager;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.splash.MiSplashActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The server moves its users to another app: the update check opens the migrate dialog, which takes a migrate code
 * for the signed-in user and opens the new app (here this one) with it; its launcher signs that user in by the code.
 */
@RunWith(RobolectricTestRunner.class)
public class MigrateTest {
    @Test
    public void theMigrateCodeCarriesTheUserIntoTheNewApp() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            String jid = SessionManager.getCurrentJid();
            servers.api.release = new VCProto.UpdateResponse();
            servers.api.release.isMigrate = true;
            servers.api.release.migrateInfo = new VCProto.MigrateInfo();
            servers.api.release.migrateInfo.pkgName = MiApp.instance.getPackageName();
            servers.api.release.migrateInfo.appName = "New app";
            servers.api.release.migrateInfo.description = "We moved";

            // As HomeActivity starts it.
            Robolectric.buildIntentService(MiUpgradeIntentService.class).create().get().onHandleIntent(new Intent());
            Intent open = AppServers.await(() -> shadowOf(MiApp.instance).getNextStartedActivity());
            MiMigrateDialogActivity migrate = Robolectric.buildActivity(MiMigrateDialogActivity.class, open).setup().get();
            AppServers.await(() -> !TextUtils.isEmpty(migrate.viewModel.migrateCodeData.getValue()));
            // The code goes to the new app on the clipboard, which any app can read: it carries no session token.
            ClipboardManager clipboard = (ClipboardManager) migrate.getSystemService(Context.CLIPBOARD_SERVICE);
            assertFalse(new JSONObject(new String(Base64.decode(clipboard.getPrimaryClip().getItemAt(0).getText().toString(), Base64.DEFAULT))).has("token"));
            migrate.dialog.findViewById(R.id.retry_container).performClick();

            MiSplashActivity splash = Robolectric.buildActivity(MiSplashActivity.class, shadowOf(migrate).getNextStartedActivity()).setup().get();
            Intent next = AppServers.nextStarted(splash);
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("visitor", next.getStringExtra("channel"));
            assertEquals(jid, SessionManager.getCurrentJid());
        }
    }
}
