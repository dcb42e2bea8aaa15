package detector;

import android.hardware.Camera;

/**
 * A detector fed with camera preview frames: each frame comes in through onPreviewFrame.
 */
public abstract class FaceDetectorBase implements Camera.PreviewCallback {
}
