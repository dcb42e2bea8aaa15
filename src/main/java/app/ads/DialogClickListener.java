/*
 * Routes a click to one branch picked by the integer code given at construction, casting the
 * shared target object to the type that branch needs. Codes 0 through 10 each have their own
 * branch, and any other code treats the target as a WebDialog and cancels it. The code and the
 * target type must agree, and a mismatch throws ClassCastException only when the click happens,
 * not when the listener is built.
 */
package app.ads;

import params.EventParams;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics.EventReporter;
import app.call.BaseBottomSheetFragment;
import app.call.VideoChatFragment;
import app.live.media.CallControlsView;
import app.live.media.CallState;
import app.live.media.ChatHelper;
import app.match.MatchSuccessFragment;
import app.payment.ui.PaymentPendingDialog;
import app.session.SessionManager;
import account.AccountDialogListener;
import account.AccountFragment;
import account.DeleteAccountDialog;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.billing.ui.webview.WebPaymentActivity;
import com.selrevan.video.live.chat.module.faceu.FaceFilterDialog;
import com.selrevan.video.live.chat.module.faceu.FaceFilterItemView;
import com.selrevan.video.live.chat.module.match.fachat.EvaluationDialog;
import com.selrevan.video.live.chat.module.mine.VideoPhotoActivity;
import com.selrevan.video.live.chat.ui.widgets.BaseDialogFragment;
import com.facebook.internal.WebDialog;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; negative values and values above 10 fall through to the
     * WebDialog default.
     */
    public final int action;
    /**
     * Object the chosen branch acts on; its runtime class must fit the cast in that branch.
     */
    public final Object target;

    public DialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                ((SingleViewBaseBinding) target).releaseResources();
                return;
            case 1:
                PaymentPendingDialog paymentPendingDialog = (PaymentPendingDialog) target;
                int defaultValue = PaymentPendingDialog.DEFAULT_VALUE;
                paymentPendingDialog.dismissAllowingStateLoss();
                return;
            case 2:
                WebPaymentActivity webPaymentActivity = (WebPaymentActivity) target;
                int resultSuccess = WebPaymentActivity.RESULT_SUCCESS;
                webPaymentActivity.showCancelDialog();
                return;
            // Hang-up on the match screen: reports the click with both jids, stops the ringtone,
            // resets the shared call state to NORMAL, then closes the activity.
            case 3:
                MatchSuccessFragment matchSuccessFragment = (MatchSuccessFragment) target;
                String matchJid = matchSuccessFragment.match.jid;
                EventParams baseParams = EventReporter.baseParams();
                baseParams.put("target_jid", matchJid);
                baseParams.put("jid", SessionManager.getCurrentJid());
                EventReporter.trackEvent("event_matching_success_hangup_click", baseParams);
                ChatHelper.stopRingtone();
                MiApp.instance.appState.setCallState(CallState.NORMAL);
                matchSuccessFragment.closeActivity();
                return;
            case 4:
                FaceFilterDialog faceFilterDialog = (FaceFilterDialog) target;
                int defaultSelection = FaceFilterDialog.DEFAULT_SELECTION;
                // The clicked view itself must be a FaceFilterItemView, since it is passed on as
                // the chosen filter.
                faceFilterDialog.selectFilter((FaceFilterItemView) view);
                return;
            case 5:
                ((CallControlsView) target).dialog.dismiss();
                return;
            case 6:
                VideoChatFragment videoChatFragment = (VideoChatFragment) target;
                Fragment fragment = videoChatFragment.callSession;
                // Answers only while the call session fragment exists and is attached, and
                // otherwise drops the click. The pending timeout is removed first so it cannot
                // fire after the call is answered.
                if (fragment != null && fragment.isAdded()) {
                    videoChatFragment.handler.removeCallbacks(videoChatFragment.timeoutRunnable);
                    videoChatFragment.trackAnswerClick();
                    videoChatFragment.answerCall();
                    return;
                }
                return;
            case 7:
                EvaluationDialog evaluationDialog = (EvaluationDialog) target;
                String evaluationJid = evaluationDialog.targetJid;
                String videoType = evaluationDialog.videoType;
                // Logs a skip result with the target jid and video type before the dialog closes.
                EventParams evaluationParams = EventParams.of("target_jid", evaluationJid, "result", "skip");
                evaluationParams.put("video_type", videoType);
                EventReporter.trackEvent("event_evaluation_result", evaluationParams);
                evaluationDialog.dismissDialog();
                return;
            case 8:
                VideoPhotoActivity videoPhotoActivity = (VideoPhotoActivity) target;
                int defaultIndex = VideoPhotoActivity.DEFAULT_INDEX;
                videoPhotoActivity.finish();
                return;
            case 9:
                AccountFragment accountFragment = (AccountFragment) target;
                int accountState = AccountFragment.DEFAULT_STATE;
                // Each click builds a new DeleteAccountDialog with empty arguments, wires it back
                // to this fragment through AccountDialogListener, and shows it in the fragment's
                // child manager under a fixed tag.
                Bundle bundle = new Bundle();
                DeleteAccountDialog deleteAccountDialog = new DeleteAccountDialog();
                deleteAccountDialog.setArguments(bundle);
                deleteAccountDialog.listener = new AccountDialogListener(accountFragment);
                deleteAccountDialog.show(accountFragment.getChildFragmentManager(), "DeleteAccountFragment");
                return;
            case 10:
                BaseBottomSheetFragment baseDialogFragment = (BaseDialogFragment) target;
                int requestCode = BaseDialogFragment.REQUEST_CODE;
                baseDialogFragment.dismissAllowingStateLoss();
                return;
            default:
                // Fallback for every code outside 0 to 10.
                WebDialog webDialog = (WebDialog) target;
                webDialog.cancel();
                return;
        }
    }
}
