/*
 * Shows a loaded bitmap in the icon of the owning player fragment's locked overlay. If the overlay
 * has not been inflated yet, the bitmap is dropped.
 */
package app.call;

import android.graphics.Bitmap;

import com.selrevan.video.live.chat.utility.ViewAnimations;

import app.databinding.OrderItemBinding;
import image.ImageCallback;

public final class VideoCoverCallback extends ImageCallback<Bitmap> {
    public final VideoPlayerFragment owner;
    public VideoCoverCallback(VideoPlayerFragment owner) {
        this.owner = owner;

    }

    @Override
    public final void onResult(Bitmap bitmap) {

            OrderItemBinding overlayBinding = owner.overlayBinding;
            if (overlayBinding != null) {
                overlayBinding.iconView.setImageBitmap(bitmap);
                // The icon fades in only until the video is prepared.
                if (!owner.prepared) {
                    ViewAnimations.animateVisibility(owner.overlayBinding.iconView, true);
                }
            }



    }
}
