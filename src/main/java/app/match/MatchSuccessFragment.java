/*
 * Shows the match success screen and starts the call with the matched anchor. tryLoadData reads
 * the anchor and the like response from the extra bundle and closes the activity if either is
 * missing. It then fills the avatars, texts and click listeners and posts the entrance animation.
 * When that animation ends, MatchAnimatorListener creates the call fragment. startMatchFlow then
 * checks permissions, profile and coins, runs a 5 s progress bar and starts the call.
 * onDestroyView strips and stops both animators before the view goes away.
 */
package app.match;

import image.ImageBinder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.ads.DialogClickListener;
import app.ads.DispatchClickListener2;
import app.analytics.EventReporter;
import app.chat.ui2.BaseLoadingFragment;
import app.databinding.LiveRoomBinding6;
import app.live.media.ChatHelper;
import params.EventParams;
import permission.LivePermissions;
import app.session.SessionManager;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaViewClickListener;
import com.selrevan.video.live.chat.module.billing.ui.intent.ActionClickListener;
import com.selrevan.video.live.chat.module.billing.ui.intent.ClickDispatcher;
import com.selrevan.video.live.chat.module.billing.ui.intent.SwitchClickListener;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.DpUtils;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.ViewAnimations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import permission.dialog.PermissionDialogHelper;
import pub.devrel.easypermissions.helper.PermissionHelper;

import pub.devrel.easypermissions.EasyPermissions;

public class MatchSuccessFragment extends BaseLoadingFragment<LiveRoomBinding6> implements EasyPermissions.PermissionCallbacks, ProgressCancelable {
    public static final int defaultFlag = 0;
    /**
     * The entrance animation set, kept so that onDestroyView can remove its listeners and cancel
     * it.
     */
    public AnimatorSet animatorSet;
    /**
     * Set by MatchAnimatorListener when the entrance animation ends; until then startMatchFlow
     * returns early.
     */
    public MatchCallFragment chatFragment;
    /**
     * The view that fades in and rises during the entrance: avatarLayout in wait mode, infoLayout
     * otherwise.
     */
    public ConstraintLayout container;
    public VCProto.UserClickLikeResponse likeResponse;
    public VCProto.MatchAnchorItem match;
    /**
     * Created on the first affordable pass through startMatchFlow and reused after that;
     * onDestroyView sets it back to null.
     */
    public ValueAnimator progressAnimator;
    /**
     * Copied from the like response. It picks the container, starts the overlay animation and
     * becomes is_wait for the call fragment.
     */
    public boolean waitMode = false;

    @Override
    public final void completeProgress() {
        if (this.binding != null) {
            ValueAnimator valueAnimator = this.progressAnimator;
            // Does nothing if the progress animation was never created.
            if (valueAnimator != null) {
                valueAnimator.end();
                this.progressAnimator.removeAllUpdateListeners();
                ((LiveRoomBinding6) this.binding).progressBar.setProgress(1.0f);
            }
        }
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List list) {
        PermissionHelper<Fragment> helper = PermissionHelper.newInstance(this);
        // true once a permission can no longer be requested from the app
        boolean blocked = false;
        for (Object obj : list) {
            // After a denial, a false rationale result marks a permission that can no longer be
            // requested.
            if (!helper.shouldShowRequestPermissionRationale((String) obj)) {
                blocked = true;
                break;
            }
        }
        // The permission dialog needs a valid AppCompatActivity host; otherwise the denial is
        // ignored.
        if (blocked && getActivity() instanceof AppCompatActivity && UIHelper.isValidActivity(getActivity())) {
            PermissionDialogHelper.showPermissionDialog((AppCompatActivity) getActivity(), list, "");
        }
    }

    @Override
    public final void onDestroyView() {
        // Listeners are removed before cancel and end. Otherwise cancelling would run
        // MatchAnimatorListener.onAnimationEnd, and ending would run the progress update, against
        // a view that is being destroyed.
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            this.animatorSet.cancel();
        }
        ValueAnimator valueAnimator = this.progressAnimator;
        if (valueAnimator != null) {
            valueAnimator.removeAllListeners();
            this.progressAnimator.removeAllUpdateListeners();
            this.progressAnimator.end();
            // Setting this to null makes a later startMatchFlow build a new animator instead of
            // reusing the detached one.
            this.progressAnimator = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // EasyPermissions turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(i, strArr, iArr, this);
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List arrayList) {
        // The flow resumes only when every permission in LivePermissions.PERMISSIONS was granted.
        // A partial grant does nothing here.
        if (arrayList.containsAll(Arrays.asList(LivePermissions.PERMISSIONS))) {
            startMatchFlow();
        }
    }

