package com.selrevan.video.live.chat.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.session.SessionManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;
import com.selrevan.video.live.chat.module.register.RegisterAgeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A visitor signs in with Google from the login screen: the account that Google's sign-in screen hands back logs in
 * through the API; a new account is asked its birthday (the age step, without its titles, not left by back) and once
 * it is saved (a failed save would open the step again) the guide opens.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest {
    @Test
    public void theGoogleAccountSignsIn() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            String visitorJid = SessionManager.getCurrentJid();
            // As the Mine tab opens it for a visitor (MiLoginActivity.start(..., "me_signin", true)).
            Intent intent = new Intent().putExtra("fromVisitor", true).putExtra("source", "me_signin");
            MiLoginActivity login = signIn(Robolectric.buildActivity(MiLoginActivity.class, intent).setup().get(), "g-42");

            assertEquals(GuideFilterActivity.class.getName(), passAgeStep(AppServers.nextStarted(login)).getComponent().getClassName());
            assertEquals(servers.api.jidOf("g-42"), SessionManager.getCurrentJid());
            assertNotEquals(visitorJid, SessionManager.getCurrentJid());
        }
    }

    /** Taps the login screen's Google button and has Google's sign-in screen (not reached here) answer OK with the account of this id. */
    static MiLoginActivity signIn(MiLoginActivity login, String id) throws Exception {
        login.binding.rightLayout.performClick();
        Intent signIn = shadowOf(login).getNextStartedActivity();
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"" + id + "\",\"tokenId\":\"token-" + id
                + "\",\"expirationTime\":\"0\",\"grantedScopes\":[],\"obfuscatedIdentifier\":\"" + id + "\"}");
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        return login;
    }

    /** The age step that a new account's sign-in opens: its birthday (as shown) is saved, and it hands back what opens next. */
    public static Intent passAgeStep(Intent next) {
        assertEquals(RegisterAgeActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<RegisterAgeActivity> controller = Robolectric.buildActivity(RegisterAgeActivity.class, next).setup();
        RegisterAgeActivity age = controller.get();
        assertEquals(View.GONE, age.binding.titleView.getVisibility());
        age.onBackPressed();
        assertFalse(age.isFinishing());
        AppServers.await(() -> age.binding.countView.isEnabled());
        age.binding.countView.performClick();
        AppServers.await(() -> age.isFinishing());
        controller.destroy();
        return AppServers.nextStarted(age);
    }
}
