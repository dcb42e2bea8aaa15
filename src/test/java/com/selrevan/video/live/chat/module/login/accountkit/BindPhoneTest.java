package com.selrevan.video.live.chat.module.login.accountkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.session.SessionManager;
import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.AccountKitLoginResult;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The phone login's result binds that phone to the signed-in user through the API, and the success dialog shows; its button closes it. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    @Test
    public void aPhoneLoginIsBoundToTheUser() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            BindPhoneTransparentActivity bind = openBinding();
            BindPhoneResultDialog dialog = bind(bind, "phone-7");
            assertEquals(BindPhoneResultDialog.BindPhoneResultType.SUCCESS, dialog.resultType);
            assertEquals(SessionManager.getCurrentJid(), servers.api.phoneOwner("phone-7"));

            dialog.requireDialog().findViewById(R.id.btn_confirm).performClick();
            ShadowLooper.idleMainLooper();
            assertNull(bind.getSupportFragmentManager().findFragmentByTag(BindPhoneResultDialog.class.getName()));
            assertTrue(bind.isFinishing());
        }
    }

    /** Nothing in the app starts this screen or the phone login; the login's result comes back as its activity result. */
    static BindPhoneTransparentActivity openBinding() {
        return Robolectric.buildActivity(BindPhoneTransparentActivity.class, new Intent().putExtra("source", "me")).setup().get();
    }

    /** Hands the phone login's result to the screen and waits for the result dialog. */
    static BindPhoneResultDialog bind(BindPhoneTransparentActivity bind, String phone) throws Exception {
        AccountKitLoginResult result = new AccountKitLoginResult(new AccessToken("phone-token", phone), null, false);
        bind.onActivityResult(AbstractBindPhoneActivity.REQUEST_PHONE_LOGIN, Activity.RESULT_OK,
                new Intent().putExtra("account_kit_log_in_result", result));
        return AppServers.await(() ->
                (BindPhoneResultDialog) bind.getSupportFragmentManager().findFragmentByTag(BindPhoneResultDialog.class.getName()));
    }
}
