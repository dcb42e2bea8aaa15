/*
 * Steps of VideoFriendView's change sequence: mode 0 fades the image out once the title is hidden,
 * and any other mode applies the new relationship's texts and tips once the image has faded in.
 */
package com.selrevan.video.live.chat.module.live.view;

public final class ViewTaskRunnable
    implements Runnable
{
    public final int mode;
    public final VideoFriendView view;

    public ViewTaskRunnable(VideoFriendView view, int mode)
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
                VideoFriendView.runFadeOutView(fv);
                break;
            default:
                VideoFriendView.runApplyRelationship(fv);
        }
    }
}
