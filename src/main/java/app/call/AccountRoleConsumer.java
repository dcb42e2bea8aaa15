/*
 * Handles an account-service response for a VideoCallFragment. When the response has status 1 and
 * a non-null first account entry, it copies that entry's role into the fragment's unfriendState
 * field.
 */
package app.call;

import io.reactivex.functions.Consumer;
import app.session.SessionManager;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

public final class AccountRoleConsumer implements Consumer {
    public final VideoCallFragment owner;

    public AccountRoleConsumer(VideoCallFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) throws Exception {
        VCProto.AccountServiceResponse accountServiceResponse = (VCProto.AccountServiceResponse) value;
        // Any failing guard returns at once, so a null, failed or empty response leaves
        // unfriendState unchanged. Only the first accountInfo entry is ever read.
        if (accountServiceResponse == null || accountServiceResponse.status != 1 || accountServiceResponse.accountInfo == null || accountServiceResponse.accountInfo.length <= 0 || accountServiceResponse.accountInfo[0] == null) {
            return;
        }
        VCProto.AccountInfo accountInfo = accountServiceResponse.accountInfo[0];
        VideoCallFragment videoCallFragment = this.owner;
        videoCallFragment.unfriendState = accountInfo.role;
        if (accountInfo.anchorAccount != null && SessionManager.isVipEnabled()) {
            int superstar = accountInfo.anchorAccount.superstar;
        }
    }
}
