/*
 * Image-load callback that shows a VideoFragment's cover bitmap in the main player icon and
 * animates that icon into view only while the prepared flag is still false; onPrepared itself
 * hides the icon.
 */
package app.call;

import android.graphics.Bitmap;
import android.text.TextUtils;

import app.databinding.VideoPlayerBinding2;

import image.ImageCallback;

import com.selrevan.video.live.chat.utility.ViewAnimations;

public final class RemoteBitmapCallback extends ImageCallback<Bitmap> {
    public final VideoFragment owner;

    public RemoteBitmapCallback(VideoFragment videoFragment) {
        super();
        this.owner = videoFragment;
    }

    @Override
    public final void onResult(Bitmap bitmap) {
        VideoFragment videoFragment = owner;
        // With an empty videoInfo.videoUrl the bitmap is dropped and the icon stays unchanged.
        if (!TextUtils.isEmpty(videoFragment.presenter.videoInfo.videoUrl)) {
            ((VideoPlayerBinding2) videoFragment.binding).playerIcon.setImageBitmap(bitmap);
            // After preparation the bitmap is still set, but the icon's visibility is left as
            // onPrepared made it.
            if (!videoFragment.prepared) {
                ViewAnimations.animateVisibility(((VideoPlayerBinding2) videoFragment.binding).playerIcon, true);
            }
        }
    }
}
