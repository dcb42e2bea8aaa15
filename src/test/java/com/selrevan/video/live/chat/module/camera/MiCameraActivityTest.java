package com.selrevan.video.live.chat.module.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.selrevan.video.live.chat.module.api.AppServers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

/** Issue 10 job 4: the camera screen previews, captures a photo and shows it for the caller to take. */
@RunWith(RobolectricTestRunner.class)
public class MiCameraActivityTest {
    @Test
    public void aCapturedPhotoOpensThePreview() throws Exception {
        try (AppServers servers = new AppServers()) {
            servers.startApp();
            // The device's front camera (Robolectric's camera shadow).
            Camera.CameraInfo front = new Camera.CameraInfo();
            front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
            ShadowCamera.addCameraInfo(1, front);
            MiCameraActivity camera = Robolectric.buildActivity(MiCameraActivity.class).setup().get();
            // The screen's surface comes up, then the camera's first preview frame.
            ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(camera.binding.previewView).getFakeSurfaceHolder();
            for (SurfaceHolder.Callback callback : surface.getCallbacks()) {
                callback.surfaceCreated(surface);
            }
            surface.emitSurfaceChanged(0, 720, 1280);
            AppServers.await(() -> camera.renderer.cameraState == 3);
            shadowOf(camera.renderer.camera).invokePreviewCallback(new byte[camera.renderer.cameraConfig.previewWidth * camera.renderer.cameraConfig.previewHeight * 3 / 2]);

            camera.binding.captureButton.performClick();
            Intent previewIntent = AppServers.nextStarted(camera);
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
}
