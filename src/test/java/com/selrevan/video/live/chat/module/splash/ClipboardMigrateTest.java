package com.selrevan.video.live.chat.module.splash;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.util.Base64;

import app.session.SessionManager;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.home.HomeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A first start with a migrate code on the clipboard (copied as the migrate dialog copies it, on her old phone): the
 * launcher moves her account to this app and opens home, making no new visitor.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipboardMigrateTest {
    @Test
    public void theClipboardsMigrateCodeSignsItsAccountIn() throws Exception {
        try (AppServers servers = new AppServers()) {
            String jid = servers.api.signIn("Ola");
            String code = ((VCProto.GetMigrateCodeResponse) servers.api.call(jid, "get_migrate_code")).migrateCode;
            String json = new JSONObject().put("migrateCode", code).put("channel", 4).put("userName", "Ola")
                    .put("packageName", MiApp.instance.getPackageName()).toString();
            MiApp.instance.getSystemService(ClipboardManager.class)
                    .setPrimaryClip(ClipData.newPlainText("text_label", Base64.encodeToString(json.getBytes("UTF-8"), Base64.DEFAULT)));

            assertEquals(HomeActivity.class.getName(), servers.startApp().getComponent().getClassName());
            assertEquals(jid, SessionManager.getCurrentJid());
            assertEquals(1, servers.accounts.get());
        }
    }
}
