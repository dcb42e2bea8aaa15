/* Stand-in for the WebRTC library (org.webrtc, not served by any registry): only the members the app calls; no media engine. */
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
