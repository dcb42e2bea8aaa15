/*
 * Shows a live camera preview through a chain of OpenGL filters, and can take snapshots or record
 * it. Camera work runs on a dedicated handler thread: openCamera moves cameraState from INIT to
 * OPENING and posts OpenCameraTask. That task picks the preview size, focus and frame rate, waits
 * on lock until initGl has created the external texture, then starts a buffered preview. The
 * camera's two callbacks, onFrameAvailable and onPreviewFrame, share previewBuffer and
 * frameUpdatePending under the object's monitor and ask the GL thread to render. drawFrame then
 * latches the texture, runs it through the filters into frameBuffer and draws that into the
 * viewport that updateLayout derives from the display mode in CameraConfig.preferredCameraId;
 * releaseCamera returns the state to INIT so the camera can be opened again.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.SurfaceView;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;

import com.selrevan.video.live.chat.module.camera.CameraConfig;

import logging.Logger2;
import params.EventParams;
import tg.BeautyFilter;
import tg.BeautyParams;
import tg.BlurFilter;
import tg.CircleFilter;
import tg.DarkCornerFilter;
import tg.GlFilter;
import tg.SoftenFilter;
import ug.BaseTexture;
import ug.FrameBuffer;
import ug.OesTexture;
import ug.Rect2;
import vg.GlUtils;
import vg.ShaderProgram;
import wg.FrameCallback;
import wg.RenderPipeline;
import wg.SceneTransform;

public final class CameraRenderer extends GlRenderer implements Camera.PreviewCallback, SurfaceTexture.OnFrameAvailableListener {
    public final Logger2 logger = new Logger2(CameraRenderer.class.getSimpleName());
    /**
     * Uptime of the last drawn frame, 0 until the first one; drawFrame measures the gap between
     * frames from it.
     */
    public long lastFrameTime = 0;
    /**
     * Uptime after which drawFrame gathers one set of frame timings; set ten seconds past the
     * first frame and zeroed once used, so timings are gathered at most once.
     */
    public long fpsWindowStart = 0;

    public Handler cameraHandler = null;
    public HandlerThread cameraThread = null;
    /**
     * Guards cameraState, surfaceReady and opening the camera; OpenCameraTask waits on it until
     * initGl notifies, and releaseCamera takes it before the object's own monitor.
     */
    public final Object lock = new Object();

    public final CameraConfig cameraConfig = CameraConfig.getInstance();
    public Camera camera;
    public Camera.Parameters cameraParameters;
    /**
     * Newest camera byte buffer not yet taken by drawFrame, read and written under the object's
     * monitor; non-null means a frame is ready to draw.
     */
    public byte[] previewBuffer = null;

    public FloatBuffer textureCoordBuffer;
    public FrameBuffer offscreenBuffer = null;
    public OesTexture oesTexture = null;
    public SurfaceTexture surfaceTexture = null;
    /**
     * Set when the SurfaceTexture has a new frame; the GL thread calls updateTexImage and clears
     * it under the object's monitor.
     */
    public boolean frameUpdatePending = false;

    public final GlFilter oesFilter = new GlFilter();
    public final SoftenFilter softenFilter = new SoftenFilter();
    public final BeautyFilter beautyFilter = new BeautyFilter();
    public final GlFilter cropFilter = new GlFilter();
    public final CircleFilter circleFilter = new CircleFilter();
    /**
     * Used instead of the chain when filterChain has no filters, to copy the input into
     * frameBuffer.
     */
    public final GlFilter copyFilter = new GlFilter();

    public final RenderPipeline pipeline = new RenderPipeline();

    /**
     * True from startPreview until the first frame drawn after it clears it.
     */
    public boolean previewStarted = false;
    /**
     * Set by initGl once the external texture and SurfaceTexture exist; it also keeps initGl from
     * creating them a second time.
     */
    public boolean surfaceReady = false;
    /**
     * Set by the first onFrameAvailable after a preview starts; from then on onPreviewFrame, not
     * onFrameAvailable, requests renders.
     */
    public boolean frameCallbackArmed = false;

    public CameraRenderer(SurfaceView surfaceView) {
        super(surfaceView);
        oesFilter.name = "OesImageFilter";

        softenFilter.name = "SoftenFilter";

        beautyFilter.name = "BeautyColorFilter";

        cropFilter.name = "CropFilter";

        GlFilter blurFilter = new BlurFilter();
        blurFilter.name = "BlurFilter";
        blurFilter.enabled = false;

        GlFilter darkCornerFilter = new DarkCornerFilter();
        darkCornerFilter.name = "DarkCornerFilter";
        darkCornerFilter.enabled = false;

        circleFilter.name = "CircleFilter";
        // Mode 4 draws through the circle filter; updateLayout applies the same rule again each
        // time it runs.
        circleFilter.enabled = this.cameraConfig.preferredCameraId == 4;

        // 配置采样器适合纹理相机
        int[] inputTargets = inputFilter.textureTargets;
        if (inputTargets[0] != GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            inputTargets[0] = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
            inputFilter.textureTargetsChanged = true;
        }
        int[] oesTargets = oesFilter.textureTargets;
        if (oesTargets[0] != GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            oesTargets[0] = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
            oesFilter.textureTargetsChanged = true;
        }

        // Fixed chain order: soften, beauty colour, crop, then blur and dark corner (both created
        // disabled), then circle. The blur and dark-corner filters are reachable only through this
        // chain.
        GlFilter[] filters = new GlFilter[] {
                softenFilter, beautyFilter, cropFilter, blurFilter, darkCornerFilter, circleFilter
        };

        // 依次把每个滤镜连接到下一个滤镜
        GlFilter previous = filters[0];
        for (int i = 1; i < filters.length; i++) {
            GlFilter next = filters[i];
            // Each filter feeds the next one on input slot 0.
            previous.nextFilters.put(next, 0);
            previous = next;
        }
        filterChain.setStartFilter(filters[0]);

        // The camera thread lives as long as the renderer; OpenCameraTask runs on it, so the
        // camera open and the wait for the surface stay off the caller's thread.
        cameraThread = new HandlerThread("CameraThread");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
    }

    /**
     * Re-reads the parameters and prefers continuous-picture focus when it is listed, otherwise
     * auto. It then applies the parameters and starts an autofocus pass with FocusCallback; a
     * failure in either call is only printed. It dereferences renderer.camera, so the camera must
     * be open.
     */
    public static void focusCamera(final CameraRenderer renderer) {
        renderer.cameraParameters = renderer.camera.getParameters();
        List<String> modes = renderer.cameraParameters.getSupportedFocusModes();
        if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            renderer.cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else {
            renderer.cameraParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        try {
            renderer.camera.setParameters(renderer.cameraParameters);
            renderer.camera.autoFocus(new FocusCallback(renderer));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on the GL thread for each render request; it returns false without drawing when no
     * preview buffer is pending. Order: take the buffer and latch the texture under the monitor,
     * redraw the external texture into offscreenBuffer, give the byte buffer back to the camera,
     * and run the filters into frameBuffer. Then it optionally reads a snapshot and feeds the
     * pipeline, draws frameBuffer into the viewport and records timings.
     */
    @Override
    public final boolean drawFrame() {
        SystemClock.uptimeMillis();
        checkError(surfaceView);

        byte[] prevBuffer = null;

        // Taking the buffer and calling updateTexImage in one monitor block keeps them consistent
        // with the callbacks, which write the same fields under the same monitor.
        synchronized (CameraRenderer.this) {
            if (null != previewBuffer) {
                prevBuffer = previewBuffer;
                previewBuffer = null;
            }
            if (frameUpdatePending && null != surfaceTexture) {
                try {
                    surfaceTexture.updateTexImage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                frameUpdatePending = false;
            }
        }

        // The byte buffer only gates drawing here: without one, even a freshly latched texture is
        // not drawn.
        if (null == prevBuffer) {
            return false;
        }

        // Clears only when preferredCameraId differs from the value of CAMERA_FACING_FRONT; the
        // clear colour is the white set in initGl.
        if (CameraConfig.getInstance().preferredCameraId != Camera.CameraInfo.CAMERA_FACING_FRONT)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // On either path inputTexture ends up as offscreenBuffer: inputFilter draws it when
        // enabled, otherwise oesFilter below does. The constructor set both to sample
        // GL_TEXTURE_EXTERNAL_OES.
        BaseTexture inputTexture = oesTexture;
        if (this.inputFilter.enabled) {
            this.inputFilter.process(0, inputTexture);
            this.inputFilter.draw(this.offscreenBuffer);
            inputTexture = this.offscreenBuffer;
        }

        long afterDataPrepare = SystemClock.uptimeMillis();

        // The camera may have been released meanwhile, so the null check and the buffer return run
        // under the monitor that releaseCamera also holds.
        synchronized (CameraRenderer.this) {
            if (null != CameraRenderer.this.camera) {
                // 把原始数据回收属性相机预览队列
                CameraRenderer.this.camera.addCallbackBuffer(prevBuffer);
            }
        }
        long afterBufferRelease = SystemClock.uptimeMillis();

        if (inputTexture == oesTexture) {
            this.oesFilter.process(0, oesTexture);
            this.oesFilter.draw(offscreenBuffer);
            inputTexture = offscreenBuffer;
        }

        if (this.filterChain.hasFilters()) {
            this.filterChain.process(0, inputTexture);
            this.filterChain.draw(frameBuffer);
        } else {
            this.copyFilter.process(0, inputTexture);
            this.copyFilter.draw(frameBuffer);
        }

        // A pending snapshot is served from this frame and then cleared, so each request yields
        // one bitmap. The size follows the rotated preview: orientation 90 with a 1280x720 preview
        // reads 720 wide and 1280 high, while modes 3 and 4 read a 720x720 square.
        // textureCoordBuffer comes from BufferRefreshTask.
        BitmapCallback callback = this.snapshotCallback;
        final boolean snapshot = null != callback;
        if (null != callback) {
            final int orientation = cameraConfig.orientation;
            final int width = orientation % 180 != 0 ? cameraConfig.previewHeight : cameraConfig.previewWidth;
            final int rotatedHeight = orientation % 180 == 0 ? cameraConfig.previewHeight : cameraConfig.previewWidth;
            final int mode = cameraConfig.preferredCameraId;
            final int h = (mode == 3 || mode == 4) ? width : rotatedHeight;

            Bitmap bitmap = GlUtils.readBitmap(frameBuffer.texture, width, h, textureCoordBuffer);
            callback.onBitmap(bitmap);
            this.snapshotCallback = null;
        }

        // When the pipeline has exactly one stage and state 1, a ShaderProgram on the pipeline's
        // EGL context is created once. After that, each frame posts a FrameCallback with the
        // current frameBuffer to it.
        if (pipeline.getStageCount() == 1
                && 1 == pipeline.state) {
            if (null == pipeline.shaderProgram) {
                ShaderProgram shaderProgram = new ShaderProgram(pipeline.source.eglContext, 1);
                pipeline.shaderProgram = shaderProgram;

                SceneTransform sceneTransform = new SceneTransform();
                shaderProgram.transform = sceneTransform;
                shaderProgram.setMatrix(pipeline.sceneTransform.matrix);
                pipeline.shaderProgram.setSize(pipeline.previewWidth, pipeline.previewHeight);
            }

            pipeline.sceneTransform.reset();

            final ShaderProgram finalShaderProgram = pipeline.shaderProgram;
            FrameBuffer finalFrameBuffer = frameBuffer;
            finalShaderProgram.post(new FrameCallback(pipeline, finalFrameBuffer, finalShaderProgram));
        }

        this.outputFilter.process(0, frameBuffer);
        this.outputFilter.draw(viewport);

        if (previewStarted) {
            previewStarted = false;
        }

        long endTime = SystemClock.uptimeMillis();

        // The first frame only primes the timer: it opens a ten-second window and returns without
        // measuring.
        if (lastFrameTime == 0) {
            lastFrameTime = endTime;
            fpsWindowStart = endTime + 1000 * 10;
            return true;
        }

        final long frameBetween = (endTime - lastFrameTime);
        final long dataPrepareCost = (afterBufferRelease - afterDataPrepare);
        final long effectCost = (endTime - afterBufferRelease);

        // Runs once, on the first frame after the window ends that is neither a snapshot frame nor
        // a one-stage pipeline frame. E.g. a first frame at 5000 ms sets the window end to 15000;
        // the first qualifying frame after that fills params and zeroes fpsWindowStart.
        if (fpsWindowStart > 0 && fpsWindowStart < endTime
                && !snapshot && pipeline.getStageCount() != 1) {
            fpsWindowStart = 0;
            EventParams params = new EventParams<>();
            params.put("frame", frameBetween);
            params.put("effect", dataPrepareCost);
            params.put("draw", effectCost);
            params.put("face_count", 0);
        }

        lastFrameTime = endTime;
        return true;
    }

    /**
     * Runs on the GL thread. pipeline.source takes the GL thread's EGL core, which the
     * ShaderProgram created in drawFrame uses. The surfaceReady check makes the rest run once per
     * renderer: it sizes the chain and offscreenBuffer from the current preview size, initialises
     * every filter, creates the external texture and its SurfaceTexture, then wakes
     * OpenCameraTask.
     */
    @Override
    public final void initGl() {
        GLES20.glClearColor(Color.red(Color.WHITE) / 255f,
                Color.green(Color.WHITE) / 255f,
                Color.blue(Color.WHITE) / 255f,
                Color.alpha(Color.WHITE) / 255f);

        pipeline.source = glThread.eglCore;

        // 准备相机数据
        if (!surfaceReady) {
            final int w = cameraConfig.previewWidth;
            final int h = cameraConfig.previewHeight;

            filterChain.setSize(w, h);
            offscreenBuffer = new FrameBuffer(w, h);

            this.filterChain.init();
            this.pipeline.resultFilter.init();
            this.pipeline.cameraFilter.init();
            this.outputFilter.init();
            this.oesFilter.init();
            this.copyFilter.init();

            // 创建相机预览使用的外部纹理
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // Magnification is linear and minification nearest; both axes clamp to the edge, the
            // only wrap mode external textures accept.
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            final int textureId = textures[0];
            oesTexture = new OesTexture(textureId, GLES11Ext.GL_TEXTURE_EXTERNAL_OES);

            surfaceTexture = new SurfaceTexture(oesTexture.textureId);
            // From here each new camera frame calls onFrameAvailable on this renderer.
            surfaceTexture.setOnFrameAvailableListener(this);

            surfaceReady = true;
            // Notifying under lock pairs with the wait in OpenCameraTask, which checks
            // surfaceReady under the same lock.
            synchronized (lock) {
                lock.notifyAll();
            }
        }
    }

    /**
     * 更新视图尺寸并重新计算布局
     */
    @Override
    public final void onSurfaceChanged(int width, int height) {
        // The full-surface viewport set here is a default that updateLayout immediately replaces
        // with the mode's drawing area.
        this.width = width;
        this.height = height;

        final int offsetX = 0;
        final int offsetY = 0;

        viewport.x = offsetX;
        viewport.y = offsetY;
        viewport.width = width;
        viewport.height = height;

        updateLayout();

        // With an open camera one autofocus pass runs; on success it is cancelled and focusCamera
        // switches to a continuous mode and focuses again. Errors from either are printed, not
        // thrown.
        if (null != camera) {
            try {
                camera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public final void onAutoFocus(boolean success, Camera camera) {
                        if (success) {
                            camera.cancelAutoFocus();
                            try {
                                focusCamera(CameraRenderer.this);
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Routes a slider value by action code: 3 sets the soften level, and 4, 1 and 8 set whitening,
     * redden and pinking on the beauty filter and mark it dirty. Other codes are ignored.
     */
    public final void setBeautyParam(float progress, int action) {
        if (action == 3) {
            // Clamped to [0, 0.99], then mapped into [0.5, 0.995]: 0.4 gives 0.7, -1 gives 0.5 and
            // 1 gives 0.995.
            final float level = (progress < 0f ? 0f : (progress >= 1f ? 0.99f : progress)) * 0.5f + 0.5f;
            softenFilter.level = level;
            softenFilter.setUniform(level, "mBeautyLevel");
        } else {
            BeautyParams params = beautyFilter.params;

            switch (action) {
                case 4: {
                    params.whitening = progress;
                    params.setParam(progress, "whitening");
                    beautyFilter.dirty = true;
                    break;
                }
                case 1: {
                    params.redden = progress;
                    params.setParam(progress,"redden");
                    beautyFilter.dirty = true;
                    break;
                }
                case 8: {
                    params.pinking= progress;
                    params.setParam(progress,"pinking");
                    beautyFilter.dirty = true;
                    break;
                }
            }
        }
    }

    /**
     * Computes the on-screen area for the display mode, a crop that makes the camera frame match
     * that area's aspect, and the size of frameBuffer, which it may release and recreate.
     * LayoutTask runs it on the GL thread, and onSurfaceChanged calls it directly.
     */
    public final void updateLayout() {
        // 根据显示模式计算视图中的绘制区域
        int w = width;
        int h = height;
        int offsetX;
        int offsetY;
        final int mode = CameraConfig.getInstance().preferredCameraId;
        // Mode 1 is 9:16. When the 9:16 height fits, it fills the height and centres horizontally:
        // 1080x2400 gives w=1350, offsetX=-135. Otherwise it keeps the width and centres
        // vertically: 1200x1920 gives h=2133, offsetY=-106.
        if (mode == 1) {
            h = width * 16 / 9;
            if (h <= height) {
                w = height * 9 / 16;
                offsetX = (width - w) / 2;
                h = height;
                offsetY = 0;
            } else {
                offsetY = (height - h) / 2;
                offsetX = 0;
            }
        } else if (mode == 2) {
            // Mode 2 is 3:4, with offsetY = height - h: 1080x2400 gives h=1440, offsetY=960.
            h = width * 4 / 3;
            offsetY = height - h;
            offsetX = 0;
        } else if (mode == 3 || mode == 4) {
            // Modes 3 and 4 are square and pulled back by a further sixth of the side: 1080x2400
            // gives h=1080, offsetY=2400-1080-180=1140. Any other mode uses the whole surface.
            h = width;
            offsetY = height - h - h / 6;
            offsetX = 0;
        } else {
            offsetX = 0;
            offsetY = 0;
        }

        // 计算与相机预览图像大小的差距，从中间裁剪
        final int previewWidth = cameraConfig.previewWidth;
        final int previewHeight = cameraConfig.previewHeight;

        // frameWidth is the rotated preview width, and frameHeight keeps the drawing area's
        // aspect. progress is the share of the rotated preview height to trim on each side. E.g. a
        // 1280x720 preview at orientation 90 with a 1080x1440 area gives frameWidth 720,
        // frameHeight 960 and progress (1280-960)/2/1280 = 0.125. A 1080x1920 area gives progress
        // 0, which leaves the crop filter disabled.
        final int frameWidth = cameraConfig.orientation % 180 != 0 ? previewHeight : previewWidth;
        final int frameHeight = frameWidth * h / w;
        final int originWidth = cameraConfig.orientation % 180 != 0 ? previewWidth : previewHeight;
        final float progress = (originWidth - frameHeight) / 2.0f
                / (cameraConfig.orientation % 180 == 0 ? previewHeight : previewWidth);

        float[] src = GlUtils.textureCoords(0, false, false);
        // progress is applied to the first value of each of the four coordinate pairs and 0 to the
        // second, so only one axis is trimmed.
        float[] dst = new float[] {
                GlUtils.scaleCoord(src[0], progress), GlUtils.scaleCoord(src[1], 0f),
                GlUtils.scaleCoord(src[2], progress), GlUtils.scaleCoord(src[3], 0f),
                GlUtils.scaleCoord(src[4], progress), GlUtils.scaleCoord(src[5], 0f),
                GlUtils.scaleCoord(src[6], progress), GlUtils.scaleCoord(src[7], 0f),
        };

        FloatBuffer textureBuffer = ByteBuffer.allocateDirect(dst.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        textureBuffer.put(dst);

        cropFilter.setVertices(textureBuffer);
        cropFilter.enabled = progress != 0f;

        // 尺寸变化时重新创建帧缓冲
        FrameBuffer current = frameBuffer;
        // frameBuffer is rebuilt only when its size changes; the first call creates it.
        if (current != null && (current.width != frameWidth || current.height != frameHeight)) {
            current.release();
            current = null;
        }
        frameBuffer = current == null ? new FrameBuffer(frameWidth, frameHeight) : current;

        viewport.x = offsetX;
        viewport.y = offsetY;
        viewport.width = w;
        viewport.height = h;

        // The pipeline's frame size and crop rectangle follow frameBuffer's size.
        pipeline.previewWidth = frameWidth;
        pipeline.previewHeight = frameHeight;
        pipeline.cropRect = new Rect2(frameWidth, frameHeight);

        final boolean useCircleFilter = this.cameraConfig.preferredCameraId == 4;
        this.circleFilter.enabled = useCircleFilter;
    }

    /**
     * Returns at once; the open itself runs as OpenCameraTask on the camera thread.
     */
    public final void openCamera() {
        synchronized (this.lock) {
            // Only a camera in the INIT state is opened. Moving to OPENING under the lock means
            // repeated calls post a single task until releaseCamera or a failed open resets the state.
            if (cameraState != CAMERA_STATE_INIT) {
                return;
            }
            cameraState = CAMERA_STATE_OPENING;
        }

        cameraHandler.post(new OpenCameraTask(this));
    }

    /**
     * Camera lifecycle: INIT (closed), then OPENING (task posted), OPENED (Camera.open succeeded)
     * and PREVIEW (preview started). It is written under lock, and both releaseCamera and a failed
     * open set it back to INIT.
     */
    public volatile int cameraState;
    private static final int CAMERA_STATE_INIT = 0;
    private static final int CAMERA_STATE_OPENING = 1;
    private static final int CAMERA_STATE_OPENED = 2;
    private static final int CAMERA_STATE_PREVIEW = 3;

    /**
     * Runs on the camera thread. The first locked block opens the camera only if the state is
     * still OPENING and no camera exists, so a releaseCamera between post and run turns it into a
     * no-op. It then settles the preview size (updating CameraConfig and relaying out when the
     * size changes), focus, rotation and frame rate. Last, it waits for the surface and starts a
     * preview that delivers into two callback buffers.
     */
    public static final class OpenCameraTask implements Runnable {
        public final CameraRenderer renderer;

        public OpenCameraTask(CameraRenderer renderer) {
            this.renderer = renderer;
        }

        @Override
        public final void run() {
            synchronized (renderer.lock) {
                if (renderer.cameraState != CAMERA_STATE_OPENING) {
                    return;
                }
                if (null != renderer.camera) {
                    return;
                }

                try {
                    final int cameraId = renderer.cameraConfig.cameraId;
                    renderer.camera = Camera.open(cameraId);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Back to INIT so a later openCamera can try again.
                    renderer.cameraState = CAMERA_STATE_INIT;
                    return;
                }
                renderer.cameraState = CAMERA_STATE_OPENED;
            }

            // Parameters are worked out outside the lock; only the final apply checks the state
            // again.
            int w = renderer.cameraConfig.previewWidth;
            int h = renderer.cameraConfig.previewHeight;

            final Camera.Parameters params = renderer.camera.getParameters();

            List<Camera.Size> sizes = params.getSupportedPreviewSizes();

            boolean supportPreviewSize = false;

            for (Camera.Size size : sizes) {
                if (size.width == w && size.height == h) {
                    supportPreviewSize = true;
                    break;
                }
            }

            // An unsupported configured size is replaced. The first choice is the largest size
            // with the mode's aspect (16:9 in mode 1, otherwise 4:3) whose width does not exceed
            // the configured width. E.g. 1280x720 in mode 1, with 1920x1080, 960x540 and 640x360
            // on offer, picks 960x540.
            if (!supportPreviewSize) {
                int width = 0, height = 0;

                int wRatio = 4, hRatio = 3;
                if (renderer.cameraConfig.preferredCameraId == 1) {
                    wRatio = 16;
                    hRatio = 9;
                }
                for (Camera.Size size : sizes) {
                    if (size.width * hRatio == size.height * wRatio && size.width <= renderer.cameraConfig.previewWidth && size.width > width) {
                        width = size.width;
                        height = size.height;
                    }
                }

                // When no size has that aspect, it takes the size nearest the configured one by
                // summed width and height difference, compared against the best so far, which
                // starts at 0x0; it stops at an exact match. E.g. configured 1280x720 with
                // 1280x960 and 800x600 on offer gives distances 240 and 600, so 1280x960.
                if (width <= 0 || height <= 0) {
                    for (Camera.Size size : sizes) {
                        // 找一个最合适的分辨率
                        int ref = Math.abs(renderer.cameraConfig.previewWidth - width) + Math.abs(renderer.cameraConfig.previewHeight - height);
                        int current = Math.abs(renderer.cameraConfig.previewWidth - size.width) + Math.abs(renderer.cameraConfig.previewHeight - size.height);
                        if (ref > current) {
                            width = size.width;
                            height = size.height;
                        }
                        if (current == 0) {
                            break;
                        }
                    }

                    renderer.cameraConfig.previewWidth = width;
                    renderer.cameraConfig.previewHeight = height;
                } else {
                    // 选择一个读取的分辨率
                    renderer.cameraConfig.previewWidth = width;
                    renderer.cameraConfig.previewHeight = height;
                }

                // Relays out only once the surface has a size; otherwise the later
                // onSurfaceChanged lays out with the new preview size.
                if (renderer.width > 0) {
                    // 主动适配对应分辨率后，重新刷新布局
                    renderer.runOnGlThread(new LayoutTask(this));
                }

                w = renderer.cameraConfig.previewWidth;
                h = renderer.cameraConfig.previewHeight;
            }

            // 刷新顶点数据
            renderer.runOnGlThread(new BufferRefreshTask(this));

            params.setPreviewSize(w, h);

            List<String> faList = params.getSupportedFocusModes();
            if (faList.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }

            params.setRotation(renderer.cameraConfig.orientation);

            // 选择最接近30帧的帧率范围
            final float fps = 30;
            List<int[]> fpsRanges = params.getSupportedPreviewFpsRange();
            int[] bestRange = fpsRanges.get(0);
            for (int i = 0; i < fpsRanges.size(); i++) {
                final int[] curRange = fpsRanges.get(i);
                // Ranges are in thousandths of a frame per second, so the target is 30000 and only
                // each range's upper bound is compared. E.g. [15000,30000] and [30000,30000] tie
                // at distance 0, and the second wins.
                final int target = (int) (1000f * fps);
                final int curFps = Math.abs(curRange[1] - target);
                final int bestFps = Math.abs(bestRange[1] - target);

                if (curFps < bestFps) {
                    bestRange = curRange;
                } else if (curFps == bestFps) {
                    // 选下限较高的
                    if (bestRange[0] < curRange[0]) {
                        bestRange = curRange;
                    }
                }
            }
            params.setPreviewFpsRange(bestRange[0], bestRange[1]);

            // 等待surface创建完成后再设置预览纹理
            synchronized (renderer.lock) {
                if (!renderer.surfaceReady) {
                    try {
                        renderer.lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                // The camera may have been released while this thread waited, so the state is
                // checked again before the camera is touched.
                if (CAMERA_STATE_OPENED != renderer.cameraState || null == renderer.camera) {
                    return;
                }

                try {
                    renderer.camera.setParameters(params);
                    renderer.camera.setPreviewTexture(renderer.surfaceTexture);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                renderer.cameraState = CAMERA_STATE_PREVIEW;

                // NV21 uses 12 bits per pixel, so 1280x720 needs 1280*720*12/8 = 1,382,400 bytes
                // per buffer. Two buffers let the camera fill one while onPreviewFrame or
                // drawFrame holds the other.
                final int bitsCount = w * h * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8;
                renderer.camera.addCallbackBuffer(new byte[bitsCount]);
                renderer.camera.addCallbackBuffer(new byte[bitsCount]);
                renderer.camera.setPreviewCallbackWithBuffer(renderer);
                renderer.previewStarted = true;
                // Cleared so the new preview's first onFrameAvailable arms it again.
                renderer.frameCallbackArmed = false;
                renderer.camera.startPreview();
                renderer.camera.cancelAutoFocus();
            }
        }
    }

    /**
     * Runs on the GL thread once the preview size is settled. It builds two sets of texture
     * coordinates for the camera's orientation and facing, differing only in the last
     * textureCoords flag. The first set goes to outputFilter and the pipeline's resultFilter; the
     * second is kept in textureCoordBuffer for the snapshot readback in drawFrame.
     */
    public static final class BufferRefreshTask implements Runnable {
        public final OpenCameraTask task;

        public BufferRefreshTask(OpenCameraTask task) {
            this.task = task;
        }

        @Override
        public final void run() {
            // 根据相机方向和朝向重新计算纹理坐标
            final float[] textureCoord = GlUtils.textureCoords(task.renderer.cameraConfig.orientation,
                    task.renderer.cameraConfig.facing == Camera.CameraInfo.CAMERA_FACING_FRONT,
                    true);
            FloatBuffer textureBuffer = ByteBuffer.allocateDirect(textureCoord.length * 4)
                    .order(ByteOrder.nativeOrder()).asFloatBuffer();
            textureBuffer.put(textureCoord);

            task.renderer.outputFilter.setVertices(textureBuffer);

            final float[] textureCoord2 = GlUtils.textureCoords(task.renderer.cameraConfig.orientation,
                    task.renderer.cameraConfig.facing == Camera.CameraInfo.CAMERA_FACING_FRONT,
                    false);
            task.renderer.textureCoordBuffer = ByteBuffer.allocateDirect(textureCoord2.length * 4)
                    .order(ByteOrder.nativeOrder()).asFloatBuffer();
            task.renderer.textureCoordBuffer.put(textureCoord2);
            task.renderer.pipeline.resultFilter.setVertices(textureBuffer);
        }
    }

    /**
     * Reruns updateLayout on the GL thread after OpenCameraTask changed the preview size.
     */
    public static final class LayoutTask implements Runnable {
        public final OpenCameraTask task;

        public LayoutTask(OpenCameraTask task) {
            this.task = task;
        }

        @Override
        public final void run() {
            task.renderer.updateLayout();
        }
    }

    /**
     * Closes the camera while holding lock and then the object's monitor, the same order
     * throughout this class. Holding lock makes it wait out OpenCameraTask's locked blocks, and
     * the monitor makes it wait out drawFrame's buffer return. It drops any pending byte buffer
     * and sets the state to INIT. A GL-thread task then latches any frame still pending in the
     * SurfaceTexture, so frameUpdatePending does not stay set.
     */
    public final void releaseCamera() {
        synchronized (lock) {
            synchronized (CameraRenderer.this) {
                if (null != camera) {
                    camera.setPreviewCallback(null);
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                }

                previewBuffer = null;
            }

            cameraState = CAMERA_STATE_INIT;
        }

        runOnGlThread(new Runnable() {
            @Override
            public final void run() {
                synchronized (CameraRenderer.this) {
                    if (frameUpdatePending && null != surfaceTexture) {
                        try {
                            surfaceTexture.updateTexImage();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        frameUpdatePending = false;
                    }
                }
            }
        });
    }

    @Override
    public final synchronized void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frameUpdatePending = true;
        // The first frame's render is requested by whichever callback arrives second. If the
        // texture comes first, this only arms the flag and onPreviewFrame requests the render. If
        // the bytes come first, the render is requested here.
        if (!frameCallbackArmed) {
            frameCallbackArmed = true;
            if (null != previewBuffer) {
                glThread.requestRender();
            }
        }
    }

    /**
     * Keeps only the newest buffer. If drawFrame has not yet taken the previous one, that one goes
     * straight back to the camera and no render is requested. Only a buffer that fills an empty
     * slot requests one, and only once armed.
     */
    @Override
    public final synchronized void onPreviewFrame(byte[] bytes, Camera camera) {
        if (previewBuffer == null) {
            previewBuffer = bytes;
            if (frameCallbackArmed) {
                glThread.requestRender();
            }
        } else {
            camera.addCallbackBuffer(previewBuffer);
            previewBuffer = bytes;
        }
    }

    /** The recording in progress (a MediaRecorder on the open camera, with the microphone), or null. */
    public MediaRecorder recorder;
    public long recordStart;

    /** Starts recording the camera into path (an MP4 file); false when there is no camera or the recorder refuses. */
    public final synchronized boolean startRecording(String path) {
        // One recorder at a time: a call while recording, or with no camera, returns false.
        if (null == camera || null != recorder) {
            return false;
        }
        MediaRecorder recording = new MediaRecorder();
        try {
            // The camera must be unlocked before MediaRecorder can use it. On failure it is locked
            // again so this process keeps control of the preview.
            camera.unlock();
            recording.setCamera(camera);
            recording.setAudioSource(MediaRecorder.AudioSource.MIC);
            recording.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recording.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recording.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            recording.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // The video size follows the current preview size, and the orientation hint matches
            // the preview rotation.
            recording.setVideoSize(cameraConfig.previewWidth, cameraConfig.previewHeight);
            recording.setOrientationHint(cameraConfig.orientation);
            recording.setOutputFile(path);
            recording.prepare();
            recording.start();
        } catch (Exception e) {
            e.printStackTrace();
            recording.release();
            camera.lock();
            return false;
        }
        recorder = recording;
        recordStart = SystemClock.elapsedRealtime();
        return true;
    }

    /** Ends the recording; its length in ms, or 0 when none ran or nothing was recorded. */
    public final synchronized long stopRecording() {
        if (null == recorder) {
            return 0;
        }
        long length = SystemClock.elapsedRealtime() - recordStart;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stopped before the recorder had any data: no file
            length = 0;
        }
        recorder.release();
        recorder = null;
        // The camera is relocked only if it has not been released in the meantime.
        if (null != camera) {
            camera.lock();
        }
        return length;
    }
}
