/*
 * Error handler for an RxJava stream. Whatever Throwable arrives, it shows the same short toast on
 * the activity of the VideoCallFragment2 held by holder.
 */
package app.call;

import io.reactivex.functions.Consumer;

import com.selrevan.video.live.chat.ui.widgets.LBEToast;

public final class ErrorToastConsumer implements Consumer {
    public final VideoCallFragment2.Holder holder;

    public ErrorToastConsumer(VideoCallFragment2.Holder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object value) throws Exception {
        Throwable obj = (Throwable) value;
        VideoCallFragment2 videoCallFragment2 = this.holder.outer;
        LBEToast.makeToast(videoCallFragment2.getActivity(), 2131887154, 0).show();
    }
}
