/*
 * Handles the reply to an avatar upload from the name-registration screen. Both outcomes report an
 * edit-profile event and hide loading; failure shows a toast, while success stores the returned
 * URL on the activity and shows the local image file in the avatar view.
 */
package register;

import app.analytics.EventReporter;

import android.view.View;

import app.databinding.ProfileEditBinding2;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.register.RegisterNameActivity;

import toast.ToastUtil;

import app.upload.AvatarUploadResponse;

public final class AvatarUploadCallback implements ApiCallback {

    public final RegisterNameActivity activity;
    /**
     * Local path of the uploaded file, used to show the image without downloading it again.
     */
    public final String path;

    @Override
    public final void onFail(String str) {
        EventReporter.reportEditProfile(false);
        this.activity.dismissLoading();

        ToastUtil.makeText(MiApp.instance, 2131887171, 0).show();
    }

    @Override
    public final void onSuccess(Object obj) {
        AvatarUploadResponse avatarUploadResponse = (AvatarUploadResponse) obj;

        EventReporter.reportEditProfile(true);
        activity.dismissLoading();

        // The server URL is what the activity keeps for the profile, while the view is fed the
        // local path.
        String avatar = avatarUploadResponse.url;

        activity.avatarUrl = avatar;
        image.ImageBinder.load(((ProfileEditBinding2) activity.binding).avatar, this.path);
        ((ProfileEditBinding2) activity.binding).avatarCard.setVisibility(View.GONE);
    }

    public AvatarUploadCallback(RegisterNameActivity registerNameActivity, String str) {
        activity = registerNameActivity;
        path = str;
    }
}
