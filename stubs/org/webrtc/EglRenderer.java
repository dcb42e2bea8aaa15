/* Stand-in for the WebRTC library (org.webrtc, not served by any registry): only the members the app calls; no media engine. */
package org.webrtc;

public class EglRenderer {
    /** Gets one frame as a bitmap. */
    public interface FrameListener {
        void onFrame(android.graphics.Bitmap frame);
    }
}
