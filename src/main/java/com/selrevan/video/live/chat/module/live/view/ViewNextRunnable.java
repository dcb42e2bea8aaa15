/*
 * Advances VideoFriendView's queue by calling next in either branch; mode 0 follows a NON_FRIEND
 * title or a SEND_FRIEND tip hide, and mode 1 follows the RECEIVE_FRIEND_REQUEST tip hide.
 */
package com.selrevan.video.live.chat.module.live.view;

public final class ViewNextRunnable
    implements Runnable
{
    public final int mode;
    public final VideoFriendView view;

    public ViewNextRunnable(VideoFriendView view, int mode)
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
                VideoFriendView.runNext(fv);
                break;
            default:
                VideoFriendView.runNext(fv);
        }
    }
}
