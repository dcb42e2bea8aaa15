/*
 * Runs the receiving side of a video call priced as "0coin": it rings and vibrates until the user
 * answers or rejects, reports analytics events for each step, and handles gifts and blur during
 * the call. setupLayoutSizes puts the fragment in receiver mode at the RING state and wires the
 * gifts view. onActivityCreated starts the ringtone, vibration and an account lookup whose result
 * AccountVipCallback turns into a VIP badge. onClick either sends the XMPP accept and stops
 * vibration and ringtone, or cancels the call and finishes the activity. Whenever blurred or
 * blurToggled is set, showBottomPanel swaps the local video for a profile-image cover.
 */
package app.call;

import image.ImageBinder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import actions.ActionCodes;
import app.analytics.EventReporter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.chat.MessageItem;
import app.chat.model.ChatMessageItem;
import items.UserInfo;
import image.ImageCallback;
import app.listener2.CountableListener;
import app.listener2.ExtendedCountListener;
import app.live.media.CallState;
import app.live.media.ChatHelper;
import app.live.media.VideoHistoryManager;
import app.live.media.WebRtcManager;
import params.EventParams;
import errors.ErrorConsumer;
import app.session.SessionManager;
import app.chat.greet.FadeAnimations;
import runtime.internal.RxUtils;
import runtime.internal.StringUtils;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.RequestParams;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.util.PaymentListenerHub;
import com.selrevan.video.live.chat.module.billing.util.RewardManager;
import com.selrevan.video.live.chat.module.live.present.VerifiedLivePresent;
import com.selrevan.video.live.chat.module.live.present.VideoChatPresenter;
import com.selrevan.video.live.chat.module.notify.NotifyManager2;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.utility.ResultCallback;
import com.selrevan.video.live.chat.utility.UIHelper;

