/*
 * Turns avatar upload progress into a percentage and posts it to the UI thread while the activity
 * is still valid.
 */
package app.profile;

import app.chat.ui2.CountdownRunnable;
import app.upload.UploadProgressCallback;

import com.selrevan.video.live.chat.utility.UIHelper;

public final class UploadProgressListener implements UploadProgressCallback {

    public final EditProfileFragment fragment;

    public UploadProgressListener(EditProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onUploadProgress(long uploadedBytes, long totalBytes) {
        if (totalBytes > 0L) {
            // Scaled by 99, so a finished upload shows 99; e.g. 512 of 1024 bytes gives 49. The
            // multiplication is done in long, and a zero total is skipped.
            int progress = (int) (uploadedBytes * 99L / totalBytes);
            EditProfileFragment fragment = this.fragment;
            if (UIHelper.isValidActivity(fragment.getActivity())) {
                fragment.getActivity().runOnUiThread(new CountdownRunnable(fragment, progress));
            }

        }
    }
}
