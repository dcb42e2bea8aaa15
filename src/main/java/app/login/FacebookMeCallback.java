package app.login;

import com.selrevan.video.live.chat.module.login.MiLoginActivity;
import com.facebook.GraphRequest;

/**
 * Keeps the activity and loginManager for use when the Graph request completes.
 */
public final class FacebookMeCallback implements GraphRequest.d_2 {

    public final MiLoginActivity activity;
    public final com.facebook.login.s_2 loginManager;

    public FacebookMeCallback(MiLoginActivity activity, com.facebook.login.s_2 loginManager) {
        this.activity = activity;
        this.loginManager = loginManager;
    }
}
