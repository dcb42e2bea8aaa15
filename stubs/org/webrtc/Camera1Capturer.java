/* Stand-in for the WebRTC library (org.webrtc, not served by any registry): only the members the app calls; no media engine. */
package org.webrtc;

import android.content.Context;

/**
 * A camera capturer. The stand-in opens no camera: it only keeps its state. Frames that reach
 * deliverFrame go through the shared frame filter, when one is set, to the sink.
 */
public class Camera1Capturer implements CameraVideoCapturer {
    private static volatile VideoFrameFilterInterface frameFilter;
    private final String cameraName;
    private VideoSink sink;
    private boolean capturing;

    public Camera1Capturer(String cameraName) {
        this.cameraName = cameraName;
    }

    /** Sets the filter that every capturer runs frames through; null removes it. */
    public static void setFrameFilter(VideoFrameFilterInterface filter) {
        VideoFrameFilterInterface old = frameFilter;
        if (old != null && old != filter) {
            old.stopCapture();
        }
        frameFilter = filter;
        if (filter != null) {
            filter.startCapture();
        }
    }

    public String getCameraName() {
        return cameraName;
    }

    @Override
    public void initialize(Context context, VideoSink sink) {
        this.sink = sink;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        capturing = true;
    }

    @Override
    public void stopCapture() throws InterruptedException {
        capturing = false;
    }

    @Override
    public void dispose() {
        capturing = false;
        sink = null;
    }

    @Override
    public boolean isCapturing() {
        return capturing;
    }

    /** Passes a captured frame through the filter, if any, to the sink. */
    public void deliverFrame(VideoFrame frame) {
        VideoSink target = sink;
        if (!capturing || target == null) {
            return;
        }
        VideoFrameFilterInterface filter = frameFilter;
        if (filter != null && frame.getBuffer() instanceof VideoFrame.TextureBuffer) {
            filter.filterTextureFrame(frame, target::onFrame);
        } else {
            target.onFrame(frame);
        }
    }
}
