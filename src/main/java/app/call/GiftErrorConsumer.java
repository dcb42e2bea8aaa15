/*
 * Error handler for an RxJava stream. It shows one fixed toast on the activity of the
 * VideoCallFragment reached through the DealListener owner and ignores the Throwable's content.
 */
package app.call;

import io.reactivex.functions.Consumer;

import com.selrevan.video.live.chat.ui.widgets.LBEToast;

public final class GiftErrorConsumer implements Consumer {
    public final VideoCallFragment.DealListener owner;

    public GiftErrorConsumer(VideoCallFragment.DealListener owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) throws Exception {
        Throwable throwable = (Throwable) value;
        VideoCallFragment videoCallFragment = this.owner.outer;
        LBEToast.makeToast(videoCallFragment.getActivity(), 2131887154, 0).show();
    }
}
