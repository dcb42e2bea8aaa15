/*
 * Mode 0 runs after the RECEIVE_FRIEND_REQUEST title slides in and shows its tip; any other mode
 * runs after the image fades out, swapping the image and fading it back in.
 */
package com.selrevan.video.live.chat.module.live.view;

public final class ViewRelationRunnable
    implements Runnable
{
    public final int mode;
    public final VideoFriendView view;

    public ViewRelationRunnable(VideoFriendView view, int mode)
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
                VideoFriendView.runShowTipForMessage(fv);
                break;
            default:
                VideoFriendView.runShowImageAndFadeIn(fv);
        }
    }
}
