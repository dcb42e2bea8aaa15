package com.selrevan.video.live.chat.module.splash;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A sign-in that fails at the launcher (the chat server refuses the connection) opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInFailureTest {
    @Test
    public void aFailedVisitorSignInOpensTheLoginScreen() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.xmpp.close();
            Intent next = servers.startApp();
            assertEquals(MiLoginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("visitor_register_failed", next.getStringExtra("source"));
            assertEquals(1, servers.accounts.get());
        }
    }
}
