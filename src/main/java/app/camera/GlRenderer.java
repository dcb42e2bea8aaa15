package app.camera;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import filter.FilterLoader;
import tg.FilterGroup;
import tg.GlFilter;
import ug.FrameBuffer;
import ug.Rect2;
import vg.EglCore;

/**
 * Draws frames into a SurfaceView on its own render thread: the thread gets an EGL context when the
 * surface is created, then runs initGl, onSurfaceChanged and, on each requestRender, drawFrame.
 */
public abstract class GlRenderer implements SurfaceHolder.Callback {

    /** Receives one frame read back from the renderer. */
    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    /** Receives a picture taken with takePicture, on the main thread. */
    public interface Callback {
        void onCaptured(Bitmap bitmap);
    }

    public final SurfaceView surfaceView;
    public final Object renderLock = new Object();
    public final HandlerThread renderThread = new HandlerThread("GlRenderThread");
    public final Handler renderHandler;
    public final EglCore eglCore = new EglCore();
    public final GlThread glThread = new GlThread();

    public final GlFilter inputFilter = new GlFilter();
    public final GlFilter outputFilter = new GlFilter();
    public final FilterGroup filterChain = new FilterGroup();
    public final FilterLoader filterLoader = new FilterLoader();
    public final Rect2 viewport = new Rect2();
    public FrameBuffer frameBuffer;
    public int width;
    public int height;
    /** One-shot: drawFrame reads the next frame back into it and clears it. */
    public volatile BitmapCallback snapshotCallback;

    public GlRenderer(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        inputFilter.enabled = false;
        renderThread.start();
        renderHandler = new Handler(renderThread.getLooper());
        surfaceView.getHolder().addCallback(this);
    }

    /** Draws one frame; true when something was drawn and should be shown. */
    public abstract boolean drawFrame();

    public abstract void initGl();

    public abstract void onSurfaceChanged(int width, int height);

    public final class GlThread {
        public final EglCore eglCore = GlRenderer.this.eglCore;

        public void requestRender() {
            queueEvent(new Runnable() {
                @Override
                public void run() {
                    if (drawFrame()) {
                        eglCore.swapBuffers();
                    }
                }
            });
        }
    }

    public final void queueEvent(Runnable event) {
        renderHandler.post(event);
    }

    public final void runOnGlThread(Runnable event) {
        queueEvent(event);
    }

    /** Hands the next drawn frame to callback on the main thread. */
    public final void takePicture(final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        snapshotCallback = new BitmapCallback() {
            @Override
            public void onBitmap(final Bitmap bitmap) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCaptured(bitmap);
                    }
                });
            }
        };
        glThread.requestRender();
    }

    public final void checkError(SurfaceView view) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Log.w(getClass().getSimpleName(), "GL error 0x" + Integer.toHexString(error) + " on " + view);
        }
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                eglCore.makeCurrent(holder.getSurface());
                initGl();
            }
        });
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, final int width, final int height) {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                onSurfaceChanged(width, height);
            }
        });
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                eglCore.releaseSurface();
            }
        });
    }
}
