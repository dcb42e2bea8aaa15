package com.selrevan.video.live.chat.module.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.TimeUnit;

import com.selrevan.video.live.chat.module.api.AppServers;
import com.selrevan.video.live.chat.utility.BitmapCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSurfaceView;

/** The camera screen previews, captures a photo and shows it for the caller to take. */
@RunWith(RobolectricTestRunner.class)
public class MiCameraActivityTest {
    @Test
    public void aCapturedPhotoOpensThePreview() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            MiCameraActivity camera = openCamera();
            byte[] frame = new byte[camera.renderer.cameraConfig.previewWidth * camera.renderer.cameraConfig.previewHeight * 3 / 2];
            shadowOf(camera.renderer.camera).invokePreviewCallback(frame);

            camera.binding.captureButton.performClick();
            // The camera hands on frame after frame; the photo is the next frame drawn after the tap.
            Intent previewIntent = AppServers.await(() -> {
                shadowOf(camera.renderer.camera).invokePreviewCallback(frame);
                return shadowOf(camera).getNextStartedActivity();
            });
            assertEquals(MiCameraPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());

            // The preview shows the frame taken; accepting it hands the photo back to the camera's caller.
            MiCameraPreviewActivity preview = Robolectric.buildActivity(MiCameraPreviewActivity.class, previewIntent).setup().get();
            Bitmap shown = ((BitmapDrawable) preview.binding.flashButton.getDrawable()).getBitmap();
            assertEquals(camera.renderer.cameraConfig.previewWidth, shown.getWidth());
            assertEquals(camera.renderer.cameraConfig.previewHeight, shown.getHeight());
            preview.binding.switchButton.performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
            shadowOf(camera).receiveResult(previewIntent, Activity.RESULT_OK, null);
            assertTrue(camera.isFinishing());
            assertEquals(1, shadowOf(camera).getResultIntent().getIntExtra("camera_result_type", 0));
        }
    }

    /** Leaving the camera screen ends its render and camera threads, so visits don't pile them up. */
    @Test
    public void aLeftCameraScreenEndsItsThreads() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            MiCameraActivity camera = openCamera();
            camera.onPause();
            camera.onDestroy();
            camera.renderer.renderThread.join(5000);
            camera.renderer.cameraThread.join(5000);
            assertFalse(camera.renderer.renderThread.isAlive());
            assertFalse(camera.renderer.cameraThread.isAlive());
        }
    }

    /** The crop screen's save writes the square to the caller's output and says so; an output it can't open is no photo taken. */
    @Test
    public void aCropIsTakenOnlyWhenItsOutputIsWritten() {
        Uri output = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(output, written);
        assertEquals(Activity.RESULT_OK, saveCrop(output));
        assertTrue(written.size() > 0);
        // No provider serves this one.
        assertEquals(Activity.RESULT_CANCELED, saveCrop(Uri.parse("content://media/external/images/media/8")));
    }

    /** The crop screen on a captured photo, its save tapped; the result code that it finishes with. */
    static int saveCrop(Uri output) {
        BitmapCache.getInstance().bitmapCache.put("camera_bitmap_cache", Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888));
        MiImageCropActivity crop = Robolectric.buildActivity(MiImageCropActivity.class, new Intent().putExtra("extra_output_uri", output)).setup().get();
        ShadowLooper.idleMainLooper();
        crop.binding.rotateView.performClick();
        assertTrue(crop.isFinishing());
        return shadowOf(crop).getResultCode();
    }

    /** The camera screen with the device's back and front cameras (Robolectric's camera shadow), its surface up and its camera previewing. */
    static MiCameraActivity openCamera() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, front);
        MiCameraActivity camera = Robolectric.buildActivity(MiCameraActivity.class).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(camera.binding.previewView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : surface.getCallbacks()) {
            callback.surfaceCreated(surface);
        }
        surface.emitSurfaceChanged(0, 720, 1280);
        AppServers.await(() -> camera.renderer.cameraState == 3);
        return camera;
    }

    @Test
    public void aHeldShutterRecordsAVideoAndOpensItsPreview() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            MiCameraActivity camera = openCamera();
            // Held down, the shutter records the camera and microphone into a file of the video folder.
            camera.binding.captureButton.performLongClick();
            ShadowMediaRecorder recording = shadowOf(camera.renderer.recorder);
            assertEquals(ShadowMediaRecorder.STATE_RECORDING, recording.getState());
            assertEquals(camera.renderer.camera, recording.getCamera());
            assertTrue(new File(MiCameraActivity.VIDEO_CACHE_DIR).equals(new File(recording.getOutputPath()).getParentFile()));
            assertTrue(new File(MiCameraActivity.VIDEO_CACHE_DIR).isDirectory());

            // Let go 3 s later: the recording ends and its preview plays it.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            camera.binding.captureButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            assertEquals(ShadowMediaRecorder.STATE_RELEASED, recording.getState());
            Intent previewIntent = AppServers.nextStarted(camera);
            MiCameraPreviewActivity preview = Robolectric.buildActivity(MiCameraPreviewActivity.class, previewIntent).setup().get();
            assertEquals(recording.getOutputPath(), shadowOf(preview.binding.previewView).getVideoPath());

            // Accepting it hands the video, its path and its length in seconds, back to the camera's caller.
            preview.binding.switchButton.performClick();
            shadowOf(camera).receiveResult(previewIntent, shadowOf(preview).getResultCode(), null);
            Intent result = shadowOf(camera).getResultIntent();
            assertEquals(2, result.getIntExtra("camera_result_type", 0));
            assertEquals(recording.getOutputPath(), result.getStringExtra("camera_video_path"));
            assertEquals(3, result.getLongExtra("camera_video_length", 0));
        }
    }
}
