/*
 * Runs the screen for a one-to-one video call, from dialing through gifts, recharge prompts, the
 * call countdown and blur handling. startCall checks the coin balance before dialing through the
 * shared XMPP call manager. When the balance is short, it posts a delayed task that either
 * finishes the screen or opens the recharge dialog. Gift taps, demanded gifts and emoji-category
 * unlocks go through sendGift, the coin store or a deal request. Blur and face-detection callbacks
 * replace the local or overlay video with full-size image covers. Listeners registered in
 * onActivityCreated, and tasks posted to the handler, are removed in onDestroy.
 */
package app.call;

import image.ImageBinder;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.analytics.EventReporter;
import actions.ActionCodes;
import app.billing.CrashCallback;
import app.blur.BlurController;
import app.blurmode.BlurMode;
import app.chat.MessageItem;
import app.chat.MessageType;
import app.chat.greet.FadeAnimations;
import app.databinding.LiveRoomBinding2;
import app.databinding.LiveRoomBinding5;
import items.DemandGiftMessage;
import errors.ErrorConsumer;
import params.EventParams;
import gift.GiftPrefabs;
import image.ImageCallback;
import app.listener2.CountableListener;
import app.listener2.ExtendedCountListener;
import app.live.media.CallState;
import app.live.media.ChatHelper;
import app.live.media.RechargeDialogs;
import app.live.media.VideoHistoryManager;
import app.live.media.WebRtcManager;
import app.match.MatchCallFragment;
import prefs.PreferenceStore;
import app.session.AccountHelper;
import app.session.AccountInfoListener;
import app.session.SessionManager;
import notice.AnchorStatus;
import co.weldania.xmpp.webrtc.xmpp.CallStatus;
import app.timer.CallTimer;
import toast.ToastUtil;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;
import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.RequestParams;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaCloseListener;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragment;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.LiveRechargeDialogFragment;
import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher;
import com.selrevan.video.live.chat.module.billing.util.PaymentListenerHub;
import com.selrevan.video.live.chat.module.billing.util.RewardManager;
import com.selrevan.video.live.chat.module.dialog.DialogManager;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;
import com.selrevan.video.live.chat.module.live.present.TimedLivePresent;
import com.selrevan.video.live.chat.module.live.present.VideoChatPresenter;
import com.selrevan.video.live.chat.module.live.view.AbsWidgetView;
import com.selrevan.video.live.chat.module.live.view.CountDownView;
import com.selrevan.video.live.chat.module.live.view.GiftsView;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.ui.widgets.LBEToast;
import com.selrevan.video.live.chat.utility.ResultCallback;
import com.selrevan.video.live.chat.utility.UIHelper;

import runtime.internal.RxUtils;
import runtime.internal.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Video call screen: dialing, gift sending, recharge prompts, countdown and blur handling.
 */
public class VideoCallFragment2 extends BaseVideoCallFragment implements CountDownView.CountDownListener, DialogManager.DialogStateListener, PaymentListenerHub.PaymentListener, AccountInfoListener {

    /**
     * Created in setupLayoutSizes with the shared callState. It is marked faceIgnored by
     * onFaceIgnore and released, with its listener cleared, in onDestroy.
     */
    public BlurController blurController;
    /**
     * Set by addGiftMessage when a demanded-gift message arrives. When the matching gift is sent
     * through sendGift, it is marked as replied and its stored message is updated.
     */
    public DemandGiftMessage currentDemandEvent;
    /**
     * Starts as "random". isSwapEnabled reads it, it is copied into the BlurMode, and it is
     * reported with face-ignore events.
     */
    public String callMode;
    /**
     * Cancelled in finishCall.
     */
    public final CallTimer callTimer;
    public boolean isCallConnected2;
    public boolean isCallEnding;
    /**
     * True only while the anchor's preview video is running. pause, resume and stop calls on the
     * player are made only while it holds.
     */
    public boolean isVideoPlaying;
    /**
     * Set by onProfileLoaded only after the profile's jid was found non-empty. onAnchorJidLoaded
     * reads it to choose the preview.
     */
    public UserProfile profile;
    /**
     * Changed only by onCallBlur during a flash match. When false, showBlurredBackground falls
     * back to the normal bottom panel.
     */
    public boolean isBlurred;
    /**
     * Cached in onActivityCreated. onChange can only turn it from false to true, never back.
     */
    public boolean isVip;
    /**
     * Set by onResume before it redials. While true, an unaffordable call finishes the screen
     * instead of opening the recharge dialog.
     */
    public boolean isRedialing;
    /**
     * When onResume finds it true, it is cleared and exactly one redial follows.
     */
    public boolean wasInBackground;
    /**
     * Reported as the phone source in the insufficient-coins gift event.
     */
    public String matchSource;
    /**
     * The cover view currently inserted by showBlurredBackground. Each rebuild first detaches the
     * previous cover, so at most one stays in the layout.
     */
    public ImageView blurCover;
    /**
     * The avatar cover inserted by configureTopPanels. It is detached before being replaced, the
     * same way as blurCover.
     */
    public ImageView avatarCover;

