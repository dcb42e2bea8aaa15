/*
 * Stores a loaded user on the name-registration activity together with the profile converted from
 * it, then hides loading. On failure it only hides loading, leaving user and profile unchanged.
 */
package register;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.register.RegisterNameActivity;

public final class UserLoadCallback implements ApiCallback {

    public final RegisterNameActivity activity;

    @Override
    public final void onFail(String str) {
        this.activity.dismissLoading();
    }

    @Override
    public final void onSuccess(Object obj) {
        User user = (User) obj;
        RegisterNameActivity activity = this.activity;
        activity.user = user;

        activity.profile = UserProfile.convert(user);

        activity.dismissLoading();
    }

    public UserLoadCallback(RegisterNameActivity registerNameActivity) {
        activity = registerNameActivity;
    }
}
