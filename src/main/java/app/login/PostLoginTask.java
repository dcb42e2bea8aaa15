/*
 * Finishes a login on the caller's thread. It hides the loading state, stores the response's
 * component info and the user info in the session, and may ask the server to delete the account.
 * It then switches to the logged-in user. The final callback is wrapped in HideLoadingCallback,
 * which passes it on.
 */
package app.login;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import account.DeleteAccountSuccess;
import account.DeleteAccountError;
import app.session.SessionManager;

import runtime.internal.RxUtils;

public final class PostLoginTask implements Runnable {
    public final MiVideoChatActivity activity;
    public final VCProto.LoginResponse loginResponse;
    public final VCProto.UserInfo userInfo;
    public final boolean deleteAccount;
    public final ApiCallback callback;

    public PostLoginTask(MiVideoChatActivity activity, ApiCallback callback, VCProto.LoginResponse loginResponse, VCProto.UserInfo userInfo, boolean deleteAccount) {
        this.activity = activity;
        this.loginResponse = loginResponse;
        this.userInfo = userInfo;
        this.deleteAccount = deleteAccount;
        this.callback = callback;
    }

    @Override
    public final void run() {
        activity.setLoading(false);
        SessionManager.applyComponentInfo(loginResponse.componentInfo);
        SessionManager.getInstance().updateUserInfo(userInfo);
        // The deletion request is subscribed on its own, with its own success and error handlers.
        // The user switch below does not wait for it.
        if (deleteAccount) {
            RxUtils.subscribe(
                    ApiProvider.requestApplyDeleteAccount(true, ""),
                    new DeleteAccountSuccess(),
                    new DeleteAccountError()
            );
        }

        // The session is updated before this call, so it runs with the new user's info already
        // stored.
        LoginHelper.switchUser(activity, userInfo.jid, userInfo.vcToken, new HideLoadingCallback(activity, callback));
    }
}
