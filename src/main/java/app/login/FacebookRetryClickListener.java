/*
 * Opens a confirmation dialog when the Facebook step of account migration fails, offering to skip
 * or retry. Skipping closes both this dialog and the activity's migrate dialog and clears the
 * migrating flag; retrying closes only this dialog and signs in with Facebook again.
 */
package app.login;

import android.view.View;

import app.analytics.EventReporter;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;

public final class FacebookRetryClickListener implements View.OnClickListener {

    public final MiLoginActivity activity;

    public FacebookRetryClickListener(MiLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ConfirmDialog dialog = ConfirmDialog.newInstance(R.string.skip_migrate_confirm_msg);
        View.OnClickListener leftListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State-loss dismissal lets the skip work even after the activity has saved its
                // state.
                dialog.dismissAllowingStateLoss();
                activity.migrateDialog.dismissAllowingStateLoss();
                activity.migrating = false;
            }
        };
        View.OnClickListener rightListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The migrate dialog and the migrating flag are left as they are for the retry.
                dialog.dismiss();
                activity.loginChannel = "facebook";
                activity.signIn();
                EventReporter.reportBaseEvent("event_accreditFb_fail_dialog_retry_click");
            }
        };
        dialog.leftListener = leftListener;
        dialog.rightListener = rightListener;
        dialog.show(activity.getSupportFragmentManager(), "SkipDialog");
        EventReporter.reportBaseEvent("event_accreditFb_fail_dialog_show");
    }
}
