package app.chat.messages;

import co.weldania.core.dao.Thread;

import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.api.MultiCallbackHandler;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import app.contact.BlockedUserItem;
import runtime.internal.StringUtils;
import io.reactivex.Observable;
import rx.observable.MappedFlowable;
import io.reactivex.internal.operators.observable.ObservableMap;
import rx.single.RxSingleSource;
import rx.single.SingleProducer;

/**
 * Holds no state; all helpers are static.
 */
public final class MessageSender {

    /**
     * The third argument passed on is true only when prop.obtainMethod is 1.
     */
    public static MappedFlowable sendGiftMessage(BlockedUserItem thread, VCProto.VPBProp prop, boolean showGift, long gemCount, String caption, String imageUrl, int width) {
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
        return new MappedFlowable<>(new ObservableMap<>(observable, new GiftResultMapper()),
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

    public static RxSingleSource createRequest(String endpoint) {
        ApiCallbacks source = new ApiCallbacks(endpoint, 6);
        return new RxSingleSource<>(new SingleProducer<>(source), new RequestMapper(0));
    }
}