    /**
     * Cancelled by releaseMedia, which skips null entries.
     */
    public final ArrayList<ValueAnimator> animators = new ArrayList<>();
    public final FadeAnimations pendingRequests = new FadeAnimations();
    /**
     * Attached as the purchase callback of the recharge dialog. A successful close dials again
     * through retryCall. A dismiss finishes the screen 200 ms later, but only while the activity
     * is still valid.
     */
    public final RalnoZaCloseListener ralnoZaListener = new RalnoZaCloseListener() {
        @Override
        public final void onCloseResult(boolean success) {
            if (success) {
                VideoCallFragment2.this.retryCall();
            }
        }

        @Override
        public final void onDismiss() {
            VideoCallFragment2 self = VideoCallFragment2.this;
            if (UIHelper.isValidActivity(self.getActivity())) {
                self.handler.postDelayed(self.retryCallTask, 200L);
            }
        }
    };
    /**
     * Finishes the screen through finishIfValid. startCall posts it for a redial that cannot be
     * afforded, and the recharge dismiss path posts it too. onDestroy removes it, so it cannot run
     * after the fragment is gone.
     */
    public final Runnable retryCallTask = new Runnable() {
        @Override
        public final void run() {
            VideoCallFragment2.this.finishIfValid();
        }
    };
    /**
     * Posted by startCall with a 200 ms delay when a first dial cannot be afforded. onDestroy
     * removes it.
     */
    public final Runnable showRechargeTask = new Runnable() {
        @Override
        public final void run() {
            VideoCallFragment2.this.showRechargeDialog();
        }
    };
    /**
     * Built in the constructor because it refers to the enclosing instance. setupLayoutSizes hands
     * it to the gifts view, where it opens the gift recharge flow with source "gift_recharge".
     */
    public final ResultCallback rechargeClickListener;
    /**
     * Items from the gifts panel arrive as props and are sent with source "gift_button".
     */
    public final ItemClickListener2 giftClickListener = new ItemClickListener2() {
        @Override
        public final void onItemClick(Object obj) {
            VCProto.VPBProp prop = (VCProto.VPBProp) obj;
            VideoCallFragment2.this.sendGift(prop, "gift_button");
        }
    };
    /**
     * Declared as a Holder so that the deal consumers created below can reach the fragment through
     * this listener.
     */
    public final ItemClickListener2 unlockClickListener = new Holder() {
        @Override
        public final void onItemClick(Object obj) {
            VCProto.MaterialCategory category = (VCProto.MaterialCategory) obj;
            int price = category.price;
            VideoCallFragment2 self = VideoCallFragment2.this;
            long coins = AccountHelper.getGemsBalance();
            boolean rechargeShown = true;
            // A confirm dialog is shown unless the balance is positive, the price is positive and
            // the balance covers the price. For example, a balance of 50 and a price of 100 gives
            // !(true && true && false), which is true, so the dialog opens. A price of 0 or a
            // balance of 0 also leads to the dialog.
            if (!(coins > 0L && price > 0 && coins >= price) && UIHelper.isValidActivity(self.getActivity())) {
                RechargeDialogs.showConfirmDialog(self.getActivity(), () -> self.showBillingOrRalnoZa("unlock_emoji"));
            } else {
                rechargeShown = false;
            }
            // The deal request goes out whenever no confirm dialog was shown. It sends the unlock
            // action with the category id as a string, and its subscription is kept in tokens.
            if (!rechargeShown) {
                self.tokens.add(RxUtils.subscribe(ApiProvider.requestVpbDeal(RequestParams.create().put("action", ActionCodes.UNLOCK_EMOJIS)
                        .put("id", String.valueOf(category.categoryId))), new DealResponseConsumer2(this), new ErrorToastConsumer(this)));
            }
        }
    };
    public static final int DEFAULT_SOURCE_FLAG;

    static {
        DEFAULT_SOURCE_FLAG = 0;
    }

    /**
     * The recharge callback is created here rather than in a field initializer. Its body calls
     * back into this instance.
     */
    public VideoCallFragment2() {
        matchSource = "match";
        isBlurred = false;
        callMode = "random";
        callTimer = new CallTimer();
        isCallConnected2 = false;
        isCallEnding = false;
        rechargeClickListener = new ResultCallback() {
            @Override
            public final void onResult(Object obj) {
                VideoCallFragment2.onRechargeClicked(VideoCallFragment2.this);
            }
        };
    }

    /**
     * Called when the call connects and again in onDestroy. Exceptions from stopPlayback are
     * swallowed. The flag is cleared in every case, so onPause and onResume leave the player alone
     * afterwards.
     */
    private void releaseMedia() {
        for (ValueAnimator animator : animators) {
            if (animator != null) {
                animator.cancel();
            }
        }
        if (isVideoPlaying) {
            LiveRoomBinding2 binding = viewBinding;
            if (binding != null) {
                try {
                    binding.overlayInclude.player.stopPlayback();
                } catch (Exception e) {
                }
            }
        }
        isVideoPlaying = false;
    }

    @Override
    public final boolean isSwapEnabled() {
        // Swapping is allowed only in the "random" and "male" call modes.
        return TextUtils.equals("random", callMode) || TextUtils.equals("male", callMode);
    }

