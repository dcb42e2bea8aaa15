package com.selrevan.video.live.chat.module.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import account.AccountFragment;
import account.DeleteAccountDialog;
import app.databinding.ProfileBinding3;
import app.databinding.UserItemBinding4;
import co.weldania.xmpp.ProsodyServer;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import runtime.internal.StringUtils;

import app.databinding.UserProfileBinding5;
import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInPushService;
import com.selrevan.video.live.chat.module.fcm.MiMessagingService;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;
import com.selrevan.video.live.chat.module.mine.MiMineViewerFragment;
import com.selrevan.video.live.chat.module.mine.edit.MiLanguageEditActivity;
import com.selrevan.video.live.chat.module.setting.about.MiAboutUsActivity;
import com.selrevan.video.live.chat.module.setting.contact.MiContactUsActivity;
import com.selrevan.video.live.chat.module.setting.delete.DeleteAccountActivity;

import net.aihelp.init.AIHelpSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings screen that the mine tab opens, its entries (each a declared screen) and log-out. */
@RunWith(RobolectricTestRunner.class)
public class MiSettingActivityTest {

    /** Home's mine tab opens settings as its settings row does. */
    static MiSettingActivity openSettings(AppServers servers) {
        HomeActivity home = servers.openHome().get();
        home.findViewById(R.id.bottom_bar_index_start + 3).performClick();
        ShadowLooper.idleMainLooper();
        MiMineViewerFragment mine = (MiMineViewerFragment) home.currentFragment;
        ((UserProfileBinding5) mine.binding).footerLayout.performClick();
        Intent settings = AppServers.nextStarted(home);
        assertEquals(MiSettingActivity.class.getName(), settings.getComponent().getClassName());
        return Robolectric.buildActivity(MiSettingActivity.class, settings).setup().get();
    }

    /**
     * One test (the app's singletons outlive a test): the black list shows a blocked user and unblocks him, each entry
     * opens its screen; log-out turns off the push that the app turned on with its token and returns to the login screen.
     */
    @Test
    public void entriesOpenTheirScreensAndLogOutReturnsToLogin() throws Exception {
        try (AppServers servers = new AppServers(); StandInPushService push = new StandInPushService(servers)) {
            MiSettingActivity settings = openSettings(servers);
            String jid = SessionManager.getCurrentJid();
            // Firebase hands the signed-in app a token: the app turns push on with it.
            Robolectric.setupService(MiMessagingService.class).onNewToken("token-1");
            AppServers.await(() -> push.enabled.get(jid));
            assertEquals("token-1", push.tokens.get(jid));
            RecyclerView rows = settings.binding.recyclerView;

            String other = "u4242@" + ProsodyServer.DOMAIN;
            ApiHelper.blockUser(null, other, null);
            AppServers.await(() -> StringUtils.blocking().isBlocked(other));
            rows.getChildAt(1).performClick();
            MiBlackListActivity blackList = Robolectric.buildActivity(MiBlackListActivity.class,
                    AppServers.nextStarted(settings)).setup().get();
            RecyclerView blocked = blackList.binding.listView.getRecyclerView();
            AppServers.await(() -> blocked.getChildCount() == 1);
            UserItemBinding4 row = DataBindingUtil.getBinding(blocked.getChildAt(0));
            assertEquals(other, row.user.getEntityID());
            row.unblockButton.performClick();
            AppServers.await(() -> !StringUtils.blocking().isBlocked(other) && blocked.getChildCount() == 0);

            // As on a device, a screen that the manifest doesn't declare is refused (the language page).
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            Class<?>[] screens = {MiLanguageEditActivity.class, null, null, MiContactUsActivity.class, MiAboutUsActivity.class};
            assertEquals(screens.length + 1, rows.getChildCount());
            for (int i = 0; i < screens.length; i++) {
                if (i != 1) {
                    rows.getChildAt(i).performClick();
                }
                if (screens[i] != null) {
                    assertEquals(screens[i].getName(), AppServers.nextStarted(settings).getComponent().getClassName());
                }
            }
            // The help centre's row opens the support conversation for the signed-in user.
            assertEquals(jid, AIHelpSupport.getUserId());

            // Log-out asks first; confirmed, push is turned off, the session is cleared and the login screen opens.
            settings.binding.titleView.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.fourth_text_4).performClick();
            Intent login = AppServers.nextStarted(settings);
            assertEquals(MiLoginActivity.class.getName(), login.getComponent().getClassName());
            assertEquals("", SessionManager.getCurrentJid());
            assertEquals(false, push.enabled.get(jid));
        }
    }

    /** Delete account: its row, the fragment's delete text, the confirmation dialog's confirm; hands back the delete screen. */
    static DeleteAccountActivity confirmDeletion(MiSettingActivity settings) {
        settings.binding.recyclerView.getChildAt(5).performClick();
        DeleteAccountActivity delete = Robolectric.buildActivity(DeleteAccountActivity.class,
                AppServers.nextStarted(settings)).setup().get();
        AccountFragment account = (AccountFragment) delete.getSupportFragmentManager().getFragments().get(0);
        ((ProfileBinding3) account.binding).titleView.performClick();
        ShadowLooper.idleMainLooper();
        DeleteAccountDialog dialog = (DeleteAccountDialog) account.getChildFragmentManager().findFragmentByTag("DeleteAccountFragment");
        dialog.getDialog().findViewById(R.id.tv_ok).performClick();
        return delete;
    }

}
