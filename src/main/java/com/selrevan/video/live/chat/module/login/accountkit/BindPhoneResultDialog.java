/*
 * Shows a non-cancelable dialog that reports the outcome of a phone-binding attempt as a warning,
 * a success or a failure. show packs the result type, error code, finish flag and source into the
 * fragment arguments. onCreateView then unpacks them into fields and reports one show event per
 * type before handing over to the superclass. setUpViews reads resultType and code from those
 * fields and inflates a matching layout into binding.layout. Clicks either just dismiss, or call
 * trackBindPhoneClick on the host activity and clear finishOnDismiss so the host stays open.
 * Otherwise dismiss finishes the host when the flag is set.
 */
package com.selrevan.video.live.chat.module.login.accountkit;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.analytics.EventReporter;
import app.chat.ui2.CallbackBindingFragment;
import app.databinding.ButtonBinding2;
import app.databinding.ButtonTextBinding;
import app.databinding.ButtonTextBindingBase;
import app.databinding.ConfirmButtonsBinding;
import app.session.SessionManager;

import app.analytics.EventLogger;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import login.dialog.KeyDismissListener;

import params.EventParams;

public class BindPhoneResultDialog extends CallbackBindingFragment<ButtonBinding2> implements View.OnClickListener {
    /**
     * Filled from the arguments and attached to the success and failure show events.
     */
    public String source;
    /**
     * Stays FAILED when the arguments are missing or when the stored type string matches none of
     * the constants.
     */
    public BindPhoneResultType resultType = BindPhoneResultType.FAILED;
    public static final int DEFAULT_VALUE = 0;
    /**
     * The value -1 holds only until onCreateView reads the arguments. From then on a missing
     * "code" key gives DEFAULT_VALUE, which is 0.
     */
    public int code = -1;

    /**
     * The type is stored by name so that onCreateView can match it back to a constant. Any
     * exception from showing, such as the fragment manager refusing after the activity's state was
     * saved, is swallowed, and the dialog is then silently not shown.
     */
    public static void show(AbstractBindPhoneActivity activity, BindPhoneResultDialog.BindPhoneResultType resultType, int code, boolean finish, String source) {
        BindPhoneResultDialog dialog = new BindPhoneResultDialog();
        Bundle args = new Bundle();
        args.putString("type", resultType.name());
        args.putInt("code", code);
        args.putBoolean("finishOnDismiss", finish);
        args.putString("source", source);
        dialog.setArguments(args);
        try {
            dialog.show(activity.getSupportFragmentManager(), BindPhoneResultDialog.class.getName());
        } catch (Exception ignored) {
        }
    }

    public enum BindPhoneResultType {
        WARNING,
        SUCCESS,
        FAILED
    }

    /**
     * When this is true, dismiss also finishes the host activity. The WARNING and FAILED confirm
     * paths clear it so that the host survives.
     */
    public boolean finishOnDismiss = false;

    @Override
    public final int getLayoutId() {
        return 2131493207;
    }

