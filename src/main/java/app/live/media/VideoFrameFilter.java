/*
 * WebRTC frame filter that passes every texture frame through unchanged and offers three side
 * channels. When bitmapCallback is set, the next frame is drawn through an OesFilter into a
 * framebuffer and read back as a Bitmap. The callback is then cleared, so each request yields one
 * bitmap. After each frame, frameListener is told the frame was processed. Face-detection results
 * and errors are relayed to downstreamCallback until stopCapture clears it.
 */
package app.live.media;

import android.graphics.Bitmap;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

import app.camera.GlRenderer;
import detection.DetectionResult;
import detector.DetectionListener;
import com.google.mlkit.vision.face.Face;
import tg.OesFilter;
import vg.GlUtils;
import logging.Logger2;
import org.webrtc.FilterCallback;
import org.webrtc.RendererCommon;
import org.webrtc.VideoFrame;
import org.webrtc.VideoFrameFilterInterface;
import ug.FramebufferCache;
import ug.OesTexture;

public final class VideoFrameFilter implements VideoFrameFilterInterface, DetectionListener {
    public final Logger2 logger;
    public FrameProcessedListener frameListener;
    public GlRenderer.BitmapCallback bitmapCallback;
    /**
     * Negated before use, so the default false passes true to vertexRect.
     */
    public boolean mirror;
    public DetectionListener downstreamCallback;
    /**
     * Rotation given to the vertex rectangle for bitmap capture; it starts at 270.
     */
    public int rotation;
    /**
     * Guards the clearing of downstreamCallback in stopCapture.
     */
    public final Object lock;

    public VideoFrameFilter() {
        this.logger = new Logger2(VideoFrameFilter.class.getSimpleName());
        this.bitmapCallback = null;
        this.mirror = false;
        this.rotation = 270;
        this.lock = new Object();
    }

    @Override // org.webrtc.VideoFrameFilterInterface
    public final void filterTextureFrame(VideoFrame videoFrame, FilterCallback textureFilterCallback) {
        int rotatedWidth = videoFrame.getRotatedWidth();
        int rotatedHeight = videoFrame.getRotatedHeight();
        // 36197 is GL_TEXTURE_EXTERNAL_OES, matching the texture in the frame's buffer.
        OesTexture texture = new OesTexture(((VideoFrame.TextureBuffer) videoFrame.getBuffer()).getTextureId(), 36197);
        // Converts the frame's Android transform into a GL matrix, so OES sampling follows the
        // frame's orientation.
        float[] convertMatrixFromAndroidGraphicsMatrix = RendererCommon.convertMatrixFromAndroidGraphicsMatrix(((VideoFrame.TextureBuffer) videoFrame.getBuffer()).getTransformMatrix());
        // A pending bitmap request renders the current frame once into a bitmap
        if (this.bitmapCallback != null) {
            OesFilter shaderFilter = new OesFilter();
            shaderFilter.init();
            float[] vertices = GlUtils.vertexRect(this.rotation, false, !this.mirror);
            // GL reads client vertex data from a direct, native-order buffer at 4 bytes per float;
            // the position is reset to 0 so reading starts at the first vertex.
            FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            asFloatBuffer.put(vertices);
            ((Buffer) asFloatBuffer).position(0);
            shaderFilter.setVertexBuffer(asFloatBuffer);
            shaderFilter.setInputTexture(0, texture);
            shaderFilter.textureMatrix = convertMatrixFromAndroidGraphicsMatrix;
            shaderFilter.setUniformMatrix(convertMatrixFromAndroidGraphicsMatrix, "textureMatrix");
            // The framebuffer and the read-back both take rotatedHeight before rotatedWidth, so
            // the bitmap matches the framebuffer just drawn.
            shaderFilter.setOutputFramebuffer(FramebufferCache.getInstance().obtain(rotatedHeight, rotatedWidth));
            shaderFilter.draw();
            Bitmap bitmap = GlUtils.readBitmap(-1, rotatedHeight, rotatedWidth, null);
            this.bitmapCallback.onBitmap(bitmap);
            // Clearing after delivery makes the capture one-shot; another bitmap needs
            // bitmapCallback to be set again.
            this.bitmapCallback = null;
        }
        // The original frame is forwarded unchanged whether or not a bitmap was captured.
        textureFilterCallback.onComplete(videoFrame);
        FrameProcessedListener frameListener = this.frameListener;
        if (frameListener != null) {
            frameListener.onFrameProcessed();
        }
    }

    @Override // capture.ResultListener
    public final void onError(int i, Throwable th) {
        // The field is copied to a local first, so a stopCapture on another thread cannot null it
        // between the check and the call.
        DetectionListener downstream = this.downstreamCallback;
        if (downstream != null) {
            downstream.onError(i, th);
        }
    }

    @Override // org.webrtc.VideoFrameFilterInterface
    public final void startCapture() {
    }

    @Override // org.webrtc.VideoFrameFilterInterface
    public final void stopCapture() {
        synchronized (this.lock) {
            this.downstreamCallback = null;
        }
    }

    @Override // capture.ResultListener
    public final void onFacesDetected(Bitmap bitmap, List<Face> list, DetectionResult renderCallback) {
        DetectionListener downstream = this.downstreamCallback;
        if (downstream != null) {
            downstream.onFacesDetected(bitmap, list, renderCallback);
        }
    }

    /**
     * Notified once per frame, after the frame has been passed on.
     */
    public interface FrameProcessedListener {
        void onFrameProcessed();
    }
}
