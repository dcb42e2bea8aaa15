package app.live.media;

import android.graphics.Bitmap;

import org.webrtc.EglRenderer;

import app.call.VideoCallHelper;
import app.camera.GlRenderer;

/**
 * Forwards only the first frame it receives; every later frame is dropped by the frameReceived
 * flag.
 */
public final class FrameCallbackOnce implements EglRenderer.FrameListener {
    public final WebRtcManager owner;
    public final GlRenderer.BitmapListener callback;
    public boolean frameReceived;

    public FrameCallbackOnce(WebRtcManager webRtcManager, VideoCallHelper.SnapshotListener snapshotListener) {
        this.owner = webRtcManager;
        this.callback = snapshotListener;
        this.frameReceived = false;
    }

    @Override
    public final void onFrame(Bitmap bitmap) {
        if (this.frameReceived) {
            return;
        }
        // Set before the callback runs, so a frame arriving during the callback is still ignored.
        this.frameReceived = true;
        this.callback.onBitmap(bitmap);
        this.owner.handler.post(new androidx.window.layout.q_2(2, this, this));
    }
}
