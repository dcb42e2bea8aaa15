package com.selrevan.video.live.chat.module.login.accountkit;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.facebook.accountkit.AccessToken;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

/**
 * Base of the phone-binding screens: the phone login hands back its result through
 * onActivityResult, and the token it carries is bound to the account on the server.
 */
public abstract class AbstractBindPhoneActivity<T extends ViewDataBinding> extends MiVideoChatActivity<T> {
    public static final int REQUEST_PHONE_LOGIN = 99;
    public String source;

    public abstract int getLayoutResId();

    @Override
    public int getLayoutId() {
        return getLayoutResId();
    }

    public void trackBindPhoneClick() {
    }

    public void handleLoginResult(Intent intent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHONE_LOGIN) {
            handleLoginResult(data);
        }
    }

    /**
     * Status 1 shows the success dialog; any other status shows the failed dialog with that code,
     * and a failed request the failed dialog with code -1.
     */
    public final void bindPhoneWithToken(AccessToken token, final boolean finishOnDismiss) {
        setLoading(true);
        ApiHelper.requestPhoneBinding(bindUntilDestroy(), new ApiCallback<VCProto.PhoneBindingResponse>() {
            @Override
            public void onSuccess(VCProto.PhoneBindingResponse response) {
                dismissLoading();
                if (response != null && response.status == 1) {
                    BindPhoneResultDialog.show(AbstractBindPhoneActivity.this,
                            BindPhoneResultDialog.BindPhoneResultType.SUCCESS, 1, finishOnDismiss, source);
                } else {
                    BindPhoneResultDialog.show(AbstractBindPhoneActivity.this, BindPhoneResultDialog.BindPhoneResultType.FAILED,
                            response == null ? -1 : response.status, finishOnDismiss, source);
                }
            }

            @Override
            public void onFail(String message) {
                dismissLoading();
                BindPhoneResultDialog.show(AbstractBindPhoneActivity.this,
                        BindPhoneResultDialog.BindPhoneResultType.FAILED, -1, finishOnDismiss, source);
            }
        }, token.getAccountId(), "", token.getToken());
    }
}
