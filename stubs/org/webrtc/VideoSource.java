/* Stand-in for the WebRTC library (org.webrtc, not served by any registry): only the members the app calls; no media engine. */
package org.webrtc;

/** Takes the capturer's frames and passes them to its tracks' sinks. */
public class VideoSource extends MediaSource implements VideoSink {
    final java.util.List<VideoTrack> tracks = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Override
    public void onFrame(VideoFrame frame) {
        if (state() != State.ENDED) {
            for (VideoTrack t : tracks) {
                t.onFrame(frame);
            }
        }
    }
}