    /**
     * Nothing happens at all, not even an event, when checkVipRequired rejects the prop's obtain
     * method. When there are enough coins, the gift is sent, either at once or after the reveal.
     * Otherwise the gift recharge flow opens and an insufficient-coins event is reported.
     */
    public final void sendGift(VCProto.VPBProp prop, String source) {
        if (ChatHelper.checkVipRequired(prop.obtainMethod)) {
            if (ChatHelper.hasEnoughCoins(prop.gemsPrice)) {
                boolean isDemanded = isStarAskForGifts(prop.id);
                // A demanded gift is sent only inside the runAfterReveal callback. The panels
                // below are therefore hidden, and the event reported, before that send has
                // happened.
                if (isDemanded) {
                    runAfterReveal(new ResultCallback() {
                        @Override
                        public final void onResult(Object obj) {
                            VideoCallFragment2 self = VideoCallFragment2.this;
                            VideoChatPresenter present = self.livePresenter;
                            String sid = self.getCallSidOrEmpty();
                            String type = self.getPhoneSourceOrEmpty();
                            // Same send as the direct path, using the call sid and phone source
                            // read when the callback runs.
                            present.sendGiftProp(prop, sid, type, source);
                            DemandGiftMessage demand = self.currentDemandEvent;
                            if (demand != null) {
                                demand.reply = true;
                                Message message = demand.getMessage();
                                message.setValueForKey(Boolean.TRUE, "message-reply");
                                DaoCore.updateEntity(message);
                            }
                        }
                    });
                } else {
                    livePresenter.sendGiftProp(prop, getCallSidOrEmpty(), getPhoneSourceOrEmpty(), source);
                }
                viewBinding.matchInfoInclude.inputView.hideView();
                viewBinding.matchInfoInclude.giftsView.hideView();
                EventReporter.reportGiftPropSelect("event_send_gift", getTargetJid(), "video", prop, getPhoneSourceOrEmpty(), isDemanded ? "star_ask_for_gifts " : "gift_button", getCallTypeName(),
                        getSource(), isPlaying(), isReady());
                return;
            }
            // Reached only when the VIP check passed but the balance is too low for gemsPrice.
            showGiftRecharge("gift_recharge_insufficient");
            EventReporter.reportGiftPropSelect("event_click_gift_insufficient", getTargetJid(), "video", prop, matchSource, "", getCallTypeName(), getSource(), isPlaying(),
                    isReady());
        }
    }

    /**
     * Stores a history entry whose start and end times are both now, with type 4 and SELF_CANCEL
     * status. It then reports the time since dialing began and since the connect attempt, finishes
     * the screen and resets the app-wide state to NORMAL.
     */
    @Override
    public final void cancelCall() {
        super.cancelCall();
        if (getVideoHistory() != null) {
            getVideoHistory().setVideoStartTime(System.currentTimeMillis());
            getVideoHistory().setVideoEndTime(System.currentTimeMillis());
            getVideoHistory().setVideoType(4);
            getVideoHistory().setCallStatus(CallStatus.SELF_CANCEL);
            getVideoHistory().setSource(StringUtils.parseSource(getCallTypeName()));
            VideoHistoryManager.instance.saveHistory(getVideoHistory());
        }
        // connectStartTime is stamped in startCall only when the call request is actually sent.
        long elapsedSeconds = ChatHelper.elapsedSeconds(connectStartTime);
        EventReporter.reportUserConnectCancelClick(getTargetJid(), ChatHelper.elapsedSeconds(startElapsedTime), elapsedSeconds, anchorStatus, getRootId(), source2);
        finishIfValid();
        MiApp.instance.appState.setState(CallState.NORMAL);
    }

    /**
     * Sets callState to NORMAL before finishing, so observers of callState see the reset even as
     * the activity goes away. Does nothing if the activity is no longer valid.
     */
    public final void finishIfValid() {
        if (UIHelper.isValidActivity(getActivity())) {
            callState.setValue(CallState.NORMAL);
            getActivity().finish();
        }
    }

