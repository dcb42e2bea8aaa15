/*
 * Converts byte counts reported during an avatar upload into a percentage set on the activity.
 */
package register;

import com.selrevan.video.live.chat.module.register.RegisterNameActivity;

import app.upload.UploadProgressCallback;

public final class UploadProgressListener implements UploadProgressCallback {

    public final RegisterNameActivity activity;

    @Override
    public final void onUploadProgress(long uploaded, long total) {
        // Skips an unknown or zero total, which would otherwise divide by zero.
        if (total > 0) {
            // Scaled to 99, so the value peaks at 99 when all bytes are sent; 50 of 200 bytes
            // gives 4950 / 200 = 24.
            int percent = (int) ((uploaded * 99) / total);
            RegisterNameActivity activity = this.activity;
            activity.setProgress(percent);
        }
    }

    public UploadProgressListener(RegisterNameActivity registerNameActivity) {
        activity = registerNameActivity;
    }
}
