package app.chat.messages;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;

import java.util.UUID;

import org.joda.time.DateTime;

import com.selrevan.video.live.chat.module.api.MultiCallbackHandler;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import app.chat.item.BlockedUserItem;
import runtime.internal.StringUtils;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableDoFinally;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import co.weldania.core.dao.User;
import co.weldania.xmpp.XMPPManager;
import threads.ThreadTypes;

/**
 * Holds no state; all helpers are static.
 */
public final class MessageSender {

    /**
     * The third argument passed on is true only when prop.obtainMethod is 1. However the send
     * ends, MultiCallbackHandler's run fetches the account info (the gem balance) again.
     */
    public static ObservableDoFinally sendGiftMessage(BlockedUserItem thread, VCProto.VPBProp prop, boolean showGift, long gemCount, String caption, String imageUrl, int width) {
        Observable observable = StringUtils.getMessageManager()
            .sendMessageWithGift(
                gemCount,
                showGift,
                prop.obtainMethod == 1,
                prop.id,
                prop.gemsPrice,
                thread.getThread(),
                null,
                caption,
                imageUrl,
                width);
        return new ObservableDoFinally<>(new ObservableMap<>(observable, new GiftResultMapper()),
            new MultiCallbackHandler(6));
    }

    /**
     * Unlike the gift path, the result is only mapped, with no callback handler around it.
     */
    public static ObservableMap sendTextMessage(Thread thread, String caption, int width) {
        Observable observable = StringUtils.getMessageManager()
            .sendMessageWithText(
                caption,
                thread,
                null,
                width,
                null);
        return new ObservableMap<>(observable, new TextResultMapper());
    }

    /** The private thread with the user of this jid (the user is looked up first, loaded when unknown). */
    public static Single<Thread> createRequest(String endpoint) {
        return Single.create((SingleOnSubscribe<User>) emitter -> {
            User user = ThreadTypes.fetchUser(endpoint);
            if (user == null) {
                user = StringUtils.users().loadUserFromJid(endpoint);
            }
            emitter.onSuccess(user);
        }).map(user -> XMPPManager.shared().privateThread(endpoint));
    }

    /**
     * The friend request to this jid's user, as the chat SDK carries friend actions: a type-400
     * message whose "text-action" value is "FriendRequest", sent on the private thread.
     */
    public static Single<Thread> sendFriends(String jid) {
        return createRequest(jid).flatMap(thread -> {
            Message message = new Message();
            message.setEntityID(UUID.randomUUID().toString());
            message.setType(400);
            message.setSender(StringUtils.currentUser());
            message.setDate(new DateTime());
            message.setValueForKey("FriendRequest", "text-action");
            message.setThread(thread);
            return StringUtils.getMessageManager().sendMessage(message).toSingleDefault(thread);
        });
    }

    /** The chat screen's thread with the jid's user: the same load as createRequest. */
    public static Single<Thread> loadAccountInfo(String jid) {
        return createRequest(jid);
    }
}
