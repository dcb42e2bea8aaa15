/*
 * Shows the signed-in user's phone-binding screen, with either the bound number formatted for
 * display or a prompt to bind. On init it reads the session's account info, reports a show event
 * tagged "bind" or "unbound", and renders the matching state. Later user-info updates go through
 * onUserInfoUpdated into the same updatePhoneDisplay, so both paths redraw the views in the same
 * way. The reward line appears only when the session's main info carries a phone-binding reward,
 * and logging out is delegated to Account Kit.
 */
package com.selrevan.video.live.chat.module.login.accountkit;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.EventReporter;
import app.databinding.ChatHeaderBinding;
import app.session.SessionManager;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.utility.UIHelper;

import java.util.concurrent.Executor;

import login.dialog.BindPhoneClickListener;

import params.EventParams;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.facebook.accountkit.AccountKit;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

public class BindPhoneActivity extends AbstractBindPhoneActivity<ChatHeaderBinding> {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void trackBindPhoneClick() {
        EventReporter.trackEvent("event_me_phone_bind_click", EventReporter.baseParams());
    }

    public final void updatePhoneDisplay(String phone) {
        // A null or empty phone takes the else branch, which clears and hides nameText and shows
        // rootLayout, so the number and the bind prompt are never visible together.
        boolean hasPhoneNumber = !TextUtils.isEmpty(phone);
        if (hasPhoneNumber) {
            binding.nameText.setVisibility(View.VISIBLE);
            try {
                // Parsing with a null default region succeeds only for numbers written with a
                // leading plus and country code. For example, "+14155550123" becomes "+1
                // 415-555-0123". On a parse failure the exception is swallowed and the raw string
                // is shown unchanged.
                PhoneNumber nums = PhoneNumberUtil.getInstance().parse(phone, null);
                phone = PhoneNumberUtil.getInstance().format(nums, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
            } catch (NumberParseException ignored) {
            }
            binding.footerText.setText(getString(2131886438));
            binding.nameText.setText(phone);
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.footerText.setText(getString(2131886895));
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.nameText.setText(null);
            binding.nameText.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getLayoutResId() {
        return 2131492897;
    }

    @Override
    public final void init() {
        if (getIntent() != null) {
            // When there is no intent, the inherited source field keeps whatever value it already
            // had.
            source = getIntent().getStringExtra("source");
        }
        UIHelper.fixStatusBar(binding.chatHeader);
        binding.chatHeader.setTargetName(getResources().getString(2131886779));
        ConstraintLayout.LayoutParams paramsCardView = (ConstraintLayout.LayoutParams) binding.cardView.getLayoutParams();
        paramsCardView.topMargin += UIHelper.getStatusBarHeight(this);
        binding.cardView.setLayoutParams(paramsCardView);
        // ORing the underline flag into the current flags keeps any paint flags that are already
        // set.
        binding.badgeText.getPaint().setFlags(binding.badgeText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Forcing left-to-right keeps an international number like "+1 415-555-0123" in its
        // written order under right-to-left locales.
        binding.nameText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        binding.badgeText.setOnClickListener(new BindPhoneClickListener());
        // Each link in the chain is null-checked because any of them may be missing, and a missing
        // link hides the whole reward group.
        if (SessionManager.getInstance() != null && SessionManager.getInstance().getMainInfo() != null &&
                SessionManager.getInstance().getMainInfo().phoneBindedReward != null) {
            binding.groupView.setVisibility(View.VISIBLE);
            binding.timeText.setText(getString(2131886243,
                    String.valueOf(SessionManager.getInstance().getMainInfo().phoneBindedReward.coinCoupon)));
        } else {
            binding.groupView.setVisibility(View.GONE);
        }
        VCProto.AccountInfo accountInfo = null;
        if (SessionManager.getInstance() != null) {
            accountInfo = SessionManager.getInstance().getAccountInfo();
        }
        // This is the same non-empty test that updatePhoneDisplay uses, so the reported state
        // matches what is drawn: "bind" when a number is shown and "unbound" when the prompt is
        // shown.
        boolean hasPhoneNumber = accountInfo != null && !TextUtils.isEmpty(accountInfo.phone);
        EventParams params = EventReporter.baseParams();
        if (hasPhoneNumber) {
            params.put("state", "bind");
        } else {
            params.put("state", "unbound");
        }
        EventReporter.trackEvent("event_me_phone_bind_show", params);
        updatePhoneDisplay(accountInfo != null ? accountInfo.phone : null);
    }

    @Override
    public final void onUserInfoUpdated(VCProto.UserInfo userInfo) {
        // A null userInfo is passed on as a null phone, which redraws the screen in the unbound
        // state.
        String phone = userInfo != null ? userInfo.phone : null;
        updatePhoneDisplay(phone);
    }

    public void onLogOut(View view) {
        // Reading the static field loads the Account Kit class before logging out.
        Executor executor = AccountKit.executor;
        AccountKit.logOut();
    }

    public void onLoginPhone(View view) {
        // Clicking the login button only reports the click through trackBindPhoneClick, the same
        // method the result dialog calls on its host.
        trackBindPhoneClick();
    }
}
