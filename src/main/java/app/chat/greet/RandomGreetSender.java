/*
 * Rx function that takes the greeting list, picks one greeting at random and starts a separate
 * chain that sends it to the target jid. That chain then requests the auto reply through
 * GreetReplyFunction. The chain subscribes on the io scheduler and delivers results on the Android
 * main thread. The input array is returned unchanged, so the outer stream continues with it
 * whether or not a send was started.
 */
package app.chat.greet;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Function;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;
import com.selrevan.video.live.chat.module.live.adapter.BillingErrorFactory;

import app.billing.CrashCallback;
import app.chat.messages.ChatManager;
import app.chat.messages.MessageSender;


import java.util.Random;

public final class RandomGreetSender implements Function {
    public final AutoGreetManager manager;
    public final String targetJid;

    public RandomGreetSender(AutoGreetManager autoGreetManager, String str) {
        this.manager = autoGreetManager;
        this.targetJid = str;
    }

    @Override
    public final Object apply(Object obj) {
        VCProto.MsgAutoGreetInfo[] msgAutoGreetInfoArr = (VCProto.MsgAutoGreetInfo[]) obj;
        AutoGreetManager autoGreetManager = this.manager;
        autoGreetManager.getClass();
        boolean isEmpty = false;
        // A null or empty array skips sending entirely.
        if (msgAutoGreetInfoArr == null || msgAutoGreetInfoArr.length == 0) {
            isEmpty = true;
        }
        if (!isEmpty) {
            // The index ranges from 0 to length minus 1; for example, with three greetings it is
            // 0, 1 or 2.
            int nextInt = new Random().nextInt(msgAutoGreetInfoArr.length);
            VCProto.MsgAutoGreetInfo greetInfo = msgAutoGreetInfoArr[nextInt];
            BillingErrorFactory.log("随机到消息索引 randomIndex = " + nextInt + " , 消息为:" + greetInfo);
            MessageSender messageSender = ChatManager.getInstance().getMessageSender();
            messageSender.getClass();
            String str = this.targetJid;
            // The created request is turned into an observable by FriendsTaskHandler with the
            // chosen greeting, then flatMapped through GreetReplyFunction. Errors go to
            // CrashCallback and completion does nothing. The returned Disposable is not stored, so
            // this chain runs apart from the outer stream.
            MessageSender.createRequest(str).flatMapObservable(new FriendsTaskHandler(greetInfo, 3)).flatMap(new GreetReplyFunction(autoGreetManager, greetInfo, str)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FriendsTaskHandler(autoGreetManager, 12), new CrashCallback(9), Functions.EMPTY_ACTION);
        }
        return msgAutoGreetInfoArr;
    }
}
