/*
 * Narrows the video album to a single public video. It allows at most one item, hides the count
 * label, uses its own title and hint, and keeps the lock image hidden on every cell.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.selrevan.video.live.chat.R;

import app.databinding.TwoImageBinding;

public class AlbumPublicVideoView extends AlbumVideoView {

    public AlbumPublicVideoView(Context context) {
        super(context);
        init();
    }

    public AlbumPublicVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AlbumPublicVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // This runs after the base constructor has built the header, so the count label it hides
        // already exists.
        hideCountText();
    }

    @Override
    public int getMaxCount() {
        return 1;
    }

    @Override
    public int getTitleRes() {
        return R.string.MI_PublicVideo;
    }

    @Override
    public int getHintTextRes() {
        return R.string.MI_PublicVideo_Hint;
    }

    @Override
    public boolean isEnableDeleteAll() {
        return true;
    }

    @Override
    public void setLockVisible(TwoImageBinding imageBinding, boolean show) {
        // Ignores show, so cells that the base adds with the lock flag on still keep the right
        // image hidden.
        imageBinding.rightImage.setVisibility(GONE);
    }

}
