/*
 * Wraps an ApiCallback so the activity's loading indicator is hidden before either outcome is
 * passed on; success is forwarded with null data and failure with the original message.
 */
package app.login;

import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallback;

public final class HideLoadingCallback implements ApiCallback<Void> {
    public final MiVideoChatActivity activity;
    public final ApiCallback callback;

    public HideLoadingCallback(MiVideoChatActivity activity, ApiCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Void aVoid) {
        activity.dismissLoading();
        callback.onSuccess(null);
    }

    @Override
    public void onFail(String s) {
        activity.dismissLoading();
        callback.onFail(s);
    }
}
