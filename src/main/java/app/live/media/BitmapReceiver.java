/*
 * Receives frame bitmaps as a GlRenderer bitmap callback tied to a WebRtcManager, and queues each
 * one as a BitmapDownscaler task through RxUtils.
 */
package app.live.media;

import android.graphics.Bitmap;

import app.camera.GlRenderer;
import runtime.internal.RxUtils;

public final class BitmapReceiver implements GlRenderer.BitmapCallback {
    public final WebRtcManager owner;

    public BitmapReceiver(WebRtcManager webRtcManager) {
        this.owner = webRtcManager;
    }

    @Override
    public final void onBitmap(Bitmap bitmap) {
        // Throws a NullPointerException when built without a manager, before any task is queued.
        this.owner.getClass();
        RxUtils.execute(new BitmapDownscaler(bitmap));
    }
}
