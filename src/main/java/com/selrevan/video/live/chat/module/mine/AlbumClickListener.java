/*
 * Opens the full-screen viewer at the tapped album position, passing the adapter's photo list and
 * the fragment's jid but no video. The viewer's pages are then photos only, so position maps
 * straight to a dot.
 */
package com.selrevan.video.live.chat.module.mine;

import android.view.View;

/**
 * 相册点击
 *
 */
public final class AlbumClickListener implements View.OnClickListener {

    public final MiUserDetailAnchorFragment.PhotoAdapter albumHolder;
    public final int position;

    public AlbumClickListener(final MiUserDetailAnchorFragment.PhotoAdapter albumHolder, int position) {
        this.albumHolder = albumHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VideoPhotoActivity.start(albumHolder.fragment.getContext(), position, null, albumHolder.photos, albumHolder.fragment.jid);
    }
}