public class RingFragment
        extends BaseVideoCallFragment
        implements ItemClickListener2 {

    /**
     * Fetched lazily in onActivityCreated and set back to null whenever vibration is cancelled, on
     * answer or in onStop, so a later onActivityCreated fetches it again.
     */
    public Vibrator vibrator;

    /**
     * Set in onCallConnected to call.getGPhoneType(), or to the literal string "null" when there
     * is no call, and null until then. The insufficient-coins event in sendGift reports it as its
     * source type.
     */
    public String phoneType;

    /**
     * blurred follows the peer's blur signal from onCallBlur and is cleared by onFaceIgnore;
     * blurToggled is the local user's own switch, from the blur button or the checkbox.
     * showBottomPanel covers the video when either is true.
     */
    public boolean blurred, blurToggled;

    /**
     * The cover image that showBottomPanel added last; it is detached before a new one is added,
     * and onDestroyView drops the reference.
     */
    private ImageView coverView;

    public final FadeAnimations stateHolder;

    /**
     * onFaceIgnore acts only while this is false and sets it back to true.
     */
    public boolean faceDetectEnabled;

    /**
     * Recharge listener for the gifts view; the recharge flow it opens is tagged "gift_recharge".
     */
    public final ResultCallback rechargeListener;

    /**
     * Registered in setupLayoutSizes; it casts each clicked item to VPBProp and passes it to
     * sendGift.
     */
    public final ItemClickListener2 itemClickListener;

    public static final int DEFAULT_INDEX = 0;

    public RingFragment() {
        blurred = false;
        blurToggled = false;
        stateHolder = new FadeAnimations();
        faceDetectEnabled = true;
        rechargeListener = new ResultCallback() {
            @Override
            public final void onResult(Object result) {
                showRechargeFlow("gift_recharge");
            }
        };
        itemClickListener = new ItemClickListener2() {
            @Override
            public final void onItemClick(final Object o) {
                final VCProto.VPBProp vpbProp = (VCProto.VPBProp) o;
                sendGift(vpbProp);
            }
        };
    }

    /**
     * Every gift send in this class ends here: the gifts view, the entrance provider and
     * onItemClick all call it. It stops silently when checkVipRequired fails, and it opens
     * recharge when hasEnoughCoins fails for the prop's gemsPrice. Otherwise it sends the prop,
     * either at once or after runAfterReveal, then closes the panels and reports event_send_gift.
     */
    public void sendGift(VCProto.VPBProp vpbProp) {
        if (!ChatHelper.checkVipRequired(vpbProp.obtainMethod)) {
            return;
        }
        if (ChatHelper.hasEnoughCoins(vpbProp.gemsPrice)) {
            // Kept for the event's click-source label: star_ask_for_gifts when the prop matches
            // the star's gift request, gift_button otherwise.
            final boolean starAskForGifts = isStarAskForGifts(vpbProp.id);
            if (isStarAskForGifts(vpbProp.id)) {
                // the prop is sent once the pending request completes
                runAfterReveal(new ResultCallback() {
                    @Override
                    public final void onResult(final Object o) {
                        // Runs later, so the call sid and match source type are read when the
                        // callback fires, not when the gift was picked.
                        RingFragment.this.livePresenter.sendGiftProp(vpbProp, getCallSidOrEmpty(), getMatchSourceType());
                    }
                });
            }
            else {
                this.livePresenter.sendGiftProp(vpbProp, this.getCallSidOrEmpty(), this.getMatchSourceType());
            }
            // The panels close and the event is reported right away, even when the send itself
            // waits for runAfterReveal.
            this.viewBinding.matchInfoInclude.inputView.hideView();
            this.viewBinding.matchInfoInclude.giftsView.hideView();
            EventReporter.reportGiftPropSelect("event_send_gift", getTargetJid(), "video", vpbProp, getMatchSourceType(), starAskForGifts ? "star_ask_for_gifts " : "gift_button", getPhoneSourceOrEmpty(), "", false, false);
        }
        else {
            // Without enough coins, recharge opens with its own tag, and a separate insufficient
            // event is reported with phoneType as its source type instead of getMatchSourceType().
            this.showRechargeFlow("gift_recharge_insufficient");
            EventReporter.reportGiftPropSelect("event_click_gift_insufficient", getTargetJid(), "video", vpbProp, this.phoneType, "", getPhoneSourceOrEmpty(), "", false, false);
        }
    }

    /**
     * Closes the input panel, then tries to hide the gifts view, passing a ChainedCallback that
     * carries the tag s.
     */
    public void showRechargeFlow(final String s) {
        this.viewBinding.matchInfoInclude.inputView.hideView();
        // When hideView returns false, showRalnoZa runs at once with no callback; otherwise the
        // only route to it from here is the ChainedCallback, which passes the same tag.
        if (!this.viewBinding.matchInfoInclude.giftsView.hideView(new ChainedCallback(this, s), true)) {
            showRalnoZa(null, s);
        }
    }

    @Override
    public void onCallEnd(final String s) {
        // A call that ends before reaching CONVERSATION, such as one dropped while still in RING,
        // is reported both as a connect failure and as an unsuccessful connect outcome. Both
        // durations are milliseconds since startElapsedTime.
        if (this.callState.getState() != CallState.CONVERSATION) {
            EventReporter.reportVideoChatConnectFailed(this.source, s, "ring", this.getTargetJid(), (this.call == null) ? "" : this.call.getPhoneSource(), "0coin", null, System.currentTimeMillis() - this.startElapsedTime, this.getRootId(), "user_call");
            EventReporter.reportVideoChatConnectOutcome(System.currentTimeMillis() - this.startElapsedTime, this.getTargetJid(), (this.call == null) ? "" : this.call.getPhoneSource(), "ring", "0coin", s, false);
        }
        // Runs in every case; the override below passes false to the base class whatever flag it
        // receives.
        this.finishCall(true);
    }

    @Override
    public void setPosition(final long n) {
    }

    @Override
    public void onCallStateReset() {
        super.onCallStateReset();
        if (this.call != null) {
            this.call.getGPhoneType();
        }
    }

    @Override
    public void onCallConnected() {
        super.onCallConnected();
        EventReporter.reportVideoChatConnectOutcome(System.currentTimeMillis() - this.startElapsedTime, this.getTargetJid(), (this.call == null) ? "" : this.call.getPhoneSource(), "ring", "0coin", "", true);
        // The fade animation is started and then ended at once with its listeners removed, so
        // matchProgress jumps straight to full (1.0) instead of animating; this is skipped without
        // a view binding or an animator.
        this.startFadeAnimation();
        if (this.viewBinding != null && this.fadeAnimator != null) {
            this.fadeAnimator.end();
            this.fadeAnimator.removeAllUpdateListeners();
            this.viewBinding.userProfileInclude.matchProgress.setProgress(1.0f);
        }
        String phoneType;
        if (this.call == null) {
            phoneType = "null";
        }
        else {
            phoneType = this.call.getGPhoneType();
        }
        this.phoneType = phoneType;
        // The presenter receives the match source type only once the call has connected.
        this.livePresenter.sourceTag = this.getMatchSourceType();
    }

    @Override
    public void finishCall(final boolean b) {
        // The base class always receives false here, and isCallConnected is cleared only after it
        // returns.
        super.finishCall(false);
        if (this.isCallConnected) {
            this.isCallConnected = false;
        }
    }


    /**
     * Entrance provider with nothing to show: its count is 0 and onShow and onHide are empty, so
     * only a prop selection has an effect.
     */
    @Override
    public CountableListener createEntranceProvider() {
        return new ExtendedCountListener() {
            @Override
            public final void onShow() {
            }
            @Override
            public final int getCount() {
                return 0;
            }

            @Override
            public final void onPropSelected(final String s) {
                final VCProto.VPBProp propById = ChatHelper.findPropById(s);
                // The click is reported even when the id matches no prop; in that case propById is
                // null and no gift is sent.
                EventReporter.reportActivitySuspendClick(propById, "video", RingFragment.this.getTargetJid());
                if (propById != null) {
                    RingFragment.this.sendGift(propById);
                }
            }

            @Override
            public final void onHide() {
            }
        };
    }


    @Override
    public String getProfileImageUrl(final UserProfile userProfile) {
        return SessionManager.getProfileAvatar(userProfile);
    }

    @Override
    public String getCallSource() {
        return null;
    }

    @Override
    public String getDialType() {
        return "user_call";
    }

    /**
     * Matches the "0coin" literal hard-coded in this class's events.
     */
    @Override
    public String getPrice() {
        return "0coin";
    }

    @Override
    public VideoChatPresenter createPresenter() {
        return new VerifiedLivePresent(this.getActivity(), this);
    }



    /**
     * Puts the fragment in receiver mode at the RING state with the chat bar shown, and registers
     * the constructor's gift listeners. getArguments() must be non-null here, or reading "source"
     * throws.
     */
    @Override
    public void setupLayoutSizes() {
        super.setupLayoutSizes();
        this.isReceiver = true;
        this.callState.setState(CallState.RING);
        this.isChatBarShown = true;
        // The hint is made INVISIBLE, not GONE, so it keeps its layout space.
        this.viewBinding.matchInfoInclude.hintText.setVisibility(View.INVISIBLE);
        this.viewBinding.matchInfoInclude.giftsView.setOnRechargeClickListener(this.rechargeListener);
        this.viewBinding.matchInfoInclude.giftsView.setOnItemClickListener(this.itemClickListener);
        this.source = this.getArguments().getString("source");
    }

    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        this.viewBinding.userProfileInclude.blurLayout.setVisibility(View.VISIBLE);
        // The animation view and the reject view both route to this fragment's onClick, which
        // tells them apart by id.
        this.viewBinding.userProfileInclude.animationView.setOnClickListener(this);
        this.viewBinding.userProfileInclude.rejectView.setOnClickListener(this);
        this.viewBinding.matchInfoInclude.statusText.setText(2131886204);
        // The first commit hid a call-controls subtitle here that fragment_live does not hold.
        // This replaces the listener set in initFragment. Both listeners end in sendGift.
        this.viewBinding.matchInfoInclude.giftsView.setOnItemClickListener(this);
        this.viewBinding.userProfileInclude.animationView.playAnimation();
        // Looks up the target's account with FETCH_ACCOUNT; AccountVipCallback may then reveal the
        // VIP badge, and failures go to ErrorConsumer.
        RxUtils.subscribe(ApiProvider.requestAccountService(RequestParams.create().put("targetJid", new String[] { this.getTargetJid() }).put("action", ActionCodes.FETCH_ACCOUNT)), new AccountVipCallback(this), new ErrorConsumer());
        ChatHelper.playRingtone();
        // The vibrator is fetched only when none is held, because answering and onStop set it back
        // to null.
        if (this.vibrator == null) {
            this.vibrator = (Vibrator) MiApp.instance.getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (this.vibrator != null && this.vibrator.hasVibrator()) {
            // With repeat index 0 the pattern loops until cancel() is called: wait 1000 ms,
            // vibrate 1000 ms, and so on.
            this.vibrator.vibrate(new long[] { 1000L, 1000L }, 0);
        }
        // Ring-shown event; here the friend fields are fixed to "friend" and "user", whereas the
        // answer event checks UIHelper.isFriend.
        final String targetJid = this.getTargetJid();
        final String rootId = this.getRootId();
        final EventParams baseParams = EventReporter.baseParams();
        baseParams.put("jid", SessionManager.getCurrentJid());
        baseParams.put("target_jid", targetJid);
        baseParams.put("phone_source", "friend");
        baseParams.put("friend_state", "friend");
        baseParams.put("friend_type", "user");
        baseParams.put("price", "0coin");
        baseParams.put("root", rootId);
        EventReporter.trackEvent("event_video_chat_ring_show",
                baseParams);
        // A second event for the connect page, tagged with the call's source and whether the
        // target is an anchor.
        final String targetJid2 = this.getTargetJid();
        final String callSource = ChatHelper.getCallSource(this.call);
        final EventParams baseParams2 = EventReporter.baseParams();
        baseParams2.put("target_jid", targetJid2);
        baseParams2.put("is_goddess", UIHelper.isAnchor(targetJid2));
        baseParams2.put("source", "star_video");
        baseParams2.put("call_source", callSource);
        EventReporter.trackEvent("event_star_connect_page", baseParams2);
    }


    @Override
    public boolean onBackPressed() {
        // Back is handled by returning whatever hideViews reports for the input, emoji, beauty and
        // gifts panels.
        return ChatHelper.hideViews(false, null, this.viewBinding.matchInfoInclude.inputView, this.viewBinding.matchInfoInclude.emojiPanel, this.viewBinding.matchInfoInclude.beautyView, this.viewBinding.matchInfoInclude.giftsView);
    }

    @Override
    public void onCallBlur(final String s, final boolean blurred) {
        // Posted to the main thread, where showBottomPanel adds and removes views; the flag is set
        // inside the task, so it changes just before the panel is redrawn.
        ChatHelper.postOnMainThread(new Runnable() {
            @Override
            public final void run() {
                RingFragment.this.blurred = blurred;
                RingFragment.this.showBottomPanel(RingFragment.this.isChatBarShown);
            }
        });
    }

    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean blurToggled) {
        // The event reports the new blur_status before the flag is stored and the panel is
        // rebuilt.
        final String source2 = this.source2;
        final String targetJid = this.getTargetJid();
        final EventParams of = EventParams.of("source", source2, "target_jid", targetJid);
        of.put("is_goddess", UIHelper.isAnchor(targetJid));
        of.put("blur_status", blurToggled);
        EventReporter.trackEvent("event_anchor_blur_user", of);
        this.blurToggled = blurToggled;
        this.showBottomPanel(this.isChatBarShown);
    }

    @Override
    public void onClick(final View view) {
        // Three ids are handled before the base onClick, which runs for every click: the first
        // toggles blurToggled, the second rejects the call and the third answers it.
        final int id = view.getId();
        if (id != 2131297155) {
            if (id != 2131298130) {
                if (id == 2131298148) {
                    // waiting_time is measured in milliseconds since callStartTime.
                    final long n = System.currentTimeMillis() - this.callStartTime;
                    final String targetJid = this.getTargetJid();
                    final String source = this.source;
                    final String s = (this.call == null) ? "" : this.call.getPhoneSource();
                    final String rootId = this.getRootId();
                    final EventParams baseParams = EventReporter.baseParams();
                    baseParams.put("waiting_time", n);
                    baseParams.put("target_jid", targetJid);
                    baseParams.put("price", "0coin");
                    baseParams.put("is_goddess", UIHelper.isAnchor(targetJid));
                    baseParams.put("source", source);
                    baseParams.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
                    // friend_type is "goddess" or "user" only for friends; for example, a
                    // non-friend gets friend_state "noFriend" and an empty friend_type.
                    if (UIHelper.isFriend(targetJid)) {
                        baseParams.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
                    }
                    else {
                        baseParams.put("friend_type", "");
                    }
                    baseParams.put("phone_type", "ring");
                    baseParams.put("phone_source", s);
                    baseParams.put("root", rootId);
                    EventReporter.trackEvent("event_videochat_connect_click_answer", baseParams);
                    this.viewBinding.userProfileInclude.statusText.setText(this.getResources().getString(2131886413));
                    this.viewBinding.userProfileInclude.matchProgress.setVisibility(View.VISIBLE);
                    this.startFadeAnimation();
                    this.viewBinding.userProfileInclude.animationView.cancelAnimation();
                    this.viewBinding.userProfileInclude.animationView.setVisibility(View.GONE);
                    this.viewBinding.userProfileInclude.answerLabel.setVisibility(View.GONE);
                    // The accept goes out over XMPP only when a call object exists; the UI changes
                    // above happen either way.
                    if (this.call != null) {
                        XMPPCallManager.shared().sendCallAccept(this.call.getSid());
                    }
                    // Vibration and the ringtone stop after the accept is sent, and nulling
                    // vibrator makes the check in onStop skip it.
                    if (this.vibrator != null && this.vibrator.hasVibrator()) {
                        this.vibrator.cancel();
                        this.vibrator = null;
                    }
                    ChatHelper.stopRingtone();
                }
            }
            else {
                final long n2 = System.currentTimeMillis() - this.callStartTime;
                final String targetJid2 = this.getTargetJid();
                final String source2 = this.source;
                EventReporter.reportVideoChatConnectCancel(n2, targetJid2, source2, "ring", (this.call == null) ? "" : this.call.getPhoneSource(), "0coin", true, this.getRootId());
                // After the cancel event is reported, the base class cancels the call.
                super.cancelCall();
                // A history entry of type 6 is saved with equal start and end times, that is, zero
                // duration. The reject broadcast goes out only when that entry exists and
                // contactJid is non-empty.
                if (this.getVideoHistory() != null) {
                    this.getVideoHistory().setVideoStartTime(System.currentTimeMillis());
                    this.getVideoHistory().setVideoEndTime(System.currentTimeMillis());
                    this.getVideoHistory().setVideoType(6);
                    this.getVideoHistory().setSource(StringUtils.normalize(this.getPhoneSourceOrEmpty()));
                    VideoHistoryManager.instance.saveHistory(this.getVideoHistory());
                    if (!TextUtils.isEmpty(this.contactJid)) {
                        final Intent intent = new Intent("com.selrevan.video.live.chat.ACTION_CALL_REJECT");
                        intent.putExtra("jid", this.contactJid);
                        intent.putExtra("videoTime", System.currentTimeMillis());
                        LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(intent);
                    }
                }
                final long connectSeconds = ChatHelper.elapsedSeconds(this.connectStartTime);
                // Reports the total and connect phases in seconds from ChatHelper.elapsedSeconds,
                // then finishes the activity if it is still valid.
                EventReporter.reportUserConnectCancelClick(this.getTargetJid(), ChatHelper.elapsedSeconds(this.startElapsedTime), connectSeconds, this.anchorStatus, this.getRootId(), this.source2);
                if (UIHelper.isValidActivity(this.getActivity())) {
                    this.getActivity().finish();
                }
            }
        }
        else {
            this.blurToggled = !this.blurToggled;
            this.showBottomPanel(this.isChatBarShown);
        }
        super.onClick(view);
    }

    @Override
    public void onDestroyView() {
        // Zeroes the gifts countdown and drops the cover reference before the base class tears
        // down the view.
        UIHelper.dispose(null);
        this.viewBinding.matchInfoInclude.giftsView.setCountDown(0L);
        this.coverView = null;
        super.onDestroyView();
    }

    @Override
    public void onFaceDetect(final String s, final boolean b) {
    }

    @Override
    public void onFaceIgnore(final String s) {
        if (this.viewBinding != null && !this.faceDetectEnabled) {
            this.faceDetectEnabled = true;
            // The peer ignores the face check, so the remote blur goes (as onCallBlur(false) does).
            this.handler.post(() -> { this.blurred = false; this.showBottomPanel(this.isChatBarShown); });
            // Caller and callee fall back to empty strings when there is no call.
            EventReporter.reportFaceDistinguishReceiveClose((this.call == null) ? "" : this.call.getCaller(), (this.call == null) ? "" : this.call.getCallee(), "match_goddess", this.getTargetJid());
        }
    }

    @Override
    public void setVolume(final int n) {
    }

    @Override
    public void onItemClick(final Object o) {
        // Every item the gifts view reports here must be a VPBProp; any other type throws
        // ClassCastException.
        this.sendGift((VCProto.VPBProp)o);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Notifications for the target are cleared each time the fragment starts.
        NotifyManager2.getInstance().cancelNotifications(this.getTargetJid());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Vibration stops whenever the fragment stops, and the vibrator is nulled so
        // onActivityCreated would fetch it again.
        if (this.vibrator != null && this.vibrator.hasVibrator()) {
            this.vibrator.cancel();
            this.vibrator = null;
        }
    }

    @Override
    public void addGiftMessage(final MessageItem messageItem) {
        // ChatMessageItem messages are dropped before the base class sees them.
        if (messageItem instanceof ChatMessageItem) {
            return;
        }
        super.addGiftMessage(messageItem);
        // A UserInfo gift that matches the star's gift request triggers runAfterReveal with no
        // callback and zeroes the gifts countdown.
        if (messageItem instanceof UserInfo && this.isStarAskForGifts(((UserInfo) messageItem).giftId)) {
            this.runAfterReveal(null);
            UIHelper.dispose(null);
            this.viewBinding.matchInfoInclude.giftsView.setCountDown(0L);
        }
    }

    @Override
    public void seekTo(final long n, final boolean b) {
        // Here the long value goes to the gifts view as a coin amount, and the reward countdown is
        // stopped.
        this.viewBinding.matchInfoInclude.giftsView.updateCoins(n, b);
        PaymentListenerHub.getInstance().getClass();
        RewardManager.getInstance().stopCountDown();
    }

    @Override
    public void showBottomPanel(final boolean b) {
        // The base panel behaviour is kept when neither blur flag is set or the activity is
        // invalid; for example, blurred false, blurToggled true and a valid activity take the
        // cover path.
        if (!this.blurred && !this.blurToggled || !UIHelper.isValidActivity(this.getActivity())) {
            super.showBottomPanel(b);
            return;
        }
        ViewGroup viewGroup;
        // The cover goes into bottomLeft when b is true, otherwise into overlayContainer.
        if (!b) {
            viewGroup = this.viewBinding.overlayContainer;
        }
        else {
            viewGroup = this.viewBinding.bottomLeft;
        }
        // Local video is released first, then any earlier cover is detached, so each call replaces
        // the previous cover rather than adding another.
        WebRtcManager.instance.removeLocalViewAndRelease();
        // cover the video with the profile image while blurred
        if (this.coverView != null && this.coverView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.coverView.getParent()).removeView(this.coverView);
        }
        final ImageView imageView = new ImageView(this.getActivity());
        this.coverView = imageView;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The placeholder bitmap shows until the profile image loads; the loaded bitmap then fades
        // in, and the ripple is stopped on the main thread.
        ChatHelper.fadeInImage(imageView, this.getPlaceholderBitmap(), this.getPlaceholderBitmap());
        ImageBinder.loadBitmap(this.getActivity(), ChatHelper.getCurrentProfileImage(), new ImageCallback<Bitmap>() {
            @Override
            public final void onResult(final Bitmap bitmap) {
                ChatHelper.fadeInImage(imageView, bitmap, bitmap);
                ChatHelper.postOnMainThread(new RippleStopTask(RingFragment.this));
            }
        });
        viewGroup.addView(imageView);
    }
}