    @Override
    public final void setUpViews() {
        binding.setVariable(52, this);
        switch (resultType) {
            case WARNING:
                // Only the confirm button gets this fragment as its click listener. Passing true
                // attaches the inflated view to binding.layout right away.
                ConfirmButtonsBinding confirmButtonsBinding = DataBindingUtil.inflate(getLayoutInflater(), 2131493309, binding.layout, true);
                confirmButtonsBinding.confirmButton.setOnClickListener(this);
                if (SessionManager.getInstance() != null && SessionManager.getInstance().getMainInfo() != null &&
                        SessionManager.getInstance().getMainInfo().phoneBindedReward != null) {
                    confirmButtonsBinding.titleView.setVisibility(View.VISIBLE);
                    confirmButtonsBinding.titleView.setText(getString(2131886241,
                            String.valueOf(SessionManager.getInstance().getMainInfo().phoneBindedReward.coinCoupon)));
                } else {
                    confirmButtonsBinding.titleView.setVisibility(View.GONE);
                }
                break;
            case FAILED:
                ButtonTextBinding buttonTextBinding3 = DataBindingUtil.inflate(getLayoutInflater(),
                        2131493307, binding.layout, true);
                buttonTextBinding3.actionButton.setOnClickListener(this);
                // Code 2 is the case that onCreateView reports as "repeat bind", and it selects
                // its own message. Every other code shares the second message.
                if (this.code == 2) {
                    buttonTextBinding3.textView.setText(getString(2131886232));
                } else {
                    buttonTextBinding3.textView.setText(getString(2131886233));
                }
                break;
            case SUCCESS:
                ButtonTextBindingBase buttonTextBinding = DataBindingUtil.inflate(getLayoutInflater(),
                        2131493308, binding.layout, true);
                buttonTextBinding.button.setOnClickListener(this);
                // The null checks follow the same rule as the warning branch. With a reward
                // present, countView shows msgNum and titleView shows coinCoupon; without one, all
                // three reward views are hidden.
                if (SessionManager.getInstance() != null && SessionManager.getInstance().getMainInfo() != null &&
                        SessionManager.getInstance().getMainInfo().phoneBindedReward != null) {
                    buttonTextBinding.countView.setVisibility(View.VISIBLE);
                    buttonTextBinding.titleView.setVisibility(View.VISIBLE);
                    buttonTextBinding.subtitleView.setVisibility(View.VISIBLE);
                    buttonTextBinding.countView.setText(getString(2131886244,
                            String.valueOf(SessionManager.getInstance().getMainInfo().phoneBindedReward.msgNum)));
                    buttonTextBinding.titleView.setText(getString(2131886243,
                            String.valueOf(SessionManager.getInstance().getMainInfo().phoneBindedReward.coinCoupon)));
                } else {
                    buttonTextBinding.countView.setVisibility(View.GONE);
                    buttonTextBinding.titleView.setVisibility(View.GONE);
                    buttonTextBinding.subtitleView.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String type = bundle.getString("type");
            // Matching by name means an unknown string leaves resultType at its FAILED default.
            if (TextUtils.equals(type, BindPhoneResultType.FAILED.name())) {
                resultType = BindPhoneResultType.FAILED;
            } else if (TextUtils.equals(type, BindPhoneResultType.SUCCESS.name())) {
                resultType = BindPhoneResultType.SUCCESS;
            } else if (TextUtils.equals(type, BindPhoneResultType.WARNING.name())) {
                resultType = BindPhoneResultType.WARNING;
            }
            code = bundle.getInt("code", DEFAULT_VALUE);
            String reason = null;
            // The reason comes from the code: -1 gives "check fail", 2 gives "repeat bind", and
            // any other value, including the 0 default, sends a null reason with the failure
            // event.
            if (code == -1) {
                reason = "check fail";
            } else if (code == 2) {
                reason = "repeat bind";
            }
            finishOnDismiss = bundle.getBoolean("finishOnDismiss");
            source = bundle.getString("source", null);
            // Only WARNING and FAILED use EventReporter. SUCCESS goes through EventLogger with the
            // source as its parameter.
            switch (resultType) {
                case WARNING:
                    EventReporter.trackEvent("event_billing_phone_bind_show", EventReporter.baseParams());
                    break;
                case SUCCESS:
                    EventLogger.logEvent("source", source, "event_phone_bind_success_show");
                    break;
                case FAILED:
                    EventParams params = EventReporter.baseParams();
                    params.put("source", source);
                    params.put("reason", reason);
                    EventReporter.trackEvent("event_phone_bind_fail_show", params);
                    break;
            }
        }
        // All of the argument handling above runs only when arguments exist. Without them, the
        // fields keep their defaults: FAILED, -1, no finish and a null source.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // A color value of 0 is fully transparent, so only the layout's own background is
            // drawn behind the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // Neither the back key nor a touch outside cancels the dialog, so it normally closes
        // through its buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new KeyDismissListener(0));
        dialog.show();
        // Sizing is applied after show. If anything here throws, the dialog keeps its default size
        // instead of failing.
        try {
            Window window = dialog.getWindow();
            View decor = window.getDecorView();
            // A 30 dp horizontal padding on the decor view combined with a MATCH_PARENT width
            // leaves the dialog full width, inset 30 dp from each side.
            int hPaddingPx = DensityUtils.dp2px(30);
            decor.setPadding(hPaddingPx, 0, hPaddingPx, 0);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wlp);
        } catch (Exception ignored) {
        }
        return dialog;
    }

    @Override
    public final void dismiss() {
        // The superclass dismiss can throw IllegalStateException, for example after the host's
        // state was saved. Swallowing it lets the finish step below still run.
        try {
            super.dismiss();
        } catch (IllegalStateException ignored) {
        }
        if (finishOnDismiss) {
            Activity activity = getActivity();
            if (UIHelper.isValidActivity(activity)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = getActivity();
        // Only the cancel and confirm ids are handled; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                switch (resultType) {
                    // On success the dialog only dismisses, so the host finishes exactly when show
                    // was called with finish set to true.
                    case SUCCESS:
                        dismiss();
                        break;
                    case WARNING:
                        // The click is reported before control passes to the host activity.
                        // finishOnDismiss is cleared only when the host is valid, so the bind
                        // screen stays open for another attempt.
                        EventReporter.trackEvent("event_billing_phone_bind_click", EventReporter.baseParams());
                        if (UIHelper.isValidActivity(activity)) {
                            ((AbstractBindPhoneActivity<?>) activity).trackBindPhoneClick();
                            finishOnDismiss = false;
                        }
                        dismiss();
                        break;
                    case FAILED:
                        // The failure path adds a type check on the host before calling it, then,
                        // like the warning path, keeps the host open.
                        if (UIHelper.isValidActivity(activity) && activity instanceof AbstractBindPhoneActivity) {
                            ((AbstractBindPhoneActivity<?>) activity).trackBindPhoneClick();
                            finishOnDismiss = false;
                        }
                        dismiss();
                        break;
                }
                break;
        }
    }
}
