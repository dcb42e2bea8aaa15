package com.selrevan.video.live.chat.module.login.accountkit;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import app.session.SessionManager;
import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.AccountKitLoginResult;
import com.selrevan.video.live.chat.module.api.AppServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The phone login's result binds that phone to the signed-in user through the API, and the success dialog shows. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    @Test
    public void aPhoneLoginIsBoundToTheUser() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            // Nothing in the app starts this screen or the phone login; the login's result comes back as its activity result.
            BindPhoneTransparentActivity bind = Robolectric.buildActivity(BindPhoneTransparentActivity.class,
                    new Intent().putExtra("source", "me")).setup().get();
            AccountKitLoginResult result = new AccountKitLoginResult(new AccessToken("phone-token", "phone-7"), null, false);
            bind.onActivityResult(AbstractBindPhoneActivity.REQUEST_PHONE_LOGIN, Activity.RESULT_OK,
                    new Intent().putExtra("account_kit_log_in_result", result));

            BindPhoneResultDialog dialog = AppServers.await(() ->
                    (BindPhoneResultDialog) bind.getSupportFragmentManager().findFragmentByTag(BindPhoneResultDialog.class.getName()));
            assertEquals(BindPhoneResultDialog.BindPhoneResultType.SUCCESS, dialog.resultType);
            assertEquals(SessionManager.getCurrentJid(), servers.api.phoneOwner("phone-7"));
        }
    }
}
