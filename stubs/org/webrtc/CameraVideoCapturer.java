/* Stand-in for the WebRTC library (org.webrtc, not served by any registry): only the members the app calls; no media engine. */
package org.webrtc;

/** A camera that sends frames to a VideoSink while capturing. */
public interface CameraVideoCapturer {
    void initialize(android.content.Context context, VideoSink sink);

    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();

    boolean isCapturing();
}
