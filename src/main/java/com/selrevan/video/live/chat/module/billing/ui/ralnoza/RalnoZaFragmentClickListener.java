/*
 * Implements one click listener shared by many screens. The kind, fixed at construction, picks the
 * branch and the type that target is cast to. Branches close or finish screens, report events,
 * toggle password visibility, stop matching, or pass clicks on to a listener held by the target.
 * One branch opens a photo picker after a storage permission check. A target of the wrong type for
 * its kind throws ClassCastException on click, and a kind outside 0 to 12 does nothing.
 */
package com.selrevan.video.live.chat.module.billing.ui.ralnoza;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.billing.ui.userInfo.FillUserInfoActivity;
import com.selrevan.video.live.chat.module.dialog.VipDialog;
import com.selrevan.video.live.chat.module.login.AccountLoginFragment;
import com.selrevan.video.live.chat.module.match.fachat.FaChatMatchFragment;
import com.selrevan.video.live.chat.module.match.fachat.AutoHangUpView;
import com.selrevan.video.live.chat.module.match.fachat.ReceiveCoinDialog;
import com.selrevan.video.live.chat.module.match.fachat.MatchSexFilterDialog;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.analytics.EventReporter;
import app.chat.holder4.TextMessageHolder;
import app.chat.item.BaseMessageHolder;
import app.databinding.LoginBinding;
import params.EventParams;
import app.live.media.CallState;
import app.payment.ui.OrderResultFragment;
import app.payment.ui.PaymentMessageDialog;
import app.profile.PerfectInfoFragment;
import config.PermissionGroups;
import ui.profile.ProfileCardPresenter;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class RalnoZaFragmentClickListener implements View.OnClickListener {

    /**
     * The object the branch acts on; its runtime type must match kind.
     */
    public final Object target;
    public final int kind;

    public RalnoZaFragmentClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {

        switch (this.kind) {
            case 0:
                final RalnoZaFragment storeFragment = (RalnoZaFragment) this.target;
                // The close listener hears onDismiss before the fragment is dismissed. With no
                // listener the fragment still closes.
                final RalnoZaCloseListener closeListener = storeFragment.purchaseCallback;
                if (closeListener != null) {
                    closeListener.onDismiss();
                }
                // dismissAllowingStateLoss lets the dismissal go ahead even after state has been
                // saved, where a plain dismiss would throw.
                storeFragment.dismissAllowingStateLoss();
                return;
            case 1:
                final OrderResultFragment resultFragment = (OrderResultFragment) this.target;
                final int defaultCode = OrderResultFragment.DEFAULT_CODE;
                // Nothing happens when the activity is not valid. Otherwise resources are released
                // before the activity is finished.
                if (UIHelper.isValidActivity(resultFragment.getActivity())) {
                    resultFragment.releaseResources();
                    resultFragment.getActivity().finish();
                    return;
                }
                return;
            case 2:
                final PaymentMessageDialog messageDialog = (PaymentMessageDialog)this.target;
                final int defaultValue = PaymentMessageDialog.DEFAULT_VALUE;
                // Finishes the hosting activity, not only the dialog, when that activity is valid.
                if (UIHelper.isValidActivity(messageDialog.getActivity())) {
                    messageDialog.getActivity().finish();
                    return;
                }
                return;
            case 3:
                final FillUserInfoActivity userInfoActivity = (FillUserInfoActivity)this.target;
                final Bundle extraParams = userInfoActivity.viewModel.extras;
                // The exit click is reported with the base params plus the view model's extras,
                // and then the pager closes.
                final EventParams eventParams = EventReporter.baseParams();
                eventParams.putAll(EventReporter.bundleParams(extraParams));
                EventReporter.trackEvent("event_payment_user_info_exit_click", eventParams);
                userInfoActivity.onClosePager();
                return;
            case 4:
                ((TextMessageHolder)this.target).getClass();
                // Opens the sender profile using only the clicked view's context; the holder is
                // only checked for null through getClass().
                BaseMessageHolder.openSenderProfile(v.getContext());
                return;
            case 5:
                ((VipDialog)this.target).dismissDialog();
                return;
            case 6:
                final AccountLoginFragment loginFragment = (AccountLoginFragment)this.target;
                // The flag is flipped first so that updatePasswordVisibility and the icon both
                // read the new value. The cursor then moves to the end of the text, e.g. to
                // position 8 for an 8-character password.
                loginFragment.passwordVisible = !loginFragment.passwordVisible;
                loginFragment.updatePasswordVisibility();
                ((LoginBinding)loginFragment.binding).passwordInput.setSelection(((LoginBinding)loginFragment.binding).passwordInput.getText().length());
                ((LoginBinding)loginFragment.binding).actionIcon.setImageResource(loginFragment.passwordVisible ? R.drawable.ic_eye_on : R.drawable.ic_eye_off);
                return;
            case 7:
                final FaChatMatchFragment matchFragment = (FaChatMatchFragment)this.target;
                // Matching stops only when an idle view exists and the call state is MATCHING; in
                // any other state the click is ignored.
                if (matchFragment.idleView != null && matchFragment.callState.getState() == CallState.MATCHING) {
                    matchFragment.stopMatching("exit", "manual_quit");
                    return;
                }
                return;
            case 8:
                final ReceiveCoinDialog match = (ReceiveCoinDialog)this.target;
                // The dialog's own listener runs first, then the dialog closes even when no
                // listener is set.
                if (match.clickListener != null) {
                    match.clickListener.onClick(v);
                }
                match.dismissAllowingStateLoss();
                return;
            case 9:
                final MatchSexFilterDialog filterDialog = (MatchSexFilterDialog)this.target;
                final Map<String, Integer> genderCodes = MatchSexFilterDialog.genderCodes;
                // Throws if the dialog is null. This button selects value 2, while kind 12 of
                // RalnoZaViewClickListener selects 1.
                Intrinsics.checkNotNullParameter(filterDialog, "this$0");
                filterDialog.trySelectSex(2);
                return;
            case 10:
                final AutoHangUpView hangUpView = (AutoHangUpView)this.target;
                // Cancels and clears any countdown timer so it cannot fire after this click. The
                // continue click is then reported with the view's label as target_jid before the
                // skip listener, if set, gets the click.
                hangUpView.dismissDialog();
                if (hangUpView.countDownTimer != null) {
                    hangUpView.countDownTimer.cancel();
                    hangUpView.countDownTimer = null;
                }
                EventReporter.reportOperationEvent("event_matching_flash_dialog_continue_click", "target_jid", hangUpView.label);
                if (hangUpView.skipListener != null) {
                    hangUpView.skipListener.onClick(v);
                    return;
                }
                return;
            case 11:
                // Passes the click to the presenter's listener; with none set the click is
                // dropped.
                final View.OnClickListener clickListener = ((ProfileCardPresenter)this.target).clickListener;
                if (clickListener != null) {
                    clickListener.onClick(v);
                    return;
                }
                return;
            case 12:
                final PerfectInfoFragment infoFragment = (PerfectInfoFragment)this.target;
                final int none = PerfectInfoFragment.NONE;
                Intrinsics.checkNotNullParameter(infoFragment, "this$0");
                // From API 33 up, the photo selector opens with no permission check. Below that,
                // the storage permissions are requested with code 5 if any is missing, and that
                // request ends the click. The album opens only when all are granted and the
                // activity is alive.
                if (Build.VERSION.SDK_INT >= 33) {
                    UIHelper.openPhotoSelector(infoFragment.requireActivity());
                    return;
                }
                final FragmentActivity activity = infoFragment.requireActivity();
                final String[] storage = PermissionGroups.storage;
                if (!EasyPermissions.hasPermissions(activity, Arrays.copyOf(storage, storage.length))) {
                    EasyPermissions.requestPermissions(infoFragment, "", 5, Arrays.copyOf(storage, storage.length));
                    return;
                }
                if (UIHelper.isActivityAlive(infoFragment.getActivity())) {
                    UIHelper.getPhotoFromAlbum(infoFragment.getActivity());
                    return;
                }
                return;
        }
    }
}
