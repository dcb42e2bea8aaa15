/*
 * Completes an Account Kit phone login and passes its access token into the binding flow.
 * handleLoginResult takes the login result from the returned intent. A missing, cancelled or
 * failed result only finishes the activity, and a token goes to bindPhoneWithToken.
 */
package com.selrevan.video.live.chat.module.login.accountkit;

import android.content.Intent;
import android.os.Parcelable;

import app.databinding.BaseEmptyBinding;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitLoginResult;

import java.util.concurrent.Executor;

public class BindPhoneTransparentActivity extends AbstractBindPhoneActivity<BaseEmptyBinding> {

    @Override
    public final int getLayoutResId() {
        return 2131492898;
    }

    @Override
    public final void init() {
        if (getIntent() != null) {
            // The source from the launch intent is kept in the inherited field and later passed to
            // the failure dialog.
            source = getIntent().getStringExtra("source");
            getIntent().getBooleanExtra("autoLogin", false);
        }
    }

    @Override
    public final void handleLoginResult(Intent intent) {
        // Reading the static field loads the Account Kit class before the result is read.
        Executor executor = AccountKit.executor;
        AccountKitLoginResult loginResult = null;
        if (intent != null) {
            Parcelable parcelableExtra = intent.getParcelableExtra("account_kit_log_in_result");
            if (parcelableExtra instanceof AccountKitLoginResult) {
                loginResult = (AccountKitLoginResult) parcelableExtra;
            }
        }
        if (loginResult == null || loginResult.wasCancelled()) {
            finish();
        } else if (loginResult.getError() != null) {
            finish();
        } else {
            AccessToken token = loginResult.getAccessToken();
            if (token != null) {
                bindPhoneWithToken(token, true);
            } else {
                // A result with no token opens the failure dialog with code -1. The dialog reports
                // that as "check fail" and finishes this activity when dismissed.
                BindPhoneResultDialog.show(BindPhoneTransparentActivity.this,
                        BindPhoneResultDialog.BindPhoneResultType.FAILED, -1, true, source);
            }
        }
    }

}
