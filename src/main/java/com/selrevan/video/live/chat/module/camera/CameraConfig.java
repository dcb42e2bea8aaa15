/*
 * Collects camera settings once: how many cameras exist, which camera id to use, that camera's
 * facing and sensor orientation, and a fixed preview size. getInstance builds the shared object on
 * first call, checking for null again inside a lock on the class so concurrent first calls
 * normally create only one.
 */
package com.selrevan.video.live.chat.module.camera;

import android.graphics.Point;
import android.hardware.Camera;

public final class CameraConfig {

    public static final int BACK = 0;
    public static final int FRONT = 1;

    public static CameraConfig instance;

    public final int cameraCount;
    public final int preferredCameraId;
    public int cameraId;
    public int orientation;
    public int facing;

    public int previewWidth;
    public int previewHeight;

    public CameraConfig() {
        cameraCount = Camera.getNumberOfCameras();

        Point defaultPreviewSize = new Point(1280, 720),
                maxPreviewSize = new Point(1280, 960);
        this.previewWidth = defaultPreviewSize.x;
        this.previewHeight = defaultPreviewSize.y;
        this.preferredCameraId = FRONT;
        // The preferred id is used only if the device has that index. With one camera, cameraCount
        // is 1 and 1 < 1 fails, so BACK (id 0) is chosen.
        this.cameraId = preferredCameraId < cameraCount ? preferredCameraId : BACK;

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Facing and orientation are copied from the info filled for the chosen id, so they
        // describe the camera actually in use.
        Camera.getCameraInfo(this.cameraId, cameraInfo);
        this.facing = cameraInfo.facing;
        this.orientation = cameraInfo.orientation;
    }

    public static CameraConfig getInstance() {
        CameraConfig localReference = CameraConfig.instance;
        if (localReference == null) {
            synchronized (CameraConfig.class) {
                localReference = CameraConfig.instance;
                if (localReference == null) {
                    localReference = new CameraConfig();
                    CameraConfig.instance = localReference;
                }
            }
        }
        return localReference;
    }
}
