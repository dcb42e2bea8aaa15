/*
 * Mode 0 is posted from the VideoFriendView constructor to set the title's start position and show
 * the view; any other mode follows the RECEIVE_FRIEND_REQUEST tip and starts hiding it.
 */
package com.selrevan.video.live.chat.module.live.view;

public final class ViewInitRunnable
    implements Runnable
{
    public final int mode;
    public final VideoFriendView view;

    public ViewInitRunnable(VideoFriendView view, int mode)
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
                VideoFriendView.runInitPosition(fv);
                break;
            default:
                VideoFriendView.runHideTipAndHold(fv);
        }
    }
}
