/*
 * Handles the result of an avatar upload started from the edit-profile screen. Both outcomes
 * report the edit and stop the loading indicator. A failure shows a toast, while a success stores
 * the returned URL, shows the local file in the avatar view and saves the URL through updateField
 * and the view model.
 */
package app.profile;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiCallback;

import app.analytics.EventReporter;
import app.databinding.UserProfileBinding3;
import toast.ToastUtil;
import app.upload.AvatarUploadResponse;

public final class AvatarUploadCallback2 implements ApiCallback {

    public final EditProfileFragment fragment;
    public final String path;

    public AvatarUploadCallback2(EditProfileFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final void onFail(String message) {
        EventReporter.reportEditProfile(false);
        EditProfileFragment fragment = this.fragment;
        fragment.cancelLoading();
        ToastUtil.makeText(fragment.getActivity(), R.string.edit_avatar_fail, 0).show();
    }

    @Override
    public final void onSuccess(Object result) {
        AvatarUploadResponse response = (AvatarUploadResponse) result;
        EventReporter.reportEditProfile(true);
        EditProfileFragment fragment = this.fragment;
        fragment.cancelLoading();
        // Must be set before updateField, which sends it as field 1, the avatar.
        fragment.avatarUrl = response.url;
        // The view shows the local file at path, not the uploaded URL.
        image.ImageBinder.load(((UserProfileBinding3) fragment.binding).avatarImage, this.path);
        fragment.updateField(1, fragment.avatarUrl);
        fragment.viewModel.updateProfileInfo(null, fragment.avatarUrl, 0, null, null, 1);
    }
}
