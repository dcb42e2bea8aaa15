/*
 * Rx function that turns a greet-list response into its greeting array. As a side effect it stores
 * the target jid and that array on the AutoGreetManager.
 */
package app.chat.greet;

import io.reactivex.functions.Function;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

public final class GreetListParser implements Function {
    public final AutoGreetManager manager;
    public final String targetJid;

    public GreetListParser(AutoGreetManager autoGreetManager, String str) {
        this.manager = autoGreetManager;
        this.targetJid = str;
    }

    @Override
    public final Object apply(Object obj) {
        VCProto.MsgAutoGreetListResponse msgAutoGreetListResponse = (VCProto.MsgAutoGreetListResponse) obj;
        AutoGreetManager autoGreetManager = this.manager;
        autoGreetManager.getClass();
        // A null response, or any status other than 1, returns null and leaves the manager's jid
        // and list as they were.
        if (msgAutoGreetListResponse == null || msgAutoGreetListResponse.status != 1) {
            return null;
        }
        autoGreetManager.targetJid = this.targetJid;
        VCProto.MsgAutoGreetInfo[] msgAutoGreetInfoArr = msgAutoGreetListResponse.msgGreetInfo;
        autoGreetManager.greetInfos = msgAutoGreetInfoArr;
        // The same array instance is stored and returned, so the next step and the manager share
        // it.
        return msgAutoGreetInfoArr;
    }
}
