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

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Facebook sign-in: Facebook's login screen (not reached here) grants a token, and the app then asks Facebook's Graph
 * API for the user; that request can't reach Facebook, so the Facebook session is dropped and the visitor stays.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookSignInTest {
    @Test
    public void withoutTheUsersProfileTheSignInIsDropped() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            String visitorJid = SessionManager.getCurrentJid();
            Intent intent = new Intent().putExtra("fromVisitor", true).putExtra("source", "me_signin");
            MiLoginActivity login = Robolectric.buildActivity(MiLoginActivity.class, intent).setup().get();
            login.binding.leftLayout.performClick();

            Intent facebook = shadowOf(login).getNextStartedActivity();
            assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
            LoginClient.Request request = facebook.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
            AccessToken token = new AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-7", Collections.singleton("public_profile"),
                    null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
            shadowOf(login).receiveResult(facebook, Activity.RESULT_OK,
                    new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token)));

            AppServers.await(() -> login.getString(R.string.something_wrong).equals(ShadowToast.getTextOfLatestToast()));
            assertNull(AccessToken.getCurrentAccessToken());
            assertEquals(visitorJid, SessionManager.getCurrentJid());
        }
    }
}
