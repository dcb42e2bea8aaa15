package facebooklogin;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;

import java.util.Arrays;

import app.analytics.EventReporter;
import app.login.FacebookMeCallback;

/**
 * Runs the Facebook login for the login screen. The screen passes its activity results to
 * callbackManager; a granted token is then used to read the user's profile (FacebookMeCallback).
 */
public final class FacebookLoginHelper implements FacebookCallback<LoginResult> {

    /** Implemented by the screen that receives the Facebook login result. */
    public interface Listener {
    }

    public final MiLoginActivity activity;
    public final Listener listener;
    public final CallbackManager callbackManager;
    public final LoginManager loginManager;

    public FacebookLoginHelper(MiLoginActivity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
        this.callbackManager = CallbackManager.Factory.create();
        this.loginManager = LoginManager.getInstance();
        loginManager.registerCallback(callbackManager, this);
    }

    public void login() {
        loginManager.logInWithReadPermissions((Activity) activity, Arrays.asList("public_profile"));
    }

    @Override
    public void onSuccess(LoginResult result) {
        GraphRequest.newMeRequest(result.getAccessToken(), new FacebookMeCallback(activity, loginManager)).executeAsync();
    }

    @Override
    public void onCancel() {
        EventReporter.reportAuthorizeResult(activity.loginChannel, "Facebook onCancel", false);
    }

    @Override
    public void onError(FacebookException error) {
        EventReporter.reportAuthorizeResult(activity.loginChannel, "Facebook onError " + error.getMessage(), false);
        EventReporter.reportSigninFailure(activity.loginChannel, "Facebook onError " + error.getMessage());
    }
}
