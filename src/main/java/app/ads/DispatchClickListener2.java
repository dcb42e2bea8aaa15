/*
 * Dispatches a click to one of seventeen branches, picked by the integer code given at
 * construction, and casts the shared target object to the type that branch needs. Most branches
 * close a dialog or screen. Some first report an analytics event, forward the click to a stored
 * listener, or drive the call by cancelling, rejecting or hanging up. Codes outside 0 to 16 match
 * no case, so the click does nothing. The code and the target type must agree, and a mismatch
 * throws ClassCastException at click time.
 */
package app.ads;

import params.EventParams;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.weldania.xmpp.webrtc.xmpp.Call;

import app.analytics.EventReporter;
import notice.AnchorStatus;
import app.call.BaseCallFragment;
import app.call.BaseVideoCallFragment;
import app.call.StoryRingFragment;
import app.call.VideoChatFragment;
import app.chat.ui2.BaseLoadingFragment;
import app.databinding.MultiSlotBinding;
import app.databinding.OneRecyclerBaseBinding;
import app.databinding.UserProfileBinding6;
import app.live.media.CallControlsView;
import app.live.media.CallState;
import app.live.media.ChatHelper;
import app.match.MatchSuccessFragment;
import app.payment.ui.PaymentDialog;
import app.session.SessionManager;
import register.BirthdayDateSetListener;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.billing.ui.userInfo.FillUserInfoActivity;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.selrevan.video.live.chat.module.chat.footer.ChatFooterAnimatorListener;
import com.selrevan.video.live.chat.module.dialog.FriendRequestDialog;
import com.selrevan.video.live.chat.module.dialog.PropDialog;
import com.selrevan.video.live.chat.module.faceu.FaceFilterDialog;
import com.selrevan.video.live.chat.module.faceu.FaceFilterItemView;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.match.fachat.AnimatorCleanupListener;
import com.selrevan.video.live.chat.module.match.fachat.FaChatMatchFragment;
import com.selrevan.video.live.chat.module.match.fachat.MatchSexFilterDialog;
import com.selrevan.video.live.chat.module.messages.history.MessageVideoHistoryFragment;
import com.selrevan.video.live.chat.module.messages.jump.WebContainerActivity;
import com.selrevan.video.live.chat.module.register.RegisterAgeActivity;
import com.selrevan.video.live.chat.ui.widgets.BaseDialogFragment;
import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;
import com.selrevan.video.live.chat.utility.UIHelper;

import java.util.Calendar;

public final class DispatchClickListener2 implements View.OnClickListener {
    /**
     * Branch selector; only the values 0 to 16 have an effect.
     */
    public final int action;
    /**
     * Object the branch acts on; its class must fit the cast in that branch.
     */
    public final Object target;

