/*
 * Receives the Facebook profile request result after authorization and either continues the
 * migrate login or reports the failure.
 */
package app.login;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import org.json.JSONObject;

import app.analytics.EventReporter;
import app.session.SessionManager;

public final class FacebookMeCallback implements GraphRequest.GraphJSONObjectCallback {
    public final MiLoginActivity activity;
    public final com.facebook.login.LoginManager loginManager;

    public FacebookMeCallback(MiLoginActivity activity, com.facebook.login.LoginManager loginManager) {
        this.activity = activity;
        this.loginManager = loginManager;
    }

    /**
     * A profile with an id signs in on channel 1 (Facebook) with the user id and access token, like
     * the Google result in MiLoginActivity; without one the Facebook session is dropped.
     */
    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        // Read from the SDK at completion time, not from the response; a missing token fails the
        // login even when the profile has an id.
        AccessToken token = AccessToken.getCurrentAccessToken();
        // A null object, as for a failed request, and a profile without an "id" field both give
        // null here.
        String userId = object == null ? null : object.optString("id", null);
        if (userId == null || token == null) {
            loginManager.logOut();
            UIHelper.showToast(activity.getResources().getString(R.string.something_wrong));
            // Authorization and sign-in failures are both reported under the activity's current
            // channel with the same reason.
            EventReporter.reportAuthorizeResult(activity.loginChannel, "Facebook me request failed", false);
            EventReporter.reportSigninFailure(activity.loginChannel, "Facebook me request failed");
            return;
        }
        EventReporter.reportAuthorizeResult(activity.loginChannel, "", true);
        MenuItem loginItem = new MenuItem(1, userId, token.getToken(), SessionManager.getCurrentJid());
        // The activity's migrate code rides along as the item's extra, so loginMigrate receives it
        // together with the credentials.
        loginItem.extra = activity.migrateCode;
        activity.loginMigrate(loginItem);
    }
}
