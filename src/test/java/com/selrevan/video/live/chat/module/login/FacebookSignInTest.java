package com.selrevan.video.live.chat.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.session.SessionManager;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.module.guide.GuideFilterActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Facebook sign-in from the login screen: Facebook's login screen (not reached here) grants a token, the app asks
 * Facebook's Graph API (StandInFacebookGraph) for the token's user and logs that user in through the API.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookSignInTest {
    @Test
    public void theFacebookUserSignsIn() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            MiLoginActivity login = signIn(StandInFacebookGraph.grant("fb-7"));

            assertEquals(GuideFilterActivity.class.getName(), GoogleSignInTest.passAgeStep(AppServers.nextStarted(login)).getComponent().getClassName());
            assertEquals(servers.api.jidOf("fb-7"), SessionManager.getCurrentJid());
            assertEquals(Long.valueOf(1), servers.api.channelOf(SessionManager.getCurrentJid()));
        }
    }

    @Test
    public void aTokenFacebookRefusesIsDropped() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            String visitorJid = SessionManager.getCurrentJid();
            StandInFacebookGraph.install();
            // A token Facebook never granted (or has revoked): Graph answers the profile request with its OAuth error.
            MiLoginActivity login = signIn(new AccessToken("revoked", FacebookSdk.getApplicationId(), "fb-7",
                    Collections.singleton("public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null));

            AppServers.await(() -> login.getString(R.string.something_wrong).equals(ShadowToast.getTextOfLatestToast()));
            assertNull(AccessToken.getCurrentAccessToken());
            assertEquals(visitorJid, SessionManager.getCurrentJid());
        }
    }

    /** Opens the login screen as the Mine tab does for a visitor, taps Facebook, and has Facebook's login screen hand back the token. */
    static MiLoginActivity signIn(AccessToken token) {
        Intent intent = new Intent().putExtra("fromVisitor", true).putExtra("source", "me_signin");
        MiLoginActivity login = Robolectric.buildActivity(MiLoginActivity.class, intent).setup().get();
        login.binding.leftLayout.performClick();

        Intent facebook = shadowOf(login).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        LoginClient.Request request = facebook.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        shadowOf(login).receiveResult(facebook, Activity.RESULT_OK,
                new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)));
        return login;
    }
}
