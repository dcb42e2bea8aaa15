package app.login;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;

import language.LanguageManager;
import prefs.PreferenceStore;
import app.session.SessionManager;

public final class LoginCallback implements ApiCallback {
    public final MiVideoChatActivity activity;
    public final ApiCallback callback;

    /**
     * Handles the password login response; failures go straight to the caller's callback.
     */
    public LoginCallback(MiLoginActivity activity, ApiCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onFail(String msg) {
        callback.onFail(msg);
    }

    @Override
    public final void onSuccess(Object result) {
      VCProto.UserPwdLoginResponse loginResponse = (VCProto.UserPwdLoginResponse) result;
        // Check if profile completion is required
        SessionManager.getInstance().completeProfileRequired = loginResponse.completeUserInfoCheck;

        // Apply language settings
        LanguageManager.getInstance().apply(loginResponse.languageInfo);

        // Store guide URL in preferences
        PreferenceStore.getInstance().putString("guide_load_url", loginResponse.guideUrl);

        // Check if sight functionality is enabled
        boolean isSight = loginResponse.sight;
        PreferenceStore.getInstance().putBoolean("is_sight", isSight);

        // Extract user info from login response
        VCProto.UserInfo userInfo = loginResponse.userInfo;

        // Profile, language, guide and sight settings and the user status are all written before
        // the null check, so they apply even when login then fails on empty user info.
        SessionManager.getInstance().userStatus = loginResponse.userStatus;

        // If user info is empty, call back with failure
        if (userInfo == null) {
            callback.onFail("migrateLogin empty user info");
            return;
        }

        // Apply Veego tab info if available
        VCProto.VeegoTabInfo tabInfo = loginResponse.veegoTabInfo;
        // Without tab info, the stored match and discover flags keep their previous values.
        if (tabInfo != null) {
            PreferenceStore.getInstance().putBoolean("enable_match", tabInfo.enableMatch);
            PreferenceStore.getInstance().putBoolean("enable_discover", tabInfo.enableDiscover);
        }

        // Store match price preference
        PreferenceStore.getInstance().putBoolean("show_match_price", loginResponse.showMatchPrice);

        // Apply remaining login settings and proceed with login
        VCProto.ComponentInfo componentInfo = loginResponse.componentInfo;
        // Completion is left to LoginHelper, which receives the same activity and callback.
        LoginHelper.handleLoginInfo(activity, callback, componentInfo, userInfo);
    }
}
