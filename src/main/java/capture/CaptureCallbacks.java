package capture;

import android.graphics.Bitmap;

/**
 * Callbacks of the camera screen's capture.
 */
public final class CaptureCallbacks {
    private CaptureCallbacks() {
    }

    /** Receives the picture taken. */
    public interface Callback {
        void onCaptured(Bitmap bitmap);
    }
}
