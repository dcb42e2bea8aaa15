/*
 * Collects the local and remote video frames for a call screenshot, then calls
 * BaseVideoCallFragment.captureScreenshot. The local frame arrives in onBitmap and is cached under
 * the self-bitmap key. While a video is playing, the remote frame is read from the player's
 * TextureView. In flash-call mode it is skipped. Otherwise it is taken from the WebRTC remote
 * renderer through an asynchronous frame listener. Each branch ends in captureScreenshot, after
 * any remote frame obtained has been cached.
 */
package app.call;

import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;

import org.webrtc.SurfaceViewRenderer;

import app.camera.GlRenderer;

import app.live.media.FrameCallbackOnce;
import app.live.media.WebRtcManager;

import com.selrevan.video.live.chat.utility.BitmapCache;

public final class ScreenshotCallback implements GlRenderer.BitmapCallback {
    public final BaseVideoCallFragment owner;

    public ScreenshotCallback(BaseVideoCallFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onBitmap(Bitmap bitmap) {
        BitmapCache.getInstance().bitmapCache.put("video_selft_bitmap", bitmap);
        BaseVideoCallFragment fragment = owner;
        if (fragment.isPlaying()) {
            View videoSurfaceView = fragment.viewBinding.videoView.getVideoSurfaceView();
            // Only a TextureView can return its current frame as a bitmap; with any other surface
            // type the remote cache entry is not overwritten.
            if (videoSurfaceView instanceof TextureView) {
                Bitmap bitmap2 = ((TextureView) videoSurfaceView).getBitmap();
                // A null frame is not cached, so capture uses whatever remote entry the cache
                // already holds.
                if (bitmap2 != null) {
                    BitmapCache.getInstance().bitmapCache.put("video_remote_bitmap", bitmap2);
                }
            }
            BaseVideoCallFragment.captureScreenshot(fragment);
        } else if (fragment.isFlashCallMode()) {
            BaseVideoCallFragment.captureScreenshot(fragment);
        } else {
            WebRtcManager webRtcManager = WebRtcManager.instance;
            // One callback serves the frame listener and both fallbacks, so a screenshot is still
            // captured when no remote frame can be obtained.
            GlRenderer.BitmapCallback callback = new GlRenderer.BitmapCallback() {
                @Override
                public final void onBitmap(Bitmap bitmap) {
                    if (bitmap != null) {
                        BitmapCache.getInstance().bitmapCache.put("video_remote_bitmap", bitmap);
                    }
                    BaseVideoCallFragment.captureScreenshot(ScreenshotCallback.this.owner);
                }
            };
            SurfaceViewRenderer remoteRenderer = webRtcManager.remoteRenderer;

            if (remoteRenderer != null) {
                try {
                    // Scale 1.0 takes the frame at full size. If registering throws, capture
                    // proceeds with no remote frame.
                    remoteRenderer.addFrameListener(new FrameCallbackOnce(webRtcManager, callback), 1.0F);
                } catch (Exception e) {
                    callback.onBitmap(null);
                }
            } else {
                callback.onBitmap(null);
            }
        }
    }
}
