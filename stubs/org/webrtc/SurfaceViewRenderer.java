/* Stand-in for the WebRTC library (org.webrtc, not served by any registry): only the members the app calls; no media engine. */
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * A SurfaceView that takes frames. It draws nothing: it reports the first frame and size changes
 * to its RendererEvents and hands each waiting FrameListener one bitmap of the frame's size.
 */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    private RendererCommon.RendererEvents events;
    private final List<EglRenderer.FrameListener> frameListeners = new ArrayList<>();
    private boolean firstFrameRendered;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;
    public boolean mirror;
    public boolean hardwareScaler;
    public RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    public boolean initialized;
    private float frameScale = 1f;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.events = rendererEvents;
        this.firstFrameRendered = false;
        this.initialized = true;
    }

    public void release() {
        this.initialized = false;
        this.events = null;
        synchronized (frameListeners) {
            frameListeners.clear();
        }
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setEnableHardwareScaler(boolean enabled) {
        this.hardwareScaler = enabled;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    /** The listener gets the next frame once, scaled by scale, and is then removed. */
    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        synchronized (frameListeners) {
            frameListeners.add(listener);
        }
        this.frameScale = scale;
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
        synchronized (frameListeners) {
            frameListeners.remove(listener);
        }
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!initialized) {
            return;
        }
        RendererCommon.RendererEvents ev = events;
        int w = frame.getRotatedWidth();
        int h = frame.getRotatedHeight();
        if (ev != null) {
            if (!firstFrameRendered) {
                firstFrameRendered = true;
                ev.onFirstFrameRendered();
            }
            if (w != frameWidth || h != frameHeight || frame.getRotation() != frameRotation) {
                frameWidth = w;
                frameHeight = h;
                frameRotation = frame.getRotation();
                ev.onFrameResolutionChanged(frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frameRotation);
            }
        }
        List<EglRenderer.FrameListener> waiting;
        synchronized (frameListeners) {
            waiting = new ArrayList<>(frameListeners);
            frameListeners.clear();
        }
        for (EglRenderer.FrameListener l : waiting) {
            int bw = Math.max(1, (int) (w * frameScale));
            int bh = Math.max(1, (int) (h * frameScale));
            l.onFrame(Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888));
        }
    }
}
