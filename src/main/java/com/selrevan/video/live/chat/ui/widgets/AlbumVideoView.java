/*
 * Configures the album base for anchor video entries: up to eight items, each a two-image cell.
 * The left image holds the add icon or the thumbnail loaded from a URL, and the right image is the
 * lock marker. Tapping an item opens the video screen in "edit" mode for the signed-in user, and
 * cover marking has no effect here.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import co.weldania.core.types.AnchorVideoInfo;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.mine.MiVideoActivity;

import app.databinding.TwoImageBinding;
import app.session.SessionManager;
import image.ImageBinder;

public class AlbumVideoView extends AlbumViewBase<TwoImageBinding, AnchorVideoInfo> {
    public AlbumVideoView(Context context) {
        super(context);
    }

    public AlbumVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlbumVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getItemViewRes() {
        return R.layout.view_album_video;
    }

    @Override
    public int getItemArrayRes() {
        return R.array.profile_AlbumVideo_Item;
    }

    @Override
    public int getMaxCount() {
        return 8;
    }

    @Override
    public int getTitleRes() {
        return R.string.MI_VideoAlbum;
    }

    @Override
    public int getHintTextRes() {
        return R.string.MI_VideoAlbum_Hint;
    }

    @Override
    public void setAddButtonResource(TwoImageBinding twoImageBinding) {
        twoImageBinding.leftImage.setImageResource(R.drawable.ic_addvideoalbum);
    }

    @Override
    public void setItemBitmap(TwoImageBinding twoImageBinding, String url) {
        ImageBinder.load(twoImageBinding.leftImage, url);
    }

    /**
     * This cell has no cover view, so the base's cover changes leave it as it is.
     */
    @Override
    public void setCoverVisible(TwoImageBinding twoImageBinding, boolean show) {
    }

    @Override
    public void setLockVisible(TwoImageBinding imageBinding, boolean show) {
        // The base passes true for every added video and false for the add button, so only real
        // items show the lock.
        imageBinding.rightImage.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public boolean isEnableDeleteAll() {
        return true;
    }

    @Override
    public void viewItem(View view, AnchorVideoInfo data) {
        // Passes the tapped item's video info, the current session user's jid and the mode "edit".
        MiVideoActivity.start(getContext(), data, SessionManager.getInstance().getUserInfo().jid, "edit");
    }
}
