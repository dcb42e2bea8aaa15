package com.selrevan.video.live.chat.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import app.session.SessionManager;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.api.StandInPushService;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;

import prefs.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * After a deletion, signing in again asks whether to withdraw it; cancel stops the sign-in, confirm withdraws
 * the deletion at the API and goes on home.
 */
@RunWith(RobolectricTestRunner.class)
public class DeletionWithdrawnAtSignInTest {
    @Test
    public void theNextSignInOffersToWithdrawThePendingDeletion() throws Exception {
        try (AppServers servers = new AppServers(); StandInPushService push = new StandInPushService(servers)) {
            MiSettingActivity settings = MiSettingActivityTest.openSettings(servers);
            String jid = SessionManager.getCurrentJid();
            Intent signedOut = AppServers.nextStarted(MiSettingActivityTest.confirmDeletion(settings));
            MiLoginActivity login = Robolectric.buildActivity(MiLoginActivity.class, signedOut).setup().get();

            login.binding.bottomLayout.performClick();
            Dialog prompt = AppServers.await(DeletionWithdrawnAtSignInTest::shownPrompt);
            prompt.findViewById(R.id.btnCancel).performClick();
            AppServers.await(() -> login.getString(R.string.something_wrong).equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(login).getNextStartedActivity());
            assertEquals("", SessionManager.getCurrentJid());
            assertTrue(servers.api.deletionApplied.contains(jid));

            login.binding.bottomLayout.performClick();
            AppServers.await(DeletionWithdrawnAtSignInTest::shownPrompt).findViewById(R.id.btnContinue).performClick();
            assertEquals(HomeActivity.class.getName(), AppServers.nextStarted(login).getComponent().getClassName());
            AppServers.await(() -> !servers.api.deletionApplied.contains(jid) && !PreferenceStore.getInstance().getBoolean("apply_delete_account"));
            assertEquals(jid, SessionManager.getCurrentJid());
        }
    }

    /** DeleteAccountPrompt's dialog while it shows (the login screen's loading dialog may be shown after it). */
    private static Dialog shownPrompt() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.btnContinue) != null)
                .findFirst().orElse(null);
    }
}
