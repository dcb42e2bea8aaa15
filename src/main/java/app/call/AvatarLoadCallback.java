/*
 * Shows a bitmap loaded for the owning video player fragment in its player icon. The bitmap is
 * used only while the presenter's video info has a non-empty video URL.
 */
package app.call;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.selrevan.video.live.chat.utility.ViewAnimations;

import image.ImageCallback;

public final class AvatarLoadCallback extends ImageCallback<Bitmap> {
    public final VideoPlayerFragment owner;
    public AvatarLoadCallback(VideoPlayerFragment owner) {
        this.owner = owner;

    }

    @Override
    public final void onResult(Bitmap bitmap) {

            if (!TextUtils.isEmpty(owner.presenter.videoInfo.videoUrl)) {
                owner.binding.playerIcon.setImageBitmap(bitmap);
                // The icon fades in only before playback is prepared, because onPrepared hides it
                // again.
                if (!owner.prepared) {
                    ViewAnimations.animateVisibility(owner.binding.playerIcon, true);
                }
            }


    }
}
