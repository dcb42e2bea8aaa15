/*
 * Clickable text span that opens the privacy policy link, read from string resources, from the
 * given login activity.
 */
package app.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.login.MiLoginActivity;
import com.selrevan.video.live.chat.utility.UIHelper;

public final class PolicySpan extends ClickableSpan {
    public final MiLoginActivity activity;

    public PolicySpan(MiLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        UIHelper.openUrl(activity, activity.getResources().getString(R.string.privacy_policy_link));
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(true);
    }
}
