/*
 * Returns a VideoCallFragment to its default view once its input, gifts, beauty and emoji widgets
 * are hidden. It acts only while the fragment's activity is valid.
 */
package app.call;

import app.databinding.LiveRoomBinding5;
import app.live.media.ChatHelper;

import com.selrevan.video.live.chat.module.live.view.AbsWidgetView;
import com.selrevan.video.live.chat.utility.UIHelper;

public final class EmojiUnlockCheckRunnable implements Runnable {
    public final VideoCallFragment videoViewController;
    public final String unlockId;

    public EmojiUnlockCheckRunnable(VideoCallFragment videoViewController) {
        this.videoViewController = videoViewController;
        this.unlockId = "unlock_emoji";
    }

    @Override
    public final void run() {
        VideoCallFragment videoViewController2 = this.videoViewController;
        if (UIHelper.isValidActivity(videoViewController2.getActivity())) {
            DismissAfterResultCallback dismissAfterResultCallback = new DismissAfterResultCallback(videoViewController2, this.unlockId);
            LiveRoomBinding5 liveRoomBinding5 = videoViewController2.viewBinding.matchInfoInclude;
            AbsWidgetView[] views = new AbsWidgetView[]{liveRoomBinding5.inputView, liveRoomBinding5.giftsView, liveRoomBinding5.beautyView, liveRoomBinding5.emojiPanel};
            // When hideViews returns false, the default view is shown at once. Otherwise that step
            // is left to the DismissAfterResultCallback passed to hideViews, which shows the
            // default view when its result arrives.
            if (!ChatHelper.hideViews(true, dismissAfterResultCallback, views)) {
                videoViewController2.showDefaultView();
            }
        }
    }
}