    /**
     * Anchor targets are checked with canAffordCall against the flash-chat price. Other targets
     * are checked only against the coin balance. If the call is affordable, three cases follow:
     * terminating or no call object reports a failure; an offline anchor reports a failure and
     * shows a toast; anything else sends the call. An anchor's online status is requested whenever
     * the call was affordable, whichever branch ran.
     */
    public void startCall() {
        String targetJid = getTargetJid();
        boolean canAfford = SessionManager.isAnchorJid(targetJid) ? ChatHelper.canAffordCall(getFlashChatPrice(), targetJid) : ChatHelper.hasEnoughCoins(getFlashChatPrice());
        if (canAfford) {
            // The ringtone plays only in video mode, that is, for anything but StoryRingFragment.
            if (isVideoMode()) {
                ChatHelper.playRingtone();
            }
            SystemClock.elapsedRealtime();
            AnchorStatus status = anchorStatus;
            if (terminating.get() || call == null) {
                EventReporter.reportP2pCall("Failure", terminating.get(), call, status, getRootId(), source2, getTargetJid(), getPrice(),
                        call != null ? call.getPhoneSource() : "", getPrivateOrMatchType(), isUpgradeCall(), getDialType());
            } else if (status == AnchorStatus.offline) {
                EventReporter.reportP2pCall("Failure", terminating.get(), call, status, getRootId(), source2, getTargetJid(), getPrice(),
                        call != null ? call.getPhoneSource() : "", getPrivateOrMatchType(), isUpgradeCall(), getDialType());
                if (anchorStatus == AnchorStatus.offline) {
                    LBEToast.makeToast(getActivity(), 2131887117, 0).show();
                }
            } else {
                EventReporter.reportP2pCall("Success", terminating.get(), call, status, getRootId(), source2, getTargetJid(), getPrice(),
                        call != null ? call.getPhoneSource() : "", getPrivateOrMatchType(), isUpgradeCall(), getDialType());
                // Stamped just before sending, so cancelCall can report how long the connect
                // attempt ran.
                connectStartTime = SystemClock.elapsedRealtime();
                // The friend flag travels as a string parameter of the call, together with the
                // free-call flag set next.
                call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(contactJid)));
                call.setSpecialCall(SessionManager.getInstance().isFreeCall());
                XMPPCallManager.shared().sendP2pCall(call);
                // A root event is sent only for anchor contacts, outside sight mode, and when the
                // call is not a match call.
                if (SessionManager.isAnchorJid(contactJid) && !SessionManager.isSight() && !isMatchCall()) {
                    ChatHelper.sendRootEvent(contactJid, UIHelper.getRoot(getContext()), source);
                }
            }
            if (SessionManager.isAnchorJid(targetJid)) {
                RxUtils.subscribeBound(ApiProvider.requestMultiOnlineStatus(null, new String[] { targetJid }), bindUntilDestroy(), new FriendsTaskHandler(this, 10), new CrashCallback(8));
            }
        } else if (isRedialing) {
            handler.postDelayed(retryCallTask, 200L);
        } else {
            handler.postDelayed(showRechargeTask, 200L);
        }
    }

    @Override
    public void setPosition(long millis) {
        // Starts the call countdown. Its finish reaches onCountDownFinish, which ends the call.
        viewBinding.countDownView.start(millis);
    }

    @Override
    public void onProfileLoaded(UserProfile userProfile) {
        super.onProfileLoaded(userProfile);
        // A profile without a jid cannot be called. The user gets a toast and the screen closes
        // before profile is stored.
        if (TextUtils.isEmpty(userProfile.getJId())) {
            ToastUtil.makeText(MiApp.instance, 2131886210, 0).show();
            finishIfValid();
            return;
        }
        profile = userProfile;
        if (isRandomCall()) {
            String jId = userProfile.getJId();
            if (isCaller) {
                // Only the caller in a random call handles the anchor. The handling is posted to
                // the root view's queue instead of running inside this callback.
                viewBinding.rootView.post(() -> onAnchorJidLoaded(this, jId));
            }
        }
    }

    public boolean isRandomCall() {
        // XOR with true negates the check: every fragment except a MatchCallFragment counts as a
        // random call.
        return this instanceof MatchCallFragment ^ true;
    }

    @Override
    public void onCallConnected() {
        if (getArguments() != null) {
            String string = getArguments().getString("EXTRA_CONTACT");
            if (SessionManager.isAnchorJid(string)) {
                // Account details are fetched only when the contact passed in the arguments is an
                // anchor.
                RxUtils.subscribe(ApiProvider.requestAccountService(RequestParams.create().put("targetJid", new String[]{string})
                        .put("action", Integer.valueOf(ActionCodes.FETCH_ACCOUNT))), new SuperstarCheckConsumer(), new ErrorConsumer());
            }
        }
        // The preview video and animators stop before the base class sets up the connected call.
        releaseMedia();
        // The saved blur switch is reapplied when each call connects.
        if (PreferenceStore.getInstance().getBoolean("blur_switcher")) {
            sendBlurState(true);
        }
        super.onCallConnected();
        // The delayed finish check is skipped for match calls.
        if (!isMatchCall()) {
            delayedFinishCheck();
        }
        livePresenter.sourceTag = getPhoneSourceOrEmpty();
    }

    public void retryCall() {
        // Used after a successful recharge close. It repeats the whole affordability check.
        startCall();
    }

    @Override
    public void finishCall(boolean keepDialog) {
        // Detaches the countdown listener before cancelling it, and stops the call timer. The
        // binding may already be gone, so it is null-checked.
        super.finishCall(keepDialog);
        LiveRoomBinding2 binding = viewBinding;
        if (binding != null) {
            binding.countDownView.setCountDownListener(null);
            viewBinding.countDownView.cancel();
        }
        CallTimer timer = callTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    public void restartCall() {
        // Used by onResume when returning from the background, with isRedialing already set.
        startCall();
    }

    public boolean isVideoMode() {
        // XOR with true negates the check: every fragment except a StoryRingFragment is in video
        // mode.
        return this instanceof StoryRingFragment ^ true;
    }

    public final void showRechargeDialog() {
        if (UIHelper.isValidActivity(getActivity())) {
            // The dialog carries the target, root, story and call identifiers for its own requests
            // and events.
            LiveRechargeDialogFragment newInstance = LiveRechargeDialogFragment.newInstance(getTargetJid(), source2, getRootId(), storyId, getStoryStepString(), null, null,
                    getSourceTypeOrEmpty(), getCallSidOrEmpty());
            newInstance.purchaseCallback = ralnoZaListener;
            try {
                // Exceptions from show are ignored, so a failed dialog does not end the call
                // screen.
                newInstance.show(getChildFragmentManager(), "tag_video_chat");
            } catch (Exception e) {
            }
        }
    }

    /**
     * Hides the input panel. If the gifts panel was not hidden with a callback, the coin store
     * opens at once. Otherwise ToggleCallback opens it after the panel has hidden.
     */
    private void showGiftRecharge(String str) {
        viewBinding.matchInfoInclude.inputView.hideView();
        if (!viewBinding.matchInfoInclude.giftsView.hideView(new ToggleCallback(this, str), true)) {
            showRalnoZa(str);
        }
    }

    /**
     * Opens the coin store with RalnoZaRefreshListener as its purchase callback. It then reports
     * the opening source and the current coin balance.
     */
    private void showRalnoZa(String source) {
        RalnoZaFragment coinFragment = RalnoZaFragment.newInstance(getCallTypeName(), contactJid, getSourceTypeOrEmpty(), getCallSidOrEmpty());
        coinFragment.purchaseCallback = new RalnoZaRefreshListener(this);
        coinFragment.show(getChildFragmentManager(), "RalnoZaFragment");
        long myCoins = AccountHelper.getGemsBalance();
        EventParams params = EventReporter.baseParams();
        params.put("source", source);
        params.put("my_coins", myCoins);
        EventReporter.trackEvent("event_video_billing_show", params);
    }

    /**
     * All four bottom panels are offered to hideViews with a callback that opens the store. If
     * hideViews returns false, the store opens directly. Nothing happens once the activity is
     * invalid.
     */
    public final void showBillingOrRalnoZa(String str) {
        if (UIHelper.isValidActivity(getActivity())) {
            ResultCallback callback = new ResultCallback() {
                @Override
                public final void onResult(Object obj) {
                    VideoCallFragment2.openRalnoZa(VideoCallFragment2.this, str);
                }
            };
            LiveRoomBinding5 live = viewBinding.matchInfoInclude;
            if (!ChatHelper.hideViews(true, callback, new AbsWidgetView[] { live.inputView, live.giftsView, live.beautyView, live.emojiPanel })) {
                showRalnoZa(str);
            }
        }
    }

    /**
     * Static so it can be posted as a lambda with an explicit instance. An unaffordable anchor
     * gets the recharge dialog, but the anchor info view is shown either way.
     */
    public static void onAnchorJidLoaded(VideoCallFragment2 anchor, String str) {
        if (SessionManager.isAnchorJid(str) && !ChatHelper.canAffordCall(anchor.getFlashChatPrice(), str)) {
            anchor.showRechargeDialog();
        }
        anchor.viewBinding.anchorInfoView.setVisibility(View.VISIBLE);
        UserProfile userProfile = anchor.profile;
        if (userProfile != null) {
            AnchorVideoInfo video = userProfile.getVideo();
            // The preview video is used when the profile has a non-empty video url. Without one,
            // albums play only when there is more than one.
            if (video != null && !TextUtils.isEmpty(video.videoUrl)) {
                anchor.isVideoPlaying = true;
                LiveRoomBinding2 binding = anchor.viewBinding;
                if (binding != null) {
                    binding.overlayInclude.player.start();
                }
            } else {
                List<String> albums = anchor.profile.getAlbums();
                // For example, albums of size 0 or 1 load nothing, while two or more are loaded as
                // bitmaps. The cast holds because createPresenter returns a TimedLivePresent.
                if (albums != null && !albums.isEmpty() && albums.size() != 1) {
                    ((TimedLivePresent) anchor.livePresenter).loadBitmaps(albums, new TaggedCallbackDispatcher(anchor, 7));
                }
            }
        }
    }

    public static void openRalnoZa(VideoCallFragment2 anchor, String str) {
        // Static bridge that lets callbacks reach the private showRalnoZa.
        anchor.showRalnoZa(str);
    }

    public static void onRechargeClicked(VideoCallFragment2 anchor) {
        // Static bridge used by rechargeClickListener, which passes the source "gift_recharge".
        anchor.showGiftRecharge("gift_recharge");
    }

    public final void showBlurredBackground(boolean swapped) {
        // Without blur, or with an invalid activity, the normal bottom panel is used.
        boolean canShowBlur = isBlurred && UIHelper.isValidActivity(getActivity());
        if (!canShowBlur) {
            super.showBottomPanel(swapped);
            return;
        }
        // The choice is the reverse of configureTopPanels: unswapped uses the overlay container,
        // swapped uses the bottom-left one.
        ViewGroup videoContainer = !swapped ? viewBinding.overlayContainer : viewBinding.bottomLeft;
        // The local renderer is removed and released before the cover is added in its place.
        WebRtcManager.instance.removeLocalViewAndRelease();
        if (blurCover != null && blurCover.getParent() instanceof ViewGroup) {
            ((ViewGroup) blurCover.getParent()).removeView(blurCover);
        }
        ImageView currentPlayedView = new ImageView(getActivity());
        blurCover = currentPlayedView;
        currentPlayedView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewGroup.LayoutParams layoutParams = currentPlayedView.getLayoutParams();
        if (layoutParams == null) {
            // A fresh ImageView has no layout params, so 0×0 params are created and then widened.
            layoutParams = new ViewGroup.LayoutParams(0, 0);
        }
        // -1 is MATCH_PARENT, so the cover fills its container.
        layoutParams.height = -1;
        layoutParams.width = -1;
        currentPlayedView.setLayoutParams(layoutParams);
        ImageBinder.loadBitmap(getActivity(), ChatHelper.getCurrentProfileImage(), new ImageCallback<Bitmap>() {
            @Override
            public final void onLoaded(Bitmap bitmap) {
                ChatHelper.fadeInImage(currentPlayedView, bitmap, bitmap);
                // Once the profile image has faded in, RippleStopTask is posted to the main
                // thread.
                ChatHelper.postOnMainThread(new RippleStopTask(VideoCallFragment2.this));
            }
        });
        // The cover is added at once. The image arrives later through the callback.
        videoContainer.addView(currentPlayedView);
    }

    @Override
    public CountableListener createEntranceProvider() {
        // The entrance shows no count and ignores show and hide. A selected prop id is reported
        // and then sent as a gift with source "activity_entrance" if it resolves to a prop.
        return new ExtendedCountListener() {
            @Override
            public final void onShow() {
            }

            @Override
            public final int getCount() {
                return 0;
            }

            @Override
            public final void onPropSelected(String propId) {
                VCProto.VPBProp prop = ChatHelper.findPropById(propId);
                VideoCallFragment2 self = VideoCallFragment2.this;
                EventReporter.reportActivitySuspendClick(prop, "video", self.getTargetJid());
                if (prop != null) {
                    self.sendGift(prop, "activity_entrance");
                }
            }

            @Override
            public final void onHide() {
            }
        };
    }

    @Override
    public final String getProfileImageUrl(UserProfile userProfile) {
        return ChatHelper.getProfileImageUrl(userProfile);
    }

    @Override
    public VideoChatPresenter createPresenter() {
        return new TimedLivePresent(getActivity(), this);
    }

    @Override
    public String getCallTypeName() {
        // Used as the call type in history sources, events and the coin store.
        return "video_call";
    }

    @Override
    public final void onDialogShown() {
    }

    public final void onCallTimeUp() {
        String jid = getTargetJid();
        // Reports the seconds since the presenter's start time, then ends the call.
        EventReporter.reportCountdownEnd(ChatHelper.elapsedSeconds(livePresenter.startTime), jid);
        endCall(false);
    }

    @Override
    public final void onPaymentEvent() {
    }

    @Override
    public final void onCreateBehavior() {
        super.onCreateBehavior();
        // The gift and unlock listeners are wired once the views exist.
        viewBinding.matchInfoInclude.giftsView.setOnItemClickListener(giftClickListener);
        viewBinding.matchInfoInclude.emojiPanel.setOnUnlockClickListener(unlockClickListener);
    }

    @Override
    public void setupLayoutSizes() {
        super.setupLayoutSizes();
        // The countdown reports to this fragment, and the blur controller is started in "normal"
        // mode with the current callMode.
        viewBinding.matchInfoInclude.giftsView.setOnRechargeClickListener(rechargeClickListener);
        viewBinding.countDownView.setCountDownListener(this);
        androidx.lifecycle.MutableLiveData<CallState> stateData = callState;
        BlurController controller = new BlurController(this, stateData);
        blurController = controller;
        // FaceDetectListener forwards face events, and it shows and hides the no-face tip.
        controller.listener = new FaceDetectListener(this);
        BlurMode mode = new BlurMode("normal");
        mode.callMode = callMode;
        controller.start(mode);
    }

    public final boolean isBlurredState() {
        return isBlurred;
    }

    /**
     * Turns off the presenter's autoPlay and opens the insufficient-coins dialog for the given
     * reason code. Nothing happens once the activity is invalid.
     */
    @Override
    public void setVolume(int reason) {
        if (!UIHelper.isValidActivity(getActivity())) {
            return;
        }
        livePresenter.autoPlay = false;
        RechargeDialogs.showInsufficientCoinsDialog(reason, getActivity(), getTargetJid(), getRootId(), storyId, getStoryStepString());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers as dialog, payment and account listener. onDestroy removes each one.
        DialogManager.getInstance().addListener(this);
        PaymentListenerHub.getInstance().addListener(this);
        isVip = AccountHelper.isVip();
        SessionManager.getInstance().addAccountListener(this);
    }

    @Override
    public boolean onBackPressed() {
        LiveRoomBinding2 binding = viewBinding;
        if (binding == null) {
            return false;
        }
        LiveRoomBinding5 live = binding.matchInfoInclude;
        return ChatHelper.hideViews(false, null, new AbsWidgetView[] { live.inputView, live.giftsView, live.beautyView, live.emojiPanel });
    }

    @Override
    public final void onCallBlur(String jid, boolean blurred) {
        // Ignored unless this is a flash match. The cover is rebuilt on the main thread for the
        // current chat-bar state.
        if (isFlashMatch) {
            isBlurred = blurred;
            ChatHelper.postOnMainThread(() -> showBlurredBackground(isChatBarShown));
        }
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        // isVip turns true when the session reports VIP or the account has lifetime VIP, and it is
        // never reset here.
        boolean isVipNow = false;
        if (!isVip) {
            if (!AccountHelper.isVip()) {
                VCProto.UserAccount userAccount = AccountHelper.getUserAccount();
                if (userAccount != null ? userAccount.isLifetimeVip : false) {
                    isVipNow = true;
                }
            } else {
                isVipNow = true;
            }
        }
        if (isVipNow) {
            isVip = true;
        }
        GiftsView giftsView = viewBinding.matchInfoInclude.giftsView;
        long accountGems = AccountHelper.getGemsBalance();
        // The gifts panel shows the new coin balance with animation.
        giftsView.updateCoins(accountGems, true);
        // If the remaining seconds pass canUseGiftWithLevel, autoPlay is turned back on and the
        // countdown is cancelled.
        if (VideoChatPresenter.canUseGiftWithLevel(livePresenter.getRemainingSeconds())) {
            livePresenter.autoPlay = true;
            viewBinding.countDownView.cancel();
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The switch value is persisted and then reused when calls connect and panels are rebuilt.
        PreferenceStore.getInstance().putBoolean("blur_switcher", isChecked);
        String jid = getTargetJid();
        EventParams params = EventReporter.baseParams();
        params.put("star_jid", jid);
        params.put("blur_status", isChecked);
        EventReporter.trackEvent("event_video_blur_status", params);
        // Turning blur on shows a toast, and any exception from it is only printed. Turning it off
        // refreshes the beauty settings.
        if (isChecked) {
            try {
                LBEToast.makeToast(getActivity(), 2131886253, 0).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            livePresenter.refreshBeauty();
        }
        sendBlurState(isChecked);
        // Both panels are rebuilt so the new blur setting takes effect right away.
        if (UIHelper.isValidActivity(getActivity())) {
            configureTopPanels(isChatBarShown);
            showBottomPanel(isChatBarShown);
        }
    }

    @Override
    public void onClick(View view) {
        // The end button cancels the call, and the base class still handles the click afterwards.
        if (view.getId() == R.id.tv_end) {
            cancelCall();
        }
        super.onClick(view);
    }

    @Override
    public void onDestroy() {
        try {
            // Exceptions from the base class are caught so that the cleanup below still runs.
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        BlurController blurController = this.blurController;
        if (blurController != null) {
            blurController.release();
            blurController.listener = null;
        }
        releaseMedia();
        Handler handler = this.handler;
        // Pending retry and recharge tasks are removed so they cannot finish the screen or open a
        // dialog after destruction.
        if (handler != null) {
            handler.removeCallbacks(this.retryCallTask);
            this.handler.removeCallbacks(this.showRechargeTask);
        }
        DialogManager.getInstance().removeListener(this);
        PaymentListenerHub.getInstance().removeListener(this);
        SessionManager.getInstance().removeAccountListener(this);
    }

    @Override
    public final void onFaceDetect(String jid, boolean detected) {
        Integer currentMode = matchViewModel == null ? null : matchViewModel.matchType.getValue();
        // Only match types 2 and 3 (flash and match calls) react to face detection. A null type is ignored.
        if (currentMode == null || (currentMode.intValue() != 2 && currentMode.intValue() != 3)) {
            return;
        }
        // The blur is toggled on when no face is detected, but only while active, on the video
        // container's queue.
        if (active) {
            viewBinding.videoContainer.post(new BlurToggleRunnable(this, !detected));
        }
    }

    @Override
    public final void onFaceIgnore(String jid) {
        // Clears the blur and marks face detection as ignored. The event uses empty caller and
        // callee when there is no call.
        this.handler.post(new BlurToggleRunnable(this, false));
        blurController.faceIgnored = true;
        Call currentCall = call;
        String caller = currentCall == null ? "" : currentCall.getCaller();
        Call calleeCall = call;
        String callee = calleeCall != null ? calleeCall.getCallee() : "";
        EventReporter.reportFaceDistinguishReceiveClose(caller, callee, callMode, getTargetJid());
    }

    @Override
    public final void onFirstFrameRendered() {
        super.onFirstFrameRendered();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the preview video is paused. Other playback is left to the base class.
        if (isVideoPlaying) {
            LiveRoomBinding2 binding = viewBinding;
            if (binding != null) {
                binding.overlayInclude.player.pause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVideoPlaying && viewBinding != null) {
            viewBinding.overlayInclude.player.start();
        }
        // Returning from the background triggers a single redial marked as isRedialing.
        if (wasInBackground) {
            wasInBackground = false;
            isRedialing = true;
            restartCall();
        }
    }

    @Override
    public void onUpdateIce(String iceServer) {
        super.onUpdateIce(iceServer);
    }

    @Override
    public final void addGiftMessage(MessageItem messageItem) {
        // A demanded gift fills the demand bar instead of going to the base class. An unknown prop
        // id is reported as "not_found" and shows nothing.
        if (messageItem.type == MessageType.ReceivedDemandGift) {
            DemandGiftMessage demandEvent = (DemandGiftMessage) messageItem;
            currentDemandEvent = demandEvent;
            String propId = demandEvent.giftId;
            // The demanded prop id becomes the selected key.
            selectedTypeKey = propId;
            VCProto.VPBProp prop = ChatHelper.findPropById(propId);
            if (prop != null) {
                viewBinding.matchInfoInclude.hintText.setText(ChatHelper.getPropDisplayName(prop));
                viewBinding.matchInfoInclude.demandGiftLayout.setVisibility(View.VISIBLE);
                // Name and price are copied onto the demand event for later reporting.
                currentDemandEvent.propName = prop.title;
                currentDemandEvent.price = prop.gemsPrice;
                viewBinding.matchInfoInclude.giftButton.setOnClickListener(new MatchGiftClickListener(this, prop));
                EventReporter.reportVideoChatGiftMessageShow(currentDemandEvent, getTargetJid(), true, "", getTargetJid());
                renderPrebuiltGift(GiftPrefabs.getIcon(prop));
            } else {
                EventReporter.reportVideoChatGiftMessageShow(currentDemandEvent, getTargetJid(), false, "not_found", getTargetJid());
            }
            return;
        }
        super.addGiftMessage(messageItem);
    }

    @Override
    public final void seekTo(long coins, boolean animate) {
        // Updates the shown balance, then asks for the reward to be refreshed.
        viewBinding.matchInfoInclude.giftsView.updateCoins(coins, animate);
        RewardManager.getInstance().requestReward();
    }

    @Override
    public String getDialType() {
        return "call";
    }

    @Override
    public final void configureTopPanels(boolean swapped) {
        // Uses the saved blur switch rather than isBlurred.
        boolean canShowBlur = PreferenceStore.getInstance().getBoolean("blur_switcher");
        if (!canShowBlur || !UIHelper.isValidActivity(getActivity())) {
            super.configureTopPanels(swapped);
            return;
        }
        // Swapped uses the overlay container and unswapped uses the bottom-left one, the reverse
        // of showBlurredBackground.
        ViewGroup videoContainer = swapped ? viewBinding.overlayContainer : viewBinding.bottomLeft;
        WebRtcManager webRtcManager = WebRtcManager.instance;
        if (videoContainer != null) {
            View localRenderer = webRtcManager.localRenderer;
            // The local renderer is removed only if it actually sits in the chosen container.
            if (localRenderer != null && localRenderer.getParent() == videoContainer) {
                videoContainer.removeView(webRtcManager.localRenderer);
            }
        }
        if (avatarCover != null && avatarCover.getParent() instanceof ViewGroup) {
            ((ViewGroup) avatarCover.getParent()).removeView(avatarCover);
        }
        ImageView currentPlayedView = new ImageView(getActivity());
        avatarCover = currentPlayedView;
        currentPlayedView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        currentPlayedView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A placeholder bitmap shows until the user's avatar loads. With no current user the
        // avatar url is empty.
        ChatHelper.fadeInImage(currentPlayedView, getPlaceholderBitmap(), getPlaceholderBitmap());
        FragmentActivity activity = getActivity();
        User user = StringUtils.core().currentUserModel();
        String avatarURL = user == null ? "" : user.getAvatarURL();
        ImageBinder.loadBitmap(activity, avatarURL, new ImageCallback<Bitmap>() {
            @Override
            public final void onLoaded(Bitmap bitmap) {
                ChatHelper.fadeInImage(currentPlayedView, bitmap, bitmap);
            }
        });
        videoContainer.addView(currentPlayedView);
    }

    @Override
    public final void onCountDownStart() {
    }

    @Override
    public final void onCountDownFinish() {
        // The countdown running out ends the call the same way onCallTimeUp does.
        endCall(false);
    }

    /** The category unlock listener; its deal request's consumers reach the fragment through it. */
    public abstract class Holder implements ItemClickListener2 {
        public final VideoCallFragment2 outer = VideoCallFragment2.this;
    }

    /** Fades in the no-face tip over one second, from transparent each time it is shown again. */
    public final void showNoFaceTip() {
        TextView textView = viewBinding.viewerText;
        // Any running fade is cancelled first, so the tip always restarts from transparent.
        textView.animate().cancel();
        textView.setAlpha(0.0f);
        textView.setVisibility(View.VISIBLE);
        textView.setText(getString(2131886727));
        textView.animate().alpha(1.0f).setDuration(1000).start();
    }

    /** Hides the no-face tip once a face is seen again (FaceDetectListener.onFaceDetected). */
    public final void hideNoFaceTip() {
        TextView textView = viewBinding.viewerText;
        // Cancelling the fade keeps a running show animation from fighting the GONE state.
        textView.animate().cancel();
        textView.setVisibility(View.GONE);
    }

    /** Opens the coin store for source once the gift panel has hidden (ToggleCallback, MatchGiftClickListener). */
    public static void showRalnoZaFromCallback(VideoCallFragment2 fragment, String source) {
        fragment.showRalnoZa(source);
    }

    /** The request code of this screen's own requests (read by the shrunk dispatchers, as DEFAULT_SOURCE_FLAG). */
    public static final int REQUEST_CODE = 0;
}
