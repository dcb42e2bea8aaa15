/*
 * Base screen for an incoming video-call ring. tryLoadData marks the app as in a call, reads the
 * arguments, creates and shows a StoryRingFragment session, requests the caller's profile, starts
 * the ringtone and animation, and sets a 12-second timeout. answerCall requests live permissions
 * when they are missing; with them it starts the call, or shows recharge or a retry when the price
 * is unaffordable. hangUp reports the call, resets the app state and finishes the activity.
 * Subclasses supply the call type, the event names and the accept and reject actions.
 */
package app.call;

import com.selrevan.video.live.chat.ui.widgets.LBEToast;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.ads.DialogClickListener;
import app.ads.DispatchClickListener2;
import app.chat.ui2.BaseLoadingFragment;
import app.databinding.UserProfileBinding6;
import app.live.media.CallState;
import app.live.media.ChatHelper;
import app.match.ProgressCancelable;
import permission.LivePermissions;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.home.CallRecordManager;
import com.selrevan.video.live.chat.module.live.MiLiveActivity;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.ViewAnimations;

import java.util.ArrayList;
import java.util.List;

public abstract class VideoChatFragment extends BaseLoadingFragment<UserProfileBinding6> implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks, ProgressCancelable {
    public static final int DEFAULT_INDEX;

    public ValueAnimator callAnimator;
    public String contactJid;
    public boolean answered;
    public StoryRingFragment callSession;
    /**
     * Set when an answer attempt did not start the call. onDestroy then hangs up with reject
     * unless answered is true.
     */
    public boolean rejectPending;
    public String storyId;
    public int step;
    public String source;
    public final Handler handler = new Handler();
    /**
     * Subclasses overwrite these in loadArguments. timeoutEvent is stored as the error reason when
     * the ring times out.
     */
    public String cancelEvent = "";
    public String timeoutEvent = "";
    /**
     * A single Runnable instance, so removeCallbacks in answerCall can cancel the pending timeout
     * before scheduling it again.
     */
    public final Runnable timeoutRunnable = this::onRingTimeout;

    static {
        DEFAULT_INDEX = 0;
    }

    public abstract void trackAnswerClick();

    @Override
    public final int getLayoutId() {
        return 2131493181;
    }

    /**
     * Runs the subclass reject hook with data as the reason. It then reports the call with the
     * given state, resets the app state to NORMAL and finishes the activity.
     */
    public final void hangUp(int callState, String data) {
        onReject(data);
        CallRecordManager.reportCall(callState, this.step, this.contactJid, this.storyId);
        MiApp.instance.appState.setState(CallState.NORMAL);
        closeActivity();
    }

    public String getCallType() {
        return "";
    }

    public void loadArguments() {
        this.contactJid = getArguments().getString("EXTRA_CONTACT");
        this.storyId = getArguments().getString("story_id");
        this.step = getArguments().getInt("step");
        this.source = getArguments().getString("source");
    }

