/*
 * Configures the album base for pictures held as URL strings, up to five of them. The first image
 * carries the add icon or the loaded picture, and the second image marks the cover. There is no
 * lock view, the title resource comes from the base, and tapping a picture opens the picture
 * display screen with the tapped view and its URL.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.display.MiDisplayPictureActivity;

import app.databinding.DualImageBinding2;
import image.ImageBinder;

public class AlbumView extends AlbumViewBase<DualImageBinding2, String> {
    public AlbumView(Context context) {
        super(context);
    }

    public AlbumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlbumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getItemViewRes() {
        return R.layout.view_album_image;
    }

    @Override
    public int getItemArrayRes() {
        return R.array.profile_Album_Item;
    }

    @Override
    public int getMaxCount() {
        return 5;
    }

    @Override
    public int getHintTextRes() {
        return R.string.MI_RealPicture_Hint;
    }

    @Override
    public void setAddButtonResource(DualImageBinding2 binding) {
        binding.imageViewFirst.setImageResource(R.drawable.ic_add);
    }

    @Override
    public void setItemBitmap(DualImageBinding2 binding, String bitmap) {
        ImageBinder.load(binding.imageViewFirst, bitmap);
    }

    @Override
    public void setCoverVisible(DualImageBinding2 imageBinding, boolean show) {
        // Only the item at index 0 of the album order gets true, so just one cell shows the second
        // image.
        imageBinding.imageViewSecond.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void setLockVisible(DualImageBinding2 imageBinding, boolean show) {

    }

    @Override
    public boolean isEnableDeleteAll() {
        // With false, the base hides the second and third menu rows when the album holds a single
        // picture.
        return false;
    }

    @Override
    public void viewItem(View view, String data) {
        MiDisplayPictureActivity.launchWithTransition(getContext(), view, data);
    }
}