    public final void startMatchFlow() {
        // Missing permissions are requested with request code 0 and the flow stops here. It
        // resumes through onPermissionsGranted.
        if (getContext() != null && !EasyPermissions.hasPermissions(getContext(), LivePermissions.getRequired(getContext()))) {
            EasyPermissions.requestPermissions(this, null, 0, LivePermissions.getRequired(getContext()));
            return;
        }
        // Outside wait mode, tryOpenCompleteProfile returning true stops the flow; wait mode skips
        // that check.
        if (this.waitMode || !SessionManager.getInstance().tryOpenCompleteProfile(getActivity(), "matching_success_other", "video_call")) {
            // A null chatFragment means the entrance animation has not ended yet, or the host is
            // not MiLiveActivity.
            if (this.chatFragment == null) {
                return;
            }
            // In wait mode the overlay animation and gift icon are cleared away (8 is View.GONE)
            // before the call starts.
            if (this.waitMode) {
                ((LiveRoomBinding6) this.binding).lottieOverlay.cancelAnimation();
                ((LiveRoomBinding6) this.binding).lottieOverlay.setVisibility(8);
                ((LiveRoomBinding6) this.binding).giftIcon.setVisibility(8);
            }
            // Uses the anchor item's price to choose the screen state. If the user can't afford
            // it, the title and count are hidden. Otherwise the info container is hidden, the root
            // layout is shown and the progress bar runs.
            if (!ChatHelper.canAffordCall(this.match.flashChatPrice, this.match.jid)) {
                ((LiveRoomBinding6) this.binding).titleText.setVisibility(8);
                ((LiveRoomBinding6) this.binding).countText.setVisibility(8);
            } else {
                ViewAnimations.hideView(this.container);
                ViewAnimations.transitionVisibility(0, ((LiveRoomBinding6) this.binding).rootLayout);
                if (this.progressAnimator == null) {
                    // The progress goes from 0 to 0.8 over 5000 ms with ease-in-out, and
                    // completeProgress fills the last 0.2.
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 0.8f);
                    this.progressAnimator = animator;
                    animator.setDuration(5000L);
                    this.progressAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 0));
                    this.progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                }
                this.progressAnimator.start();
                ((LiveRoomBinding6) this.binding).titleText.setVisibility(0);
                ((LiveRoomBinding6) this.binding).countText.setVisibility(0);
            }
            MatchCallFragment matchCallFragment = this.chatFragment;
            String jid = this.match.jid;
            // A second check, this time on the call fragment's price: if it is short, a recharge
            // dialog is shown in place of the call.
            if (!ChatHelper.canAffordCall(matchCallFragment.getFlashChatPrice(), jid)) {
                matchCallFragment.showRechargeDialog();
            } else {
                matchCallFragment.showInputBar(matchCallFragment.isChatBarShown);
                matchCallFragment.startCall();
            }
        }
    }

    @Override
    public final void tryLoadData() {
        super.tryLoadData();
        // infoLayout is set as the default first, so the container is never null when the data is
        // incomplete.
        this.container = ((LiveRoomBinding6) this.binding).infoLayout;
        if (getArguments() != null) {
            Bundle bundle = getArguments().getBundle("extra_bundle");
            if (bundle != null) {
                this.match = (VCProto.MatchAnchorItem) bundle.getParcelable("EXTRA_MATCH_ANCHOR_ITEM");
                VCProto.UserClickLikeResponse likeResponse = (VCProto.UserClickLikeResponse) bundle.getParcelable("EXTRA_USER_CLICK_LIKE_RESPONSE");
                this.likeResponse = likeResponse;
                // The anchor, its vcard and the like response are all required; when any is
                // missing the activity is finished.
                if (this.match != null && this.match.vcard != null && likeResponse != null) {
                    String jid = this.match.jid;
                    boolean isWaitMode = likeResponse.waitMode;
                    EventParams params = EventReporter.baseParams();
                    params.put("target_jid", jid);
                    params.put("jid", SessionManager.getCurrentJid());
                    // anchor_state records "waitmode" or "other" from the like response's wait
                    // flag.
                    params.put("anchor_state", isWaitMode ? "waitmode" : "other");
                    EventReporter.trackEvent("event_matching_success_show", params);
                    this.waitMode = this.likeResponse.waitMode;
                    // The container is picked again now that waitMode is known.
                    this.container = this.waitMode ? ((LiveRoomBinding6) this.binding).avatarLayout : ((LiveRoomBinding6) this.binding).infoLayout;
                    ImageBinder.load(((LiveRoomBinding6) this.binding).leftAvatar, this.match.vcard.avatarUrl);
                    UserProfile userProfile = SessionManager.getInstance().userProfile;
                    if (userProfile != null) {
                        ImageBinder.load(((LiveRoomBinding6) this.binding).rightAvatar, userProfile.getAvatarUrl());
                    }
                    String name = this.match.vcard.nickName;
                    ((LiveRoomBinding6) this.binding).timerText.setText(getString(R.string.pls_waiting_for_con_with_h, name));
                    ((LiveRoomBinding6) this.binding).scoreText.setText(getString(R.string.pls_waiting_for_con_with_h, name));
                    ((LiveRoomBinding6) this.binding).giftContainer.setOnClickListener(new RalnoZaViewClickListener(this, 7));
                    ((LiveRoomBinding6) this.binding).lottieOverlay.setOnClickListener(new SwitchClickListener(this, 6));
                    ((LiveRoomBinding6) this.binding).bottomContainer.setOnClickListener(new ClickDispatcher(this, 7));
                    ((LiveRoomBinding6) this.binding).emojiIcon.setOnClickListener(new DialogClickListener(this, 3));
                    ((LiveRoomBinding6) this.binding).buttonRow.setOnClickListener(new DispatchClickListener2(this, 7));
                    ((LiveRoomBinding6) this.binding).nameText.setOnClickListener(new ActionClickListener(this, 5));
                } else {
                    closeActivity();
                }
            } else {
                closeActivity();
            }
        } else {
            closeActivity();
        }
        // The host activity's enter transition gets callbacks that only defer to the defaults. The
        // entrance animation is then posted to the root view, so it runs on a later main-thread
        // pass after this method returns.
        if (getActivity() != null) {
            getActivity().setEnterSharedElementCallback(new SharedElementCallbackStub());
        }
        ((LiveRoomBinding6) this.binding).getRoot().post(this::startEntranceAnimation);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_face_connect;
    }

    @Override
    public final void closeActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The entrance animation, posted once the data is loaded: the avatars slide in from opposite
     * screen edges and overshoot (tension 2.0) before settling, 8 dp from the center (-8 in RTL
     * layouts). On a 1080px-wide screen the right avatar runs from -1080 to dpToPx(8). The
     * container fades in while rising from half the screen height, and the center badge fades
     * out. The four run together for 400 ms after a 500 ms start delay, so the entrance ends
     * about 900 ms after this runs; MatchAnimatorListener reveals the views and hands over to the
     * call.
     */
    public final void startEntranceAnimation() {
        int offset = DensityUtils.isRtl() ? -8 : 8;
        Animator rightIn = ObjectAnimator.ofFloat(((LiveRoomBinding6) this.binding).rightAvatar, "translationX", -DensityUtils.screenWidth(), DpUtils.dpToPx((float) offset));
        Animator leftIn = ObjectAnimator.ofFloat(((LiveRoomBinding6) this.binding).leftAvatar, "translationX", DensityUtils.screenWidth(), -DpUtils.dpToPx((float) offset));
        rightIn.setInterpolator(new OvershootInterpolator(2.0f));
        leftIn.setInterpolator(new OvershootInterpolator(2.0f));
        PropertyValuesHolder fadeIn = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1.0f);
        PropertyValuesHolder rise = PropertyValuesHolder.ofFloat("translationY", (float) (DensityUtils.screenHeight() / 2), 0.0f);
        Animator containerIn = ObjectAnimator.ofPropertyValuesHolder(this.container, fadeIn, rise);
        Animator badgeOut = ObjectAnimator.ofPropertyValuesHolder(((LiveRoomBinding6) this.binding).centerBadge, PropertyValuesHolder.ofFloat("alpha", 1.0f, 0.0f));
        this.animatorSet = new AnimatorSet();
        this.animatorSet.addListener(new MatchAnimatorListener(this));
        // The set's 400 ms duration overrides the duration of each child, so all four animations
        // end together.
        this.animatorSet.setDuration(400).playTogether(rightIn, leftIn, containerIn, badgeOut);
        // An outer set carries the 500 ms start delay. The inner set, which holds the listener,
        // keeps its own timing and still reports start and end.
        AnimatorSet delayed = new AnimatorSet();
        delayed.playSequentially(this.animatorSet);
        delayed.setStartDelay(500);
        delayed.start();
    }
}
