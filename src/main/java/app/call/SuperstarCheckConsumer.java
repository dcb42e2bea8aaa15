/*
 * Looks at an account-service response for a first account entry with an anchor account while VIP
 * is enabled. Unlike AccountRoleConsumer, it does not check the status code, and it stores
 * nothing.
 */
package app.call;

import io.reactivex.functions.Consumer;
import app.session.SessionManager;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

public final class SuperstarCheckConsumer implements Consumer {
    @Override
    public final void accept(Object value) throws Exception {
        VCProto.AccountServiceResponse response = (VCProto.AccountServiceResponse) value;
        if (response != null && response.accountInfo != null && response.accountInfo.length > 0 && response.accountInfo[0] != null) {
            VCProto.AccountInfo accountInfo = response.accountInfo[0];
            if (accountInfo.anchorAccount != null && SessionManager.isVipEnabled()) {
                int superstar = accountInfo.anchorAccount.superstar;
            }
        }
    }
}
