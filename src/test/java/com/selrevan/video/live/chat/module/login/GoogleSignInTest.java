package com.selrevan.video.live.chat.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.session.SessionManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A visitor signs in with Google from the login screen: the account that Google's sign-in screen hands back logs in through the API. */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {
    @Test
    public void theGoogleAccountSignsIn() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            String visitorJid = SessionManager.getCurrentJid();
            // As the Mine tab opens it for a visitor (MiLoginActivity.start(..., "me_signin", true)).
            Intent intent = new Intent().putExtra("fromVisitor", true).putExtra("source", "me_signin");
            MiLoginActivity login = Robolectric.buildActivity(MiLoginActivity.class, intent).setup().get();
            login.binding.rightLayout.performClick();

            // Google's sign-in screen (not reached here) answers with the chosen account.
            Intent signIn = shadowOf(login).getNextStartedActivity();
            GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-42\",\"tokenId\":\"token-42\",\"expirationTime\":\"0\",\"grantedScopes\":[],\"obfuscatedIdentifier\":\"g-42\"}");
            shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));

            assertEquals(GuideFilterActivity.class.getName(), AppServers.nextStarted(login).getComponent().getClassName());
            assertEquals(servers.api.jidOf("g-42"), SessionManager.getCurrentJid());
            assertNotEquals(visitorJid, SessionManager.getCurrentJid());
        }
    }
}
