/* Stand-in for the app's apprtc peer-connection layer (com.fachat.apprtc, whose source is not in the first commit) over the org.webrtc stand-in: only the members the app calls. */
package com.fachat.apprtc;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public final class VideoComponents {
    /** Passes frames on to a target sink that can be changed or cleared at any time. */
    public static final class ProxyVideoSink implements VideoSink {
        private VideoSink target;

        public synchronized void setTarget(VideoSink target) {
            this.target = target;
        }

        @Override
        public synchronized void onFrame(VideoFrame frame) {
            if (target != null) {
                target.onFrame(frame);
            }
        }
    }

    /** The codec factory of the peer connections. */
    public static class DefaultFactory {
    }

    /** Wraps the codec factory the peer connection factory is built with. */
    public static final class FactoryWrapper {
        public final DefaultFactory inner;

        public FactoryWrapper(DefaultFactory inner) {
            this.inner = inner;
        }
    }
}
