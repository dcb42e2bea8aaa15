/*
 * Answers the delete-account prompt shown during login. Confirming sends the apply-delete-account
 * request, whose outcome goes to its own handlers, then finishes login with the same steps
 * LoginHelper.handleLoginInfo takes when no deletion is pending; cancelling ends the login with a
 * failure message.
 */
package app.login;

import account.DeleteAccountError;
import account.DeleteAccountSuccess;

import app.session.SessionManager;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import runtime.internal.RxUtils;

public final class DeleteAccountConfirm implements ActionDialog.ActionListener {
    public final ApiCallback callback;
    public final VCProto.ComponentInfo componentInfo;
    public final VCProto.UserInfo userInfo;
    public final MiVideoChatActivity activity;

    public DeleteAccountConfirm(MiVideoChatActivity activity, ApiCallback callback,
                                VCProto.ComponentInfo componentInfo, VCProto.UserInfo userInfo) {
        this.callback = callback;
        this.componentInfo = componentInfo;
        this.userInfo = userInfo;
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Sent without waiting: the session is applied and the user switch starts at once,
        // whatever the request's result turns out to be.
        RxUtils.subscribeRequest(ApiProvider.requestApplyDeleteAccount(true, ""), new DeleteAccountSuccess(), new DeleteAccountError());
        SessionManager.applyComponentInfo(componentInfo);
        SessionManager sessionManager = SessionManager.getInstance();
        sessionManager.updateUserInfo(userInfo);
        LoginHelper.switchUser(activity, userInfo.jid, userInfo.vcToken, callback);
    }

    @Override
    public void onCancel() {
        // The login caller receives this as a failed login, so no user switch happens.
        callback.onFail("no cancel deletion, stop login");
    }
}
