/*
 * Handles an account-service answer. If the status is 1 and there is at least one AccountInfo, it
 * stores the first one in the SessionManager and passes it to the callback. Any other answer, a
 * null one included, gives the callback null.
 */
package app.session;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.utility.ResultCallback;
import io.reactivex.functions.Consumer;

public final class AccountServiceConsumer implements Consumer {

    public final SessionManager sessionManager;
    public final ResultCallback callback;

    public AccountServiceConsumer(SessionManager manager, ResultCallback callback) {
        this.sessionManager = manager;
        this.callback = callback;
    }

    public final void accept(Object o) throws Exception {
        VCProto.AccountServiceResponse response = (VCProto.AccountServiceResponse) o;
        ResultCallback cb = callback;
        if (response != null && response.status == 1) {
            VCProto.AccountInfo[] accountInfo = response.accountInfo;
            if (accountInfo != null && accountInfo.length > 0) {
                // Only the first entry counts, and any further entries are ignored.
                VCProto.AccountInfo info = accountInfo[0];
                sessionManager.updateAccountInfo(info);
                if(cb != null) cb.onResult(response.accountInfo[0]);
                return;
            }
        }

        if(cb != null) cb.onResult(null);
    }
}
