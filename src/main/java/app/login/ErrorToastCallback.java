/*
 * Wraps an ApiCallback: success is passed on with null data, while failure first shows a toast and
 * then passes the original message on unchanged.
 */
package app.login;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.splash.MiSplashActivity;
import com.selrevan.video.live.chat.utility.UIHelper;

public final class ErrorToastCallback implements ApiCallback<Void> {

    public final ApiCallback callback;
    public final boolean isFacebook;

    public ErrorToastCallback(ApiCallback callback, boolean isFacebook) {
        this.callback = callback;
        this.isFacebook = isFacebook;
    }

    @Override
    public void onSuccess(Void data) {
        callback.onSuccess(null);
    }

    @Override
    public void onFail(String message) {
        // Facebook flows get the message about failing to retrieve Facebook info; every other
        // caller gets the generic error message.
        if (isFacebook) {
            UIHelper.showToast(MiApp.instance.getResources().getString(R.string.retrieve_fb_info_fail));
        } else {
            UIHelper.showToast(MiApp.instance.getResources().getString(R.string.error_message));
        }
        callback.onFail(message);
    }
}
