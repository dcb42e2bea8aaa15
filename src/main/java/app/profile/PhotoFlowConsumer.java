/*
 * Receives the output of PhotoProcessor in the avatar flow. Mode 0 only stops loading after the
 * photo has been rotated and sent to cropping. Any other mode shows loading, posts a 0-progress
 * update and uploads the file at photoFile.
 */
package app.profile;

import android.graphics.Bitmap;

import app.chat.ui2.CountdownRunnable;

import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.utility.UIHelper;

import io.reactivex.functions.Consumer;

import java.io.File;

import com.trello.rxlifecycle3.LifecycleTransformer;

public final class PhotoFlowConsumer implements Consumer {

    public final int mode;
    public final EditProfileFragment fragment;

    public PhotoFlowConsumer(EditProfileFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        int mode = this.mode;
        EditProfileFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                int tagId = EditProfileFragment.TAG_ID;
                fragment.cancelLoading();
                return;
            default:
                // The emitted bitmap is not used; the upload sends the file on disk at photoFile.
                Bitmap bitmap = (Bitmap) value;
                String path = fragment.photoFile.getAbsolutePath();
                fragment.showLoading();
                if (UIHelper.isValidActivity(fragment.getActivity())) {
                    // The same runnable that UploadProgressListener posts, here with progress 0.
                    fragment.getActivity().runOnUiThread(new CountdownRunnable(fragment, 0));
                }

                File file = new File(path);
                LifecycleTransformer lifecycle = fragment.bindUntilDestroy();
                AvatarUploadCallback2 callback = new AvatarUploadCallback2(fragment, path);
                fragment.addCallback(callback);
                // Progress goes to UploadProgressListener, and the result goes to
                // AvatarUploadCallback2, which shows the local path.
                ApiHelper.uploadFile(file, lifecycle, callback, new UploadProgressListener(fragment));
                return;
        }
    }
}
