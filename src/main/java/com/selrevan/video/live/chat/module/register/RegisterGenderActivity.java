/*
 * Gender step of registration. init turns off the loader, disables the confirm text, starts an
 * automatic login and preselects a gender radio button. Sign-in results arrive at the inner
 * SignInCallback, which is created and registered in the constructor. On failure it shows a toast
 * and reports the error; on success it cancels all notifications, reports success, stores an empty
 * login channel and refreshes the main info. An agreement line is built with its second part
 * coloured.
 */
package com.selrevan.video.live.chat.module.register;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener;
import com.selrevan.video.live.chat.module.notify.NotifyManager2;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.databinding.RadioGroupFormBinding;
import app.analytics.EventReporter;
import app.login.LoginHelper;
import app.session.SessionManager;
import prefs.PreferenceStore;
import register.GenderCheckListener;
import register.MainInfoCallback;

public class RegisterGenderActivity extends MiVideoChatActivity<RadioGroupFormBinding> {
    public int gender = 0;
    public final SignInCallback callback;

    public RegisterGenderActivity() {
        SignInCallback signInCallback = new SignInCallback();
        this.callback = signInCallback;
        // Registered in the constructor, so the callback exists before init hands it to autoLogin.
        addCallback(signInCallback);
    }

    @Override
    public final int getLayoutId() {
        return 2131492922;
    }

    @Override
    public final void init() {
        EventReporter.trackEvent("event_gender_page_show", EventReporter.baseParams());
        setLoading(false);
        ((RadioGroupFormBinding) binding).secondText.setEnabled(false);
        LoginHelper.autoLogin(this, callback);
        EventReporter.reportBaseEvent("event_new_personal_information_show");
        ((RadioGroupFormBinding) binding).radioGroup.setOnCheckedChangeListener(new GenderCheckListener(this));
        ((RadioGroupFormBinding) binding).radioGroup.check(R.id.form1GroupGender3);

        ((RadioGroupFormBinding) binding).secondText.setOnClickListener(new RalnoZaViewClickListener(this, 16));
        String agreementText = getString(2131887024);
        // The first string, a space and the second string are joined, and the colour runs from the
        // end of the first string to the end. Example: "A" and "B" give "A B", coloured from index
        // 1 to 3, which is " B" with the space included.
        String fullText = agreementText
                + " "
                + getString(2131887025);
        SpannableString spannableString = new SpannableString(fullText);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(2131099756)), agreementText.length(), fullText.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((RadioGroupFormBinding) binding).firstText.setText(spannableString);
    }

    @Override
    public final void onBackPressed() {
        this.finish();
        // The transition is overridden right after finish, so this exit uses the given animations.
        this.overridePendingTransition(2130772055, 2130772050);
    }

    /**
     * Inner class, so it can dismiss the loader and show text through the enclosing activity.
     */
    public final class SignInCallback implements ApiCallback {

        @Override
        public final void onFail(String s) {
            RegisterGenderActivity activity = RegisterGenderActivity.this;
            activity.dismissLoading();
            UIHelper.showToast(activity.getString(2131887102));
            EventReporter.reportSigninFailure("", s);
        }

        @Override
        public final void onSuccess(Object obj) {
            RegisterGenderActivity.this.dismissLoading();
            NotifyManager2.cancelAll();
            EventReporter.reportSigninSuccess("");
            PreferenceStore.getInstance().putString("login_channel", "");
            SessionManager.getInstance().refreshMainInfo(new MainInfoCallback());
        }
    }

}
