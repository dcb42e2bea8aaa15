/*
 * Reacts to the outcome of processing a captured photo on the name-registration screen. On success
 * it uploads the activity's photo file, with AvatarUploadCallback handling the reply and
 * UploadProgressListener the progress. On failure it shows a RegisterIntroFragment tagged
 * CheckFaceDialog whose confirm listener holds this callback; onError does nothing.
 */
package register;

import android.os.Bundle;

import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener;
import com.selrevan.video.live.chat.module.register.RegisterNameActivity;

import java.io.File;

import match.MatchCallback;

public final class UploadCallback implements MatchCallback {

    public final RegisterNameActivity activity;

    @Override
    public final void onError() {
    }

    @Override
    public final void onSuccess() {
        RegisterNameActivity activity = this.activity;

        activity.dismissLoading();

        long currentTimeMillis = System.currentTimeMillis();
        // photoFile must already be set, as NameFieldClickListener does after taking a photo; a
        // null file throws here.
        String absolutePath = activity.photoFile.getAbsolutePath();
        activity.setLoading(false);

        File mAvatarFile = new File(absolutePath);

        AvatarUploadCallback avatarUploadCallback =  new AvatarUploadCallback(activity, absolutePath);
        UploadProgressListener uploadProgressListener = new UploadProgressListener(activity);

        // Progress drives the activity's progress value; the reply goes to AvatarUploadCallback
        // carrying the same path, which it shows locally on success.
        ApiHelper.uploadFile(mAvatarFile, activity.bindUntilDestroy(), avatarUploadCallback, uploadProgressListener);
    }

    @Override
    public final void onFailure() {
        RegisterNameActivity activity = this.activity;

        activity.dismissLoading();

        long currentTimeMillis = System.currentTimeMillis();
        RegisterIntroFragment introDialog = new RegisterIntroFragment();
        Bundle bundle = new Bundle();
        introDialog.setArguments(bundle);
        introDialog.confirmClickListener = new RalnoZaViewClickListener(this, 18);
        introDialog.show(activity.getSupportFragmentManager(), "CheckFaceDialog");
    }

    public UploadCallback(RegisterNameActivity registerNameActivity, long startTime) {
        activity = registerNameActivity;
    }
}
