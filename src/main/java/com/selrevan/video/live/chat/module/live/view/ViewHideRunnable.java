/*
 * A deferred VideoFriendView step chosen by mode: mode 0 follows the SEND_FRIEND tip and starts
 * its hide, and any other mode follows the FRIEND tip's hide and advances the queue with next.
 */
package com.selrevan.video.live.chat.module.live.view;

public final class ViewHideRunnable
    implements Runnable
{
    public final int mode;
    public final VideoFriendView view;

    public ViewHideRunnable(VideoFriendView view, int mode)
    {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run()
    {
        int mode = this.mode;
        VideoFriendView fv = view;
        switch (mode)
        {
            case 0:
                VideoFriendView.runHideTipThenRefresh(fv);
                break;
            default:
                VideoFriendView.runNext(fv);
        }
    }
}
