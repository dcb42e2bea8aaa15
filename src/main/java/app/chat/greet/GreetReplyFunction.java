/*
 * Rx function that runs after the greeting message has been stored. It logs the greeting, then
 * returns either a server request for the auto-greet reply to this greeting's type or a source
 * that ends at once.
 */
package app.chat.greet;

import io.reactivex.functions.Function;

import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.live.adapter.BillingErrorFactory;

import app.chat.MessageItem;
import prefs.PreferenceStore;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class GreetReplyFunction implements Function {
    public final VCProto.MsgAutoGreetInfo greetInfo;
    public final AutoGreetManager manager;
    public final String targetJid;

    public GreetReplyFunction(AutoGreetManager autoGreetManager, VCProto.MsgAutoGreetInfo msgAutoGreetInfo, String str) {
        this.manager = autoGreetManager;
        this.greetInfo = msgAutoGreetInfo;
        this.targetJid = str;
    }

    @Override
    public final Object apply(Object obj) {
        // The incoming message item is only cast; the greeting sent and the reply request come
        // from the fields set at construction.
        MessageItem messageItem = (MessageItem) obj;
        this.manager.getClass();
        VCProto.MsgAutoGreetInfo msgAutoGreetInfo = this.greetInfo;
        BillingErrorFactory.log("数据库记录消息成功！消息为:" + msgAutoGreetInfo);
        ObservableSource source;
        // No reply request once the stored reply count has reached 6
        if (!(PreferenceStore.getPreferences().getInt(AutoGreetManager.getCountKey(), 0) < 6)) {
            BillingErrorFactory.log("无需自动发送问候消息!最大发送数量条件不满足");
            // The source completes its observer immediately without emitting, so the downstream
            // chain ends without a reply.
            source = Observer::onComplete;
        } else {
            String typeId = msgAutoGreetInfo.typeId;
            // The reply is requested for the same target jid that the greeting was sent to, keyed
            // by the chosen greeting's type id.
            source = ApiHelper.requestMsgAutoGreetReply(this.targetJid, typeId);
        }
        return source;
    }
}
