/*
 * Opens the full-screen viewer for one anchor video, passing the video info and the fragment's jid
 * with no photo list. The viewer therefore builds a single video page and shows no dots.
 */
package com.selrevan.video.live.chat.module.mine;

import android.view.View;

import co.weldania.core.types.AnchorVideoInfo;

/**
 * 视频点击
 *
 */
public final class AnchorVideoClickListener implements View.OnClickListener {

    public final MiUserDetailAnchorFragment.VideoAdapter anchorHolder;
    public final int position;
    public final AnchorVideoInfo videoInfo;

    public AnchorVideoClickListener(final MiUserDetailAnchorFragment.VideoAdapter anchorHolder, int position, AnchorVideoInfo videoInfo) {
        this.anchorHolder = anchorHolder;
        this.position = position;
        this.videoInfo = videoInfo;
    }

    @Override
    public final void onClick(View v) {
        // position is forwarded as the viewer's start index.
        VideoPhotoActivity.start(anchorHolder.fragment.getContext(), position, videoInfo, null, anchorHolder.fragment.jid);
    }
}
