/*
 * Takes one frame from a WebRTC EGL renderer and passes it to a bitmap callback. It then posts its
 * own removal from the owner's remote renderer to the owner's handler.
 */
package app.live.media;

import android.graphics.Bitmap;

import org.webrtc.EglRenderer;

import app.camera.GlRenderer;

public final class FrameCallbackOnce implements EglRenderer.FrameListener {
    public final WebRtcManager owner;
    public final GlRenderer.BitmapCallback callback;
    /**
     * Set by the first frame. Frames that arrive before the posted removal runs are dropped, so
     * only the first bitmap reaches the callback.
     */
    public boolean frameReceived;

    public FrameCallbackOnce(WebRtcManager webRtcManager, GlRenderer.BitmapCallback snapshotListener) {
        this.owner = webRtcManager;
        this.callback = snapshotListener;
        this.frameReceived = false;
    }

    @Override
    public final void onFrame(Bitmap bitmap) {
        if (this.frameReceived) {
            return;
        }
        this.frameReceived = true;
        this.callback.onBitmap(bitmap);
        // The listener is taken off the remote renderer on the main thread.
        this.owner.handler.post(() -> {
            // The remote renderer may already be gone by the time the posted removal runs.
            if (this.owner.remoteRenderer != null) {
                this.owner.remoteRenderer.removeFrameListener(this);
            }
        });
    }
}
