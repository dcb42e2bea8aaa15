package com.selrevan.video.live.chat.ui.widgets.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.selrevan.video.live.chat.ui.widgets.camera.base.AspectRatio;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A camera preview on android.hardware.Camera. start opens the camera of the chosen facing and
 * shows its preview; each preview frame (NV21) goes to the callbacks' onFrame with its size and the
 * camera's orientation; stop releases the camera.
 */
public class CameraView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;

    /** Camera events; every method does nothing unless overridden. */
    public abstract static class CameraCallback {
        public void onCameraOpened() {
        }

        public void onCameraClosed() {
        }

        public void onCaptureComplete() {
        }

        public void onFrame(int width, int height, int rotation, byte[] data) {
        }
    }

    public final ArrayList<CameraCallback> callbacks = new ArrayList<>();
    public final SurfaceView surfaceView;
    public Camera camera;
    public int facing = FACING_BACK;
    /** 0 off, 1 on, 2 torch, 3 auto, 4 red-eye. */
    public int flash;
    public boolean adjustViewBounds;
    public AspectRatio aspectRatio = AspectRatio.of(4, 3);
    public int orientation;
    public boolean surfaceReady;

    public CameraView(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdjustViewBounds(boolean adjustViewBounds) {
        this.adjustViewBounds = adjustViewBounds;
        requestLayout();
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    public void addCallback(CameraCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(CameraCallback callback) {
        callbacks.remove(callback);
    }

    public boolean isCameraOpened() {
        return camera != null;
    }

    /** Opens the first camera of the chosen facing; does nothing while one is open. */
    public void start() {
        if (camera != null) {
            return;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        int id = -1;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                id = i;
                break;
            }
        }
        if (id < 0) {
            return;
        }
        camera = Camera.open(id);
        orientation = info.orientation;
        Camera.Parameters parameters = camera.getParameters();
        String flashMode = flashMode();
        if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(flashMode)) {
            parameters.setFlashMode(flashMode);
            camera.setParameters(parameters);
        }
        camera.setPreviewCallback(this);
        if (surfaceReady) {
            startPreview();
        }
        for (CameraCallback callback : new ArrayList<>(callbacks)) {
            callback.onCameraOpened();
        }
    }

    public void stop() {
        if (camera == null) {
            return;
        }
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
        for (CameraCallback callback : new ArrayList<>(callbacks)) {
            callback.onCameraClosed();
        }
    }

    public String flashMode() {
        switch (flash) {
            case 1:
                return Camera.Parameters.FLASH_MODE_ON;
            case 2:
                return Camera.Parameters.FLASH_MODE_TORCH;
            case 3:
                return Camera.Parameters.FLASH_MODE_AUTO;
            case 4:
                return Camera.Parameters.FLASH_MODE_RED_EYE;
            default:
                return Camera.Parameters.FLASH_MODE_OFF;
        }
    }

    public void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        for (CameraCallback callback : new ArrayList<>(callbacks)) {
            callback.onFrame(size.width, size.height, orientation, data);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (adjustViewBounds && aspectRatio != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = getMeasuredWidth();
            int height = (int) (width / aspectRatio.toFloat());
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
