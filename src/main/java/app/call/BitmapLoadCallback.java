/*
 * Image-load callback that puts a loaded bitmap into the icon of a VideoFragment's unlock overlay
 * and fades that icon in while playback is not yet prepared.
 */
package app.call;

import android.graphics.Bitmap;

import image.ImageCallback;

import com.selrevan.video.live.chat.utility.ViewAnimations;

public final class BitmapLoadCallback extends ImageCallback<Bitmap> {
    public final VideoFragment owner;

    public BitmapLoadCallback(VideoFragment videoFragment) {
        super();
        this.owner = videoFragment;
    }

    @Override
    public final void onResult(Bitmap bitmap) {
        VideoFragment videoFragment = owner;
        // The overlay binding is created only in onBuffering, so a bitmap arriving before the
        // first buffering callback is dropped.
        if (videoFragment.unlockBinding != null) {
            videoFragment.unlockBinding.iconView.setImageBitmap(bitmap);
            // Once onPrepared has set prepared, the bitmap is still set but the icon is not
            // animated into view.
            if (!videoFragment.prepared) {
                ViewAnimations.animateVisibility(videoFragment.unlockBinding.iconView, true);
            }
        }
    }
}
