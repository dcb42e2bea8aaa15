/*
 * Answers the ActionDialog before a relogin: confirming opens LoginHelper's login confirmation
 * dialog with showReloginDialog set to true, and cancelling ends the login with a failure.
 */
package app.login;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

public final class ReloginConfirm implements ActionDialog.ActionListener {
    public final ApiCallback callback;
    public final MiVideoChatActivity activity;
    public final VCProto.LoginResponse loginResponse;
    public final VCProto.UserInfo userInfo;

    public ReloginConfirm(MiVideoChatActivity activity, ApiCallback callback,
                          VCProto.LoginResponse loginResponse, VCProto.UserInfo userInfo) {
        this.callback = callback;
        this.activity = activity;
        this.loginResponse = loginResponse;
        this.userInfo = userInfo;
    }

    @Override
    public void onConfirm() {
        LoginHelper.showLoginConfirmDialog(activity, callback, loginResponse, userInfo, true);
    }

    @Override
    public void onCancel() {
        // Uses the same failure message as DeleteAccountConfirm, so callers cannot tell the two
        // cancellations apart by message.
        callback.onFail("no cancel deletion, stop login");
    }
}
