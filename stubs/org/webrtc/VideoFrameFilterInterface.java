/* Stand-in for the WebRTC library (org.webrtc, not served by any registry): only the members the app calls; no media engine. */
package org.webrtc;

/** A filter that the camera capturer runs on each texture frame before it is sent. */
public interface VideoFrameFilterInterface {
    void filterTextureFrame(VideoFrame frame, FilterCallback callback);

    void startCapture();

    void stopCapture();
}