    public DispatchClickListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                ((WebOverlay) target).releaseResources();
                return;
            case 1:
                // The dialog is dismissed before the optional listener sees the click, which is
                // the reverse of the order used in case 16.
                PaymentDialog dialog = (PaymentDialog) target;
                int dialogFlag = PaymentDialog.dialogFlag;
                dialog.dismissAllowingStateLoss();
                View.OnClickListener onClickListener = dialog.listener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            case 2:
                // Confirming exit: the analytics event carries the base params merged with every
                // entry of the view model's extras bundle, and the activity is flagged cancelled
                // before finish() is called.
                FillUserInfoActivity fillUserInfoActivity = (FillUserInfoActivity) target;
                Bundle bundle = fillUserInfoActivity.viewModel.extras;
                EventParams baseParams = EventReporter.baseParams();
                baseParams.putAll(EventReporter.bundleParams(bundle));
                EventReporter.trackEvent("event_payment_user_info_exit_dialog_click_yes", baseParams);
                fillUserInfoActivity.resultCancelled = true;
                fillUserInfoActivity.finish();
                return;
            case 3:
                MenuBottomSheet menuBottomSheet = (MenuBottomSheet) target;
                int defaultFlag = MiAbsMessageFragment.DEFAULT_FLAG;
                menuBottomSheet.dismissAllowingStateLoss();
                return;
            case 4:
                MiMessageUserFragment.InputStateHandler inputStateHandler = ((MiMessageUserFragment) target).inputHandler;
                // With no input handler the click is ignored; otherwise the video call starts from
                // the handler's fragment, using that fragment's own chat type.
                if (inputStateHandler != null) {
                    int defaultState = MiMessageUserFragment.DEFAULT_STATE;
                    MiAbsMessageFragment miAbsMessageFragment = inputStateHandler.fragment;
                    miAbsMessageFragment.onVideoCallClick(miAbsMessageFragment.chatType);
                    return;
                }
                return;
            case 5:
                PropDialog propDialog = (PropDialog) target;
                Runnable runnable = propDialog.callback;
                // The optional callback runs first; the dialog is dismissed whether or not a
                // callback is set.
                if (runnable != null) {
                    runnable.run();
                }
                propDialog.dialog.dismiss();
                return;
            case 6:
                ((FriendRequestDialog) target).dialog.dismiss();
                return;
            case 7:
                // Continue on the match screen: it reports like the hang-up branch in
                // DialogClickListener but sends the continue event and leaves the ringtone alone.
                // The call state returns to NORMAL before the activity closes.
                MatchSuccessFragment matchSuccessFragment = (MatchSuccessFragment) target;
                String matchJid = matchSuccessFragment.match.jid;
                EventParams baseParams2 = EventReporter.baseParams();
                baseParams2.put("target_jid", matchJid);
                baseParams2.put("jid", SessionManager.getCurrentJid());
                EventReporter.trackEvent("event_matching_success_continue_click", baseParams2);
                MiApp.instance.appState.setCallState(CallState.NORMAL);
                matchSuccessFragment.closeActivity();
                return;
            case 8:
                // As in DialogClickListener, the clicked view is cast to FaceFilterItemView and
                // becomes the selection.
                FaceFilterDialog faceFilterDialog = (FaceFilterDialog) target;
                int defaultSelection = FaceFilterDialog.DEFAULT_SELECTION;
                faceFilterDialog.selectFilter((FaceFilterItemView) view);
                return;
            case 9:
                CallControlsView callControlsView = (CallControlsView) target;
                // Dismisses the controls' dialog first, then hands the same click to the stored
                // listener if one is set.
                callControlsView.dialog.dismiss();
                View.OnClickListener onClickListener2 = callControlsView.clickListener;
                if (onClickListener2 != null) {
                    onClickListener2.onClick(view);
                    return;
                }
                return;
            case 10:
                VideoChatFragment videoChatFragment = (VideoChatFragment) target;
                // The timeout is cancelled up front so it cannot fire on either path below.
                videoChatFragment.handler.removeCallbacks(videoChatFragment.timeoutRunnable);
                // Visibility 0 is View.VISIBLE. While the animation view shows, the click rejects
                // the call: it records cancelEvent as error_reason on the session when there is
                // one, then hangs up with the reason "reject".
                if (((UserProfileBinding6) videoChatFragment.binding).animationView.getVisibility() == 0) {
                    BaseCallFragment baseCallFragment = videoChatFragment.callSession;
                    if (baseCallFragment != null) {
                        String errorReason = videoChatFragment.cancelEvent;
                        baseCallFragment.callParams.put("error_reason", errorReason);
                    }
                    videoChatFragment.hangUp(6, "reject");
                    return;
                }
                // Otherwise the click cancels the ringing call; with no session it does nothing.
                StoryRingFragment storyRingFragment = videoChatFragment.callSession;
                if (storyRingFragment != null) {
                    // connect_time is wall-clock milliseconds since the ring began; a start time
                    // 2500 ms ago gives 2500.
                    long connectTime = System.currentTimeMillis() - storyRingFragment.callStartTime;
                    String targetJid = storyRingFragment.getTargetJid();
                    String source = storyRingFragment.source;
                    boolean hasEnoughCoins = ChatHelper.hasEnoughCoins(storyRingFragment.getFlashChatPrice());
                    String rootId = storyRingFragment.getRootId();
                    String callSid = storyRingFragment.getCallSidOrEmpty();
                    EventParams baseParams3 = EventReporter.baseParams();
                    baseParams3.put("jid", SessionManager.getCurrentJid()); baseParams3.put("target_jid", targetJid);
                    baseParams3.put("price", "");
                    baseParams3.put("connect_time", connectTime);
                    baseParams3.put("coins_enough", hasEnoughCoins);
                    baseParams3.put("source", source);
                    baseParams3.put("root", rootId);
                    baseParams3.put("call_sid", callSid);
                    EventReporter.trackEvent("event_video_chat_connect_click_cancel", baseParams3);
                    // error_reason is written from cancelEvent only after cancelCall has run.
                    storyRingFragment.cancelCall();
                    BaseCallFragment baseCallFragment2 = videoChatFragment.callSession;
                    String cancelReason = videoChatFragment.cancelEvent;
                    baseCallFragment2.callParams.put("error_reason", cancelReason);
                    return;
                }
                return;
            case 11:
                // Hang-up by the user: gathers the call duration in seconds from the presenter's
                // start time, the anchor status, both source values, the swap flag, the phone
                // source (empty when there is no Call) and the dial type. It reports these,
                // records "initiative" as error_reason, then ends the call with true.
                BaseVideoCallFragment baseVideoCallFragment = (BaseVideoCallFragment) target;
                int defaultIntValue = BaseVideoCallFragment.DEFAULT_INT_VALUE;
                UserProfile userProfile = baseVideoCallFragment.userProfile;
                if (userProfile != null) {
                    userProfile.getGenderStr();
                }
                String hangupTargetJid = baseVideoCallFragment.getTargetJid();
                long elapsedSeconds = ChatHelper.elapsedSeconds(baseVideoCallFragment.livePresenter.startTime);
                AnchorStatus anchorStatus = baseVideoCallFragment.anchorStatus;
                String callSource = baseVideoCallFragment.getSource();
                String videoSource = baseVideoCallFragment.source;
                boolean isSwapEnabled = baseVideoCallFragment.isSwapEnabled();
                Call call = baseVideoCallFragment.call;
                EventReporter.reportVideoHangup(hangupTargetJid, "initiative", elapsedSeconds, anchorStatus, callSource, videoSource, isSwapEnabled, call != null ? call.getPhoneSource() : "", baseVideoCallFragment.getDialType());
                baseVideoCallFragment.callParams.put("error_reason", "initiative");
                baseVideoCallFragment.endCall(true);
                return;
            case 12:
                FaChatMatchFragment faChatMatchFragment = (FaChatMatchFragment) target;
                MatchSexFilterDialog matchDialog = faChatMatchFragment.matchTypeDialog;
                // The filter dialog is refreshed only when it exists, the call state is NORMAL,
                // this fragment is resumed and the dialog is added. If any check fails, an added
                // dialog is dismissed instead, and a missing dialog leaves the click with no
                // effect.
                if (matchDialog != null && faChatMatchFragment.callState.getValue() == CallState.NORMAL && faChatMatchFragment.isResumed() && faChatMatchFragment.matchTypeDialog.isAdded()) {
                    MatchSexFilterDialog filterDialog = faChatMatchFragment.matchTypeDialog;
                    int matchCount = faChatMatchFragment.matchViewModel.getSurplusCount();
                    // When content is not hidden, the remaining free-match count from the view
                    // model is stored and the cost is shown. When it is hidden, the content view
                    // is made visible (0 is View.VISIBLE), and an unset mDataBinding throws
                    // Kotlin's uninitialized-property exception.
                    if (!filterDialog.hideContent) {
                        filterDialog.matchCount = matchCount;
                        filterDialog.showFreeMatchCost();
                    } else {
                        MultiSlotBinding multiSlotBinding = filterDialog.mDataBinding;
                        if (multiSlotBinding != null) {
                            multiSlotBinding.content.setVisibility(0);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                            throw null;
                        }
                    }
                    MatchSexFilterDialog pulseDialog = faChatMatchFragment.matchTypeDialog;
                    // A pulse plays on the dialog after either refresh: the value goes from 1.0 to
                    // 1.5 and back over 600 ms and feeds ChatFooterAnimatorListener, and
                    // AnimatorCleanupListener is attached to the same animator.
                    ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 1.5f, 1.0f);
                    animator.setDuration(600L);
                    animator.addUpdateListener(new ChatFooterAnimatorListener(pulseDialog, 3));
                    animator.addListener(new AnimatorCleanupListener(animator));
                    animator.start();
                    return;
                }
                MatchSexFilterDialog shownDialog = faChatMatchFragment.matchTypeDialog;
                if (shownDialog != null && shownDialog.isAdded()) {
                    faChatMatchFragment.matchTypeDialog.dismissAllowingStateLoss();
                    return;
                }
                return;
            case 13:
                BaseLoadingFragment baseLoadingFragment = (MessageVideoHistoryFragment) target;
                int defaultMode = MessageVideoHistoryFragment.DEFAULT_MODE;
                // The home screen opens at tab index 0 only when the binding is set and its root
                // view resolves to an activity that UIHelper accepts; otherwise nothing happens.
                ViewDataBinding viewDataBinding = baseLoadingFragment.binding;
                if (viewDataBinding != null) {
                    Activity activityFromView = UIHelper.getActivityFromView(((OneRecyclerBaseBinding) viewDataBinding).getRoot());
                    if (UIHelper.isValidActivity(activityFromView)) {
                        HomeActivity.startWithTab(activityFromView, 0);
                        return;
                    }
                    return;
                }
                return;
            case 14:
                MiVideoChatActivity webContainerActivity = (WebContainerActivity) target;
                webContainerActivity.finish();
                return;
            case 15:
                RegisterAgeActivity registerAgeActivity = (RegisterAgeActivity) target;
                int ageRequestCode = RegisterAgeActivity.REQUEST_CODE;
                // Birthday picker whose chosen date goes to BirthdayDateSetListener for this
                // activity.
                DatePickerDialog datePickerDialog = new DatePickerDialog(registerAgeActivity, new BirthdayDateSetListener(registerAgeActivity), 2000, 0, 1);
                long[] dateBounds = new long[2];
                // The bounds come from the server time, not the device clock. The year field is
                // moved back 60 and then 18 years, each time from the same captured year, so the
                // range runs from exactly 60 to exactly 18 years before server time. A server year
                // of N gives a minimum in year N-60 and a maximum in year N-18, with the same
                // month, day and time.
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(registerAgeActivity.serverTime);
                int currentYear = instance.get(1);
                instance.set(1, currentYear - 60);
                dateBounds[0] = instance.getTimeInMillis();
                instance.set(1, currentYear - 18);
                dateBounds[1] = instance.getTimeInMillis();
                datePickerDialog.getDatePicker().setMinDate(dateBounds[0]);
                datePickerDialog.getDatePicker().setMaxDate(dateBounds[1]);
                datePickerDialog.show();
                return;
            case 16:
                BaseDialogFragment baseDialogFragment = (BaseDialogFragment) target;
                // The confirm listener, if set, sees the click before the dialog is dismissed,
                // which is the reverse of case 1.
                View.OnClickListener onClickListener3 = baseDialogFragment.confirmClickListener;
                if (onClickListener3 != null) {
                    onClickListener3.onClick(view);
                }
                baseDialogFragment.dismissAllowingStateLoss();
                return;
        }
    }
}