    public final void answerCall() {
        // Without the permissions, this only requests them with request code 7.
        // onPermissionsGranted calls answerCall again once both camera and record-audio are
        // granted.
        if (getContext() != null && !pub.devrel.easypermissions.EasyPermissions.hasPermissions(getContext(), LivePermissions.getRequired(getContext()))) {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, null, 7, LivePermissions.getRequired(getContext()));
        } else if (this.callSession != null) {
            onAccept();
            ((UserProfileBinding6) this.binding).animationView.cancelAnimation();
            ViewAnimations.hideView(((UserProfileBinding6) this.binding).animationView);
            ViewAnimations.hideView(((UserProfileBinding6) this.binding).flagImage);
            ViewAnimations.hideView(((UserProfileBinding6) this.binding).spacer);
            this.handler.removeCallbacks(this.timeoutRunnable);
            // Answering restarts the timeout at 10 seconds instead of the ring's 12, so
            // onRingTimeout still fires unless something removes it.
            this.handler.postDelayed(this.timeoutRunnable, 10000);
            ((UserProfileBinding6) this.binding).levelText.setText(2131886413);
            ((UserProfileBinding6) this.binding).matchProgress.setVisibility(View.VISIBLE);
            // The animator is built once and reused on later answers. It moves the progress bar
            // from 0 to 0.8 over 5 seconds, and completeProgress later sets it to 1.
            if (this.callAnimator == null) {
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 0.8f);
                this.callAnimator = ofFloat;
                ofFloat.setDuration(5000);
                this.callAnimator.addUpdateListener(new AnimationUpdateListener(this, 0));
                this.callAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            }
            this.callAnimator.start();
            boolean startChat = false;
            StoryRingFragment callSession = this.callSession;
            // For an unaffordable call, a redial posts retryCallTask after 200 ms and any other
            // case opens the recharge dialog. Either way startChat stays false, so rejectPending
            // is set.
            if (!ChatHelper.canAffordCall(callSession.getFlashChatPrice(), callSession.getTargetJid())) {
                if (!callSession.isRedialing) {
                    callSession.showRechargeDialog();
                } else {
                    callSession.handler.postDelayed(callSession.retryCallTask, 200);
                }
            } else {
                callSession.startCall();
                ChatHelper.stopRingtone();
                startChat = true;
            }
            if (!startChat) {
                this.rejectPending = true;
            }
        }
    }

    @Override
    public final void completeProgress() {
        // end() moves the animator to its final 0.8 and notifies the listener. Removing the
        // listener afterwards stops that value from overwriting the 1.0 set last.
        if (this.binding != null) {
            ValueAnimator valueAnimator = this.callAnimator;
            if (valueAnimator != null) {
                valueAnimator.end();
                this.callAnimator.removeAllUpdateListeners();
                ((UserProfileBinding6) this.binding).matchProgress.setProgress(1.0f);
            }
        }
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List<String> list) {
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List<String> arrayList) {
        // Both permissions must be in the granted list. A partial grant does nothing, and so does
        // a denial.
        if (arrayList.contains("android.permission.CAMERA") && arrayList.contains("android.permission.RECORD_AUDIO")) {
            answerCall();
        }
    }

    @Override
    public final void onDestroy() {
        if (this.rejectPending && !this.answered) {
            hangUp(5, "reject");
        }
        // Clearing the handler cancels any pending timeout, so it cannot hang up after
        // destruction. The animator is then detached and ended so it no longer updates the
        // binding.
        this.handler.removeCallbacksAndMessages(null);
        ValueAnimator valueAnimator = this.callAnimator;
        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
            this.callAnimator.removeAllUpdateListeners();
            this.callAnimator.end();
            this.callAnimator = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(requestCode, strArr, iArr);
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, strArr, iArr, this);
    }

    @Override
    public void tryLoadData() {
        super.tryLoadData();
        MiApp.instance.appState.setState(CallState.CALL);
        if (getArguments() != null) {
            loadArguments();
        }
        Bundle arguments = getArguments();
        // The session gets the same argument Bundle and this fragment's call type. It is created
        // in any case, but shown only while the activity is valid.
        StoryRingFragment storyRingFragment = new StoryRingFragment();
        storyRingFragment.setArguments(arguments);
        this.callSession = storyRingFragment;
        storyRingFragment.storyId2 = getCallType();
        this.callSession.listener = new StoryAction();

        if (UIHelper.isValidActivity(getActivity())) {
            ((MiLiveActivity) getActivity()).showCurrentFragment(this.callSession);
        }
        String jid = this.contactJid;
        ApiHelper.requestUser(bindUntilDestroy(), jid, new ProfileLoadCallback(this));

        ChatHelper.playRingtone();
        ((UserProfileBinding6) this.binding).animationView.setVisibility(View.VISIBLE);
        ((UserProfileBinding6) this.binding).animationView.playAnimation();
        ((UserProfileBinding6) this.binding).animationView.setOnClickListener(new DialogClickListener(this, 6));
        ((UserProfileBinding6) this.binding).flagImage.setOnClickListener(new DispatchClickListener2(this, 10));
        // Unless something cancels it, onRingTimeout runs 12 seconds after ringing starts.
        this.handler.postDelayed(this.timeoutRunnable, 12000);
    }

    public void onAccept() {
    }

    public void onReject(String data) {
    }

    @Override
    public final void closeActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /** The ring timed out: tell the user (with an attached activity), record the reason and hang up. */
    public final void onRingTimeout() {
        if (getActivity() != null) {
            LBEToast.makeToast(getActivity(), 2131887188, 0).show();
        }
        if (callSession != null) {
            callSession.callParams.put("error_reason", timeoutEvent);
        }
        hangUp(5, "timeout");
    }

    /** The story ring session's listener: the session retries or restarts the answer on this fragment. */
    public class StoryAction implements StoryRingFragment.StoryListener {
        public final VideoChatFragment owner = VideoChatFragment.this;
    }
}
