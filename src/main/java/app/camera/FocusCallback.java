package app.camera;

import android.hardware.Camera;

/**
 * Ends a one-time auto focus of CameraRenderer.focusCamera, so the chosen focus mode goes on.
 */
public final class FocusCallback implements Camera.AutoFocusCallback {
    public final CameraRenderer renderer;

    public FocusCallback(CameraRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        camera.cancelAutoFocus();
    }
}
