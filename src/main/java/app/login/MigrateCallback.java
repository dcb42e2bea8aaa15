package app.login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import prefs.PreferenceStore;
import app.session.SessionManager;

/**
 * Handles the migrate response; most of it is stored and applied only when the response carries
 * user info.
 */
public final class MigrateCallback implements ApiCallback {
    public final MiVideoChatActivity activity;
    public final ApiCallback callback;

    public MigrateCallback(MiVideoChatActivity activity, ApiCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onFail(String msg) {
        // Failures pass straight through to the caller's callback.
        callback.onFail(msg);
    }

    /**
     * The sight flag is stored and the clipboard is replaced with empty text before the user info
     * check, so both happen even when migration then fails.
     */
    @Override
    public final void onSuccess(Object result) {
        // Cast response to migrate response type
        VCProto.MigrateResponse response = (VCProto.MigrateResponse) result;

        // Set is_sight flag in preferences
        PreferenceStore.getInstance().putBoolean("is_sight", response.sight);

        // Clear clipboard with empty text
        ((ClipboardManager) MiApp.instance.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("text_label", ""));

        // Extract user info from response
        VCProto.UserInfo userInfo = response.userInfo;

        // If user info is not null, continue migration
        if (userInfo != null) {
            // Apply Veego tab info if available
            VCProto.VeegoTabInfo tabInfo = response.veegoTabInfo;
            // Without tab info, the stored match and discover flags keep their previous values.
            if (tabInfo != null) {
                PreferenceStore.getInstance().putBoolean("enable_match", tabInfo.enableMatch);
                PreferenceStore.getInstance().putBoolean("enable_discover", tabInfo.enableDiscover);
            }

            // Set show match price preference
            PreferenceStore.getInstance().putBoolean("show_match_price", response.showMatchPrice);

            // Apply component info from response
            SessionManager.applyComponentInfo(response.componentInfo);

            // Update user info via session manager
            SessionManager.getInstance().updateUserInfo(userInfo);
            // Switch user with the new credentials
            LoginHelper.switchUser(activity, userInfo.jid, userInfo.vcToken, callback);
        } else {
            // Error case - user info is null
            callback.onFail("migrateLogin empty user info");
        }
    }
}
