/*
 * API callback for the auto-greet list request. On success it writes the target jid and the
 * response's greeting list to the shared AutoGreetManager; on failure it only logs the reason.
 */
package app.chat.greet;

import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.live.adapter.BillingErrorFactory;

public final class GreetListCallback implements ApiCallback {
    public final AutoGreetManager manager;
    public final String targetJid;

    public GreetListCallback(AutoGreetManager autoGreetManager, String str) {
        this.manager = autoGreetManager;
        this.targetJid = str;
    }

    @Override
    public final void onFail(String str) {
        BillingErrorFactory.log("error reason = " + str);
    }

    @Override
    public final void onSuccess(Object obj) {
        // No status check is made here, unlike in GreetListParser, so any successful response
        // overwrites the stored list, even with a null list.
        VCProto.MsgAutoGreetListResponse msgAutoGreetListResponse = (VCProto.MsgAutoGreetListResponse) obj;
        AutoGreetManager autoGreetManager = this.manager;
        autoGreetManager.targetJid = this.targetJid;
        autoGreetManager.greetInfos = msgAutoGreetListResponse.msgGreetInfo;
    }
}
