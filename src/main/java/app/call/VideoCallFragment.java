/*
 * Runs the caller side of a one-to-one video call screen. On the first resume it checks whether
 * the user can pay the per-call price. If so it dials through the XMPP call manager; if not, it
 * posts an action that closes the screen. Connect, end, failure and ICE callbacks from the base
 * fragment stop the overlay video, report analytics and finish or keep the activity. Gift and
 * emoji-unlock clicks pass coin and VIP checks before the presenter sends a prop or a deal
 * request, and fall back to recharge dialogs otherwise. Listeners and posted actions set up in
 * onActivityCreated and onResume are removed again in onDestroy.
 */
package app.call;

import image.ImageBinder;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import co.weldania.core.dao.User;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.bumptech.glide.Glide;
import com.selrevan.video.live.chat.module.live.present.ErrorPrinter;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.model.FriendRelationship;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.RequestParams;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaCloseListener;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.LiveRechargeDialogFragment;
import com.selrevan.video.live.chat.module.billing.util.PaymentListenerHub;
import com.selrevan.video.live.chat.module.billing.util.RewardManager;
import com.selrevan.video.live.chat.module.dialog.DialogManager;
import com.selrevan.video.live.chat.module.live.present.TimedLivePresent;
import com.selrevan.video.live.chat.module.live.present.VideoChatPresenter;
import com.selrevan.video.live.chat.module.live.view.CountDownView;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.ui.widgets.LBEToast;
import com.selrevan.video.live.chat.ui.widgets.video.VideoPlayer;
import com.selrevan.video.live.chat.utility.ResultCallback;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.analytics.EventReporter;
import items.DemandGiftMessage;
import app.chat.MessageItem;
import app.chat.MessageType;
import app.listener2.CountableListener;
import app.listener2.ExtendedCountListener;
import app.live.media.CallState;
import app.live.media.ChatHelper;
import app.live.media.RechargeDialogs;
import app.live.media.VideoHistoryManager;
import app.live.media.WebRtcManager;
import app.session.AccountHelper;
import app.session.AccountInfoListener;
import app.session.SessionManager;
import runtime.internal.StringUtils;
import runtime.internal.RxUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import prefs.PreferenceStore;
import actions.ActionCodes;
import permission.LivePermissions;
import friends2.FriendManager;
import notice.AnchorStatus;
import params.EventParams;
import errors.ErrorConsumer;
import image.ImageCallback;
import jp.wasabeef.glide.transformations.BlurTransformation;
import toast.ToastUtil;
import gift.GiftPrefabs;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;

/**
 * Caller-side call fragment. setupLayoutSizes marks it as the caller and sets the call state to
 * CALL. It acts as its own listener for count-down, dialog, payment, account and video-completion
 * events.
 */
public class VideoCallFragment extends BaseVideoCallFragment implements CountDownView.CountDownListener,
    DialogManager.DialogStateListener, PaymentListenerHub.PaymentListener, AccountInfoListener, VideoPlayer.OnCompletionListener {

  public static final int NO_FLAG = 0;

  /**
   * Guards startCall so ringing, dialing and the status fetch happen at most once per fragment.
   * Resume, the permission result and a consumed recharge can each call startCall.
   */
  public boolean callStarted = false;
  /**
   * Per-call price in coins, read from the "extra_prices" argument and -1 when that argument is
   * missing. It feeds every canAffordCall check and getPrice.
   */
  public int price;

  /**
   * Last gift demand received from the peer. addGiftMessage fills in its prop name and gems price
   * from the prop list.
   */
  public DemandGiftMessage demandGiftEvent;
  /**
   * Profile from the latest onProfileLoaded, kept so its avatar can be loaded as a bitmap.
   */
  public UserProfile userProfile2;
  // The first resume dials: startCall names onResume among its callers, and nothing else sets this.
  public boolean needsResume = true;
  /**
   * Gates resumeVideo, onPause and the stop step of releaseVideo. releaseVideo resets it to false
   * every time it runs.
   */
  public boolean videoShown;
  /**
   * Animators cancelled by releaseVideo. Their listeners are removed before cancel, because cancel
   * would otherwise still deliver cancel and end callbacks to them.
   */
  public final ArrayList<ValueAnimator> animators = new ArrayList<>();

  /**
   * Known VIP state. It is taken from AccountHelper at activity creation, and onChange can only
   * turn it on, never off.
   */
  public boolean vipChecked;

  /**
   * Image view that configureTopPanels last added in place of the local camera view. It is kept so
   * the next call can detach it before adding a fresh one.
   */
  private ImageView blurOverlay;

  /**
   * Plays the ringtone first. If termination has not begun and a call object exists, it reports
   * success, stamps connectStartTime, tags the call with friend and free-call flags, sends it over
   * XMPP and broadcasts a local send_p2p_call intent. Otherwise it only reports failure. Either
   * way, an anchor target then gets an online-status request.
   */
  public final void startCall() {
    if (callStarted) {
      return;
    }
    // Set before any work, so a second call returns at once even if this one is still running its
    // reports.
    callStarted = true;
    ChatHelper.playRingtone();
    long startTime = SystemClock.elapsedRealtime();
    AnchorStatus anchor = anchorStatus;
    if (!terminating.get() && call != null) {
      EventReporter.reportP2pCall("Success", terminating.get(), call, anchor, getRootId(),
          source2, getTargetJid(), getPrice(), call == null ? "" : call.getPhoneSource(), getPrivateOrMatchType(),
          false, "call");
      // onClick later turns this into connect seconds for the cancel report.
      connectStartTime = SystemClock.elapsedRealtime();
      // state is sent with reportExitCall, so the exit event shows the last stage reached;
      // showRechargeDialog sets it to "recharge".
      state = "start_call";
      // The friend flag travels as the string "true" or "false" in the call's transmit params.
      call.putTransmitParam("isFriend", String.valueOf(UIHelper.isFriend(contactJid)));
      call.setSpecialCall(SessionManager.getInstance().isFreeCall());
      XMPPCallManager.shared().sendP2pCall(call);
      refreshCallState();
      // The root event goes only to anchor JIDs, and only while SessionManager.isSight() is false.
      if (SessionManager.isAnchorJid(contactJid) && !SessionManager.isSight()) {
        ChatHelper.sendRootEvent(contactJid, UIHelper.getRoot(getContext()), source);
      }
      LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("com.selrevan.video.live.chat.send_p2p_call"));
    } else {
      EventReporter.reportP2pCall("Failure", terminating.get(), call, anchor, getRootId(),
          source2, getTargetJid(), getPrice(), call == null ? "" : call.getPhoneSource(), getPrivateOrMatchType(),
          false, "call");
    }
    String targetJid = getTargetJid();
    if (SessionManager.isAnchorJid(targetJid)) {
      // Only the target JID is queried. The result goes to onOnlineStatusFetched, and the
      // subscription is bound with bindUntilDestroy().
      RxUtils.subscribeBound(ApiProvider.requestMultiOnlineStatus(null, new String[]{targetJid}),
          bindUntilDestroy(), this::onOnlineStatusFetched, new ErrorPrinter());
    }
  }

  /**
   * Shows a long failed-call toast and finishes the host activity when it is still valid. The exit
   * report is left to onDestroy.
   */
  @Override
  public final void onCallFailure(Throwable throwable) {
    ToastUtil.makeText(getContext(), R.string.failed_to_make_a_call, Toast.LENGTH_LONG).show();
    Activity activity = getActivity();
    if (UIHelper.isValidActivity(activity)) {
      activity.finish();
    }
  }

  /**
   * Any message other than "rejected", null included, shows the recipient-busy toast. If the call
   * never reached CONVERSATION, the connect-failed and outcome events carry the message and the
   * milliseconds since startElapsedTime. finishCall(true) runs in every case.
   */
  @Override
  public final void onCallEnd(String message) {
    if (!TextUtils.equals(message, "rejected")) {
      LBEToast.makeToast(MiApp.instance, R.string.recipient_busy, Toast.LENGTH_SHORT).show();
    }
    if (callState.getState() != CallState.CONVERSATION) {
      EventReporter.reportVideoChatConnectFailed(source, message, "call", getTargetJid()
          , call == null ? "" : call.getPhoneSource(), getPrice(), "",
          System.currentTimeMillis() - startElapsedTime, getRootId(), "call");
      EventReporter.reportVideoChatConnectOutcome(System.currentTimeMillis() - startElapsedTime,
          getTargetJid(), call == null ? "" : call.getPhoneSource(), "call", getPrice(), message, false);
    }
    finishCall(true);
  }

  /**
   * position is handed to the gifts view as its coin count, with digest passed along unchanged; a
   * reward request follows.
   */
  @Override
  public final void seekTo(long position, boolean digest) {
    viewBinding.matchInfoInclude.giftsView.updateCoins(position, digest);
    PaymentListenerHub.getInstance();
    RewardManager.getInstance().requestReward();
  }

  /**
   * Restarts the on-screen count-down from the time left that the presenter reports.
   */
  @Override
  public final void setPosition(long timeLeft) {
    viewBinding.countDownView.start(timeLeft);
  }

  /**
   * diff is passed to the insufficient-coins dialog along with the story context. The presenter's
   * autoPlay is switched off first, and onChange switches it back on. Nothing happens once the
   * activity is no longer valid.
   */
  @Override
  public final void setVolume(int diff) {
    if (!UIHelper.isValidActivity(getActivity())) {
      return;
    }
    livePresenter.autoPlay = false;
    RechargeDialogs.showInsufficientCoinsDialog(diff, getActivity(), getTargetJid(),
        getRootId(), storyId, getStoryStepString());
  }

  /**
   * Caller screens show the count-down through a post to the content container, so it becomes
   * visible on a later main-thread turn. The avatar is bound twice: as the background view, and as
   * a bitmap into avatarImage. The bitmap callback checks viewBinding because it can arrive after
   * the view is gone.
   */
  @Override
  public final void onProfileLoaded(UserProfile userProfile) {
    super.onProfileLoaded(userProfile);
    if (isCaller) {
      viewBinding.contentContainer.post(() -> viewBinding.countDownView.setVisibility(View.VISIBLE));
    }

    this.userProfile2 = userProfile;
    ImageBinder.load(viewBinding.overlayInclude.avatarBackground, SessionManager.getProfileAvatar(userProfile));
    if (getContext() != null) {
      ImageBinder.loadBitmap(getContext(), SessionManager.getProfileAvatar(userProfile2), new ImageCallback<Bitmap>() {
        @Override
        public void onLoaded(Bitmap result) {
          if (viewBinding != null) {
            viewBinding.overlayInclude.avatarImage.setImageBitmap(result);
          }
        }
      });
    }
  }

  /**
   * Cancels tracked animators and, when videoShown, shows overlay child 0 again and stops
   * playback. It then releases and hides the player and cover, and ends the fade animator with the
   * match progress full. Exceptions from animators and stopPlayback are swallowed so the rest of
   * the teardown still runs. It is called on connect and on destroy.
   */
  public final void releaseVideo() {
    // end all video related animation
    try {
      for (ValueAnimator animator : animators) {
        if (animator != null) {
          animator.removeAllListeners();
          animator.cancel();
        }
      }
    } catch (Exception ignored) {

    }
    if (videoShown && viewBinding != null) {
      // Child 0 of the overlay container is the view resumeVideo hides; it is shown again here.
      if (viewBinding.overlayContainer.getChildCount() > 0) {
        viewBinding.overlayContainer.getChildAt(0).setVisibility(View.VISIBLE);
      }
      try {
        viewBinding.overlayInclude.player.stopPlayback();
      } catch (Exception ignored) {

      }
    }
    videoShown = false;
    if (viewBinding != null) {
      // The completion listener is cleared before release, so a late completion no longer reaches
      // resumeVideo.
      viewBinding.overlayInclude.player.setOnCompletionListener(null);
      viewBinding.overlayInclude.player.release();
      viewBinding.overlayInclude.player.setVisibility(View.GONE);
      viewBinding.overlayInclude.coverLayout.setVisibility(View.GONE);
      if (viewBinding != null && fadeAnimator != null) {
        fadeAnimator.end();
        fadeAnimator.removeAllUpdateListeners();
        // Progress 1.0 leaves the match bar full once the fade stops.
        viewBinding.userProfileInclude.matchProgress.setProgress(1.0f);
      }
    }
  }

  /**
   * Marks the fragment as caller in CALL state, shows the cover with the anchor placeholder, and
   * hides the connecting and ripple views. It loads a blurred bitmap of a bundled drawable into
   * the avatar image; BlurTransformation(4, 5) is radius 4 with 5x downsampling. It then wires the
   * recharge and count-down listeners and reads price and source from the arguments, which must
   * therefore be non-null here.
   */
  @Override
  public final void setupLayoutSizes() {
    super.setupLayoutSizes();
    isCaller = true;
    callState.setState(CallState.CALL);

    viewBinding.overlayInclude.coverLayout.setVisibility(View.VISIBLE);
    viewBinding.overlayInclude.placeholderIcon.setImageResource(R.drawable.placeholder_anchor);
    viewBinding.userProfileInclude.connectingLayout.setVisibility(View.GONE);
    viewBinding.rippleBackground.setVisibility(View.GONE);
    if (getContext() != null) {
      Context context = getContext();
      ImageCallback<Bitmap> target = new ImageCallback<Bitmap>() {
        @Override
        public void onLoaded(Bitmap result) {
          if (viewBinding != null) {
            viewBinding.overlayInclude.avatarImage.setImageBitmap(result);
          }
        }
      };
      // load(int) keys the request on Glide's own resource signature (app version and night mode).
      Glide.with(context).asBitmap().load(R.drawable.test_profile)
          .transform(new BlurTransformation(4, 5))
          .into(target);
    }
    final boolean userBlur = PreferenceStore.getInstance().getBoolean("blur_switcher");
    viewBinding.matchInfoInclude.giftsView.setOnRechargeClickListener(rechargeClickListener);
    viewBinding.countDownView.setCountDownListener(this);

    price = getArguments().getInt("extra_prices", -1);

    source = getArguments().getString("source");
  }

  /**
   * A target who is already a friend gets FRIEND set and synced into the call. With arguments
   * present, the target's account is requested with FETCH_ACCOUNT. The answer goes to
   * AccountRoleConsumer and errors go to ErrorConsumer.
   */
  @Override
  public final void onCallStateReset() {
    super.onCallStateReset();
    if (UIHelper.isFriend(getTargetJid())) {
      friendRelationship = FriendRelationship.FRIEND;
      syncFriendStateToCall();
    }
    if (getArguments() != null) {
      final String jid = getArguments().getString("EXTRA_CONTACT");
      RxUtils.subscribe(ApiProvider.requestAccountService(RequestParams.create()
              .put("targetJid", new String[]{jid})
              .put("action", Integer.valueOf(ActionCodes.FETCH_ACCOUNT))),
          new AccountRoleConsumer(this), new ErrorConsumer());
    }
  }

  @Override
  public final void onCountDownStart() {

  }

  /**
   * Records count_down_finish in callParams, which reportExitCall later sends, then ends the call
   * with false.
   */
  @Override
  public final void onCountDownFinish() {
    callParams.put("error_reason", "count_down_finish");
    endCall(false);
  }

  /**
   * When DialogManager reports a dialog shown, the user-blocked event is reported with the seconds
   * since the presenter's start time. "block" is recorded as the reason and the call ends.
   */
  @Override
  public final void onDialogShown() {
    String targetJid = getTargetJid();
    EventReporter.reportVideoChatUserBlocked(ChatHelper.elapsedSeconds(livePresenter.startTime), targetJid);
    callParams.put("error_reason", "block");
    endCall(false);
  }

  /**
   * The success outcome is measured before super runs, so its elapsed time leaves out the base
   * connect work. Then the overlay video is released and blur is re-sent to the peer when the
   * preference is on. Finally delayedFinishCheck runs and the presenter gets the match source
   * type.
   */
  @Override
  public final void onCallConnected() {
    EventReporter.reportVideoChatConnectOutcome(System.currentTimeMillis() - startElapsedTime,
        getTargetJid(), call == null ? "" : call.getPhoneSource(), "call", getPrice(), "", true);
    super.onCallConnected();
    releaseVideo();
    if (PreferenceStore.getInstance().getBoolean("blur_switcher")) {
      sendBlurState(true);
    }
    delayedFinishCheck();
    livePresenter.sourceTag = getMatchSourceType();
  }

  /**
   * isCallConnected is cleared only after the base finishCall has run while it was still set.
   */
  @Override
  public final void finishCall(boolean shouldFinishFragment) {
    super.finishCall(shouldFinishFragment);
    if (isCallConnected) {
      isCallConnected = false;
    }
  }

  /**
   * The entrance always counts zero and does nothing on show or hide. A selected prop id is looked
   * up and reported even when not found, and only a found prop reaches sendGift.
   */
  @Override
  public final CountableListener createEntranceProvider() {
    return new ExtendedCountListener() {
      @Override
      public int getCount() {
        return 0;
      }

      @Override
      public void onShow() {
      }

      @Override
      public void onHide() {
      }

      @Override
      public void onPropSelected(String propId) {
        VCProto.VPBProp prop = ChatHelper.findPropById(propId);
        EventReporter.reportActivitySuspendClick(prop, "video", getTargetJid());
        if (prop != null) {
          sendGift(VideoCallFragment.this, prop);
        }
      }
    };
  }

  /**
   * Only the first status entry is used: 1 is online, 2 busy, any other value offline. A null or
   * empty answer leaves the status as it was.
   */
  public final void onOnlineStatusFetched(VCProto.GetMultiOnlineStatusResponse response) {
    if (response != null && response.onlineStatusInfo != null && response.onlineStatusInfo.length > 0
        && response.onlineStatusInfo[0] != null) {
      int onlineStatus = response.onlineStatusInfo[0].onlineStatus;
      // For example, statuses [2, 1] give busy, since index 0 alone is read.
      anchorStatus = onlineStatus == 1 ? AnchorStatus.online : onlineStatus == 2 ? AnchorStatus.busy : AnchorStatus.offline;
    }
  }

  /**
   * Does nothing when checkVipRequired rejects the prop's obtain method. With enough coins for
   * gemsPrice, the presenter sends the prop with the call SID and match source. The send happens
   * at once, or after runAfterReveal when the prop id matches the current story step. Then both
   * panels hide and the send is reported as star_ask_for_gifts or gift_button. Without enough
   * coins the recharge view opens and the shortfall is reported.
   */
  public static void sendGift(VideoCallFragment fragment, VCProto.VPBProp prop) {
    if (ChatHelper.checkVipRequired(prop.obtainMethod)) {
      if (ChatHelper.hasEnoughCoins(prop.gemsPrice)) {
        boolean handled = fragment.isSameStoryStep(prop.id);
        if (handled) {
          fragment.runAfterReveal(result -> {
            fragment.livePresenter.sendGiftProp(prop, fragment.getCallSidOrEmpty(), fragment.getMatchSourceType());
          });
        } else {
          fragment.livePresenter.sendGiftProp(prop, fragment.getCallSidOrEmpty(), fragment.getMatchSourceType());
        }
        fragment.viewBinding.matchInfoInclude.beautyView.hideView();
        fragment.viewBinding.matchInfoInclude.giftsView.hideView();
        EventReporter.reportGiftPropSelect("event_send_gift", fragment.getTargetJid(), "video", prop,
            fragment.getMatchSourceType(), handled ? "star_ask_for_gifts " : "gift_button",
            fragment.getPhoneSourceOrEmpty(), "", false, false);
      } else {
        fragment.showRecharge("gift_recharge_insufficient");
        EventReporter.reportGiftPropSelect("event_click_gift_insufficient", fragment.getTargetJid(),
            "video", prop, fragment.getMatchSourceType(), "", fragment.getPhoneSourceOrEmpty(), "", false, false);
      }
    }
  }

  /**
   * Posted by onResume with no delay and by recharge dismissal after 200 ms. It records
   * no_enough_coins as the exit reason and finishes the activity. onDestroy removes any pending
   * post.
   */
  public final Runnable insufficientCoinsAction = new Runnable() {
    @Override
    public void run() {
      if (!UIHelper.isValidActivity(getActivity())) {
        return;
      }
      callParams.put("error_reason", "no_enough_coins");
      getActivity().finish();
    }
  };

  /**
   * Set as purchaseCallback on each dialog that showRechargeDialog opens.
   */
  public final RalnoZaCloseListener rechargeListener = new RalnoZaCloseListener() {

    @Override
    public void onDismiss() {
      if (UIHelper.isValidActivity(getActivity())) {
        PaymentListenerHub.getInstance();
        handler.postDelayed(insufficientCoinsAction, 200L);
      }
    }

    @Override
    public void onCloseResult(boolean consumed) {
      // A consumed purchase dials through startCall, which returns at once if callStarted is
      // already true.
      if (consumed) {
        startCall();
      }
    }
  };

  /**
   * Reopens the recharge dialog without the guide message; onDestroy removes it from the handler.
   */
  public final Runnable retryAction = new Runnable() {
    @Override
    public void run() {
      showRechargeDialog(false);
    }
  };

  /**
   * Recharge button of the gifts view. Its result is ignored and it always opens the recharge
   * flow.
   */
  public final ResultCallback rechargeClickListener = result -> showRecharge("gift_recharge");

  /**
   * Sets state to "recharge" for the exit report. It shows a LiveRechargeDialogFragment in the
   * child fragment manager under tag_video_chat.
   */
  public final void showRechargeDialog(boolean showGuide) {
    state = "recharge";
    LiveRechargeDialogFragment fragment;
    if (showGuide) {
      // The guide text formats price into its placeholder; for example, a price of 60 puts 60 into
      // the message.
      String message = MiApp.instance.getString(R.string.recharge_for_coins_that_call_one_anchor, price);
      fragment = LiveRechargeDialogFragment.newInstance(getTargetJid(), source2, message,
          getRootId(), storyId, getStoryStepString(), null, getSourceTypeOrEmpty(), getCallSidOrEmpty());
    } else {
      fragment = LiveRechargeDialogFragment.newInstance(getTargetJid(), source2,
          getRootId(), storyId, getStoryStepString(), null, null, getSourceTypeOrEmpty(), getCallSidOrEmpty());
    }
    fragment.purchaseCallback = rechargeListener;
    fragment.show(getChildFragmentManager(), "tag_video_chat");
  }

  /**
   * Hides the beauty view. showDefaultView runs from the gifts view's hide callback, or directly
   * when hideView returns false. scene is not read here.
   */
  public final void showRecharge(String scene) {
    viewBinding.matchInfoInclude.beautyView.hideView();
    if (!viewBinding.matchInfoInclude.giftsView.hideView(hidden -> showDefaultView(), true)) {
      showDefaultView();
    }
  }

  /**
   * Opens the recharge screen through showRalnoZa with a null first argument and the fragment's
   * source.
   */
  public final void showDefaultView() {
    showRalnoZa(null, source);
  }

  /**
   * Gift panel taps go straight to sendGift with this fragment.
   */
  public final ItemClickListener2<VCProto.VPBProp> giftItemClickListener = new ItemClickListener2<VCProto.VPBProp>() {
    @Override
    public void onItemClick(VCProto.VPBProp object) {
      sendGift(VideoCallFragment.this, object);
    }
  };

  /**
   * Emoji category unlock. A confirm dialog with EmojiUnlockCheckRunnable opens when the balance
   * cannot cover the price. Otherwise an UNLOCK_EMOJIS deal is requested for the category id, and
   * its subscription is kept in tokens. The deal consumers receive this listener rather than the
   * fragment.
   */
  public final ItemClickListener2<VCProto.MaterialCategory> unlockClickListener = new DealListener() {
    @Override
    public void onItemClick(VCProto.MaterialCategory category) {
      final int price = category.price;
      long balance = AccountHelper.getInstance().getGemsBalance();
      boolean networkDialogShown = false;
      // Zero balance or a non-positive price count as not covered. Balance 50 with price 80 shows
      // the dialog, while 80 with 80 sends the request. If the activity is invalid the dialog is
      // skipped and the request goes out.
      if (!(balance > 0L && price > 0 && balance >= price)) {
        if (UIHelper.isValidActivity(getActivity())) {
          networkDialogShown = true;
          RechargeDialogs.showConfirmDialog(getActivity(), new EmojiUnlockCheckRunnable(VideoCallFragment.this));
        }
      }
      if (!networkDialogShown) {
        tokens.add(RxUtils.subscribe(ApiProvider.requestVpbDeal(RequestParams.create()
            .put("action", ActionCodes.UNLOCK_EMOJIS)
            .put("id", String.valueOf(category.categoryId))), new DealResponseConsumer(this),
            new GiftErrorConsumer(this)));
      }
    }
  };

  /**
   * Runs after the base creation because it needs viewBinding's gifts view and emoji panel.
   */
  @Override
  public final void onCreateBehavior() {
    super.onCreateBehavior();
    viewBinding.matchInfoInclude.giftsView.setOnItemClickListener(giftItemClickListener);
    viewBinding.matchInfoInclude.emojiPanel.setOnUnlockClickListener(unlockClickListener);
  }

  /**
   * The presenter for this screen is a TimedLivePresent bound to the host activity and this
   * fragment.
   */
  @Override
  public final VideoChatPresenter createPresenter() {
    return new TimedLivePresent(getActivity(), this);
  }

  @Override
  public final String getDialType() {
    return "call";
  }

  /**
   * Stores the switch in blur_switcher and tracks it with the target JID. Turning it on shows a
   * toast; turning it off refreshes beauty. The peer is told the new state, then the top and
   * bottom panels are rebuilt so configureTopPanels reads the new preference.
   */
  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    PreferenceStore.getInstance().putBoolean("blur_switcher", isChecked);
    String starJid = getTargetJid();
    EventParams params = EventReporter.baseParams();
    params.put("star_jid", starJid);
    params.put("blur_status", isChecked);
    EventReporter.trackEvent("event_video_blur_status", params);
    if (isChecked) {
      // A toast failure is only printed, so the peer update and panel rebuild still happen.
      try {
        LBEToast.makeToast(getActivity(), R.string.start_blur_cam, Toast.LENGTH_SHORT).show();
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      livePresenter.refreshBeauty();
    }
    sendBlurState(isChecked);
    if (UIHelper.isValidActivity(getActivity())) {
      configureTopPanels(isChatBarShown);
      showBottomPanel(isChatBarShown);
    }
  }

  /**
   * Runs only while videoShown. onCompletion also calls it, so a finished video is started again.
   */
  public final void resumeVideo() {
    if (videoShown && viewBinding != null) {
      if (viewBinding.overlayContainer.getChildCount() > 0) {
        viewBinding.overlayContainer.getChildAt(0).setVisibility(View.INVISIBLE);
      }
      viewBinding.overlayInclude.player.start();
    }
  }

  /**
   * Every resume restarts the overlay video. Only the first checks canAffordCall, and then either
   * dials or posts insufficientCoinsAction with no delay.
   */
  @Override
  public void onResume() {
    super.onResume();
    resumeVideo();
    if (needsResume) {
      needsResume = false;
      if (ChatHelper.canAffordCall(price, getTargetJid())) {
        startCall();
      } else {
        handler.postDelayed(insufficientCoinsAction, 0);
      }
    }
  }

  /**
   * The action_fast_dial click reports cancel and a hangup outcome, then cancels through the base.
   * It saves a history entry of type 4 whose start and end are both now. It reports connect-cancel
   * seconds, drops the friend listener, sends the exit report once, finishes the activity and
   * resets the app state. Every click, this one included, then reaches the base onClick.
   */
  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.action_fast_dial) {
      long callTimeElapsed = System.currentTimeMillis() - callStartTime;
      EventReporter.reportVideoChatConnectCancel(callTimeElapsed, getTargetJid(), source, "call",
          call == null ? "" : call.getPhoneSource(), getPrice(), ChatHelper.canAffordCall(price,
              getTargetJid()), getRootId());
      EventReporter.reportVideoChatConnectOutcome(System.currentTimeMillis() - startElapsedTime, getTargetJid(),
          call != null ? call.getPhoneSource() : "", "call", getPrice(), "hangup", false);
      super.cancelCall();
      if (getVideoHistory() != null) {
        getVideoHistory().setVideoStartTime(System.currentTimeMillis());
        getVideoHistory().setVideoEndTime(System.currentTimeMillis());
        getVideoHistory().setVideoType(4);
        getVideoHistory().setSource(StringUtils.normalize(getPhoneSourceOrEmpty()));
        VideoHistoryManager.instance.saveHistory(getVideoHistory());
      }
      long connectTimeElapsed = ChatHelper.elapsedSeconds(connectStartTime);
      EventReporter.reportUserConnectCancelClick(getTargetJid(), ChatHelper.elapsedSeconds(startElapsedTime),
          connectTimeElapsed, anchorStatus, getRootId(), source2);
      FriendManager.getInstance().removeListener(this);
      // initialized is the once-only gate shared with onDestroy. Whichever runs first sends
      // reportExitCall, and compareAndSet makes the other skip it.
      if (initialized.compareAndSet(false, true)) {
        EventReporter.reportExitCall(source, getCallSidOrEmpty(), state, active, callParams, getRootId(),
            anchorStatus, getPrivateOrMatchType(), false, "call");
      }
      if (UIHelper.isValidActivity(getActivity())) {
        getActivity().finish();
      }
      MiApp.instance.appState.setState(CallState.NORMAL);
    }
    super.onClick(v);
  }

  @Override
  public final void onCompletion(VideoPlayer player) {
    resumeVideo();
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewBinding.userProfileInclude.nameLabel.setVisibility(View.GONE);
    viewBinding.userProfileInclude.statusLabel.setVisibility(View.GONE);
    viewBinding.userProfileInclude.backButton.setOnClickListener(this);
    viewBinding.matchInfoInclude.hintText.setText(R.string.swipe_right_to_accept);

    final String contact = getTargetJid();
    final String source = getArguments() == null ? "star_video" : getArguments().getString("source");

    EventParams params = EventReporter.baseParams();
    params.put("star_jid", contact);
    params.put("source", source);
    EventReporter.trackEvent("event_user_connect_page", params);

    DialogManager.getInstance().addListener(this);
    PaymentListenerHub.getInstance().addListener(this);
    vipChecked = AccountHelper.getInstance().isVip();
    SessionManager.getInstance().addAccountListener(this);

    String targetJid = getTargetJid();
    // this.source is the field set in setupLayoutSizes, not the local source above, which falls
    // back to star_video without arguments.
    String source2 = this.source;
    String phoneSource = call != null ? call.getPhoneSource() : "";
    String price = getPrice();
    // this.price is the int field; the local price above is the formatted string, such as
    // "60coin".
    boolean canAfford = ChatHelper.canAffordCall(this.price, getTargetJid());
    EventParams connectParams = EventParams.of("target_jid", targetJid, "call_in_source", "other");
    connectParams.put("is_goddess", UIHelper.isAnchor(targetJid));
    connectParams.put("source", source2);
    connectParams.put("price", price);
    connectParams.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
    if (UIHelper.isFriend(targetJid)) {
      connectParams.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
    } else {
      connectParams.put("friend_type", "");
    }
    connectParams.put("phone_type", "call");
    connectParams.put("phone_source", phoneSource);
    connectParams.put("coins_enough", canAfford);
    EventReporter.trackEvent("event_video_chat_connect_page", connectParams);
  }

  /**
   * Returns whatever hideViews gives for the beauty, gifts, input and emoji panels, and false when
   * there is no binding.
   */
  @Override
  public final boolean onBackPressed() {
    if (viewBinding == null) {
      return false;
    }
    return ChatHelper.hideViews(false, null,
        viewBinding.matchInfoInclude.beautyView,
        viewBinding.matchInfoInclude.giftsView,
        viewBinding.matchInfoInclude.inputView,
        viewBinding.matchInfoInclude.emojiPanel);
  }

  @Override
  public final void onCallBlur(String peerJid, boolean remoteBlurState) {
  }

  /**
   * Every ICE update, whatever its state, posts a handler task that sets the connecting text,
   * shows the match progress and starts the fade animation.
   */
  @Override
  public final void onUpdateIce(String state) {
    super.onUpdateIce(state);
    handler.post(new Runnable() {
      @Override
      public void run() {
        // 开始动画
        viewBinding.userProfileInclude.statusText.setText(R.string.connecting);
        viewBinding.userProfileInclude.matchProgress.setVisibility(View.VISIBLE);
        startFadeAnimation();
      }
    });
  }

  @Override
  public final void onFirstFrameRendered() {
    super.onFirstFrameRendered();
  }

  /**
   * Pauses the overlay player only while videoShown, the counterpart of resumeVideo in onResume.
   */
  @Override
  public final void onPause() {
    super.onPause();
    if (videoShown && viewBinding != null) {
      viewBinding.overlayInclude.player.pause();
    }
  }

  /**
   * A failing base onDestroy is only printed, so the rest still runs. Call state goes to NORMAL
   * and the video is released. The exit report is sent unless onClick already sent it. Pending
   * handler posts are removed and the dialog, payment and account listeners are unregistered.
   */
  @Override
  public final void onDestroy() {
    try {
      super.onDestroy();
    } catch (Exception e) {
      e.printStackTrace();
    }
    callState.setState(CallState.NORMAL);
    releaseVideo();
    if (initialized.compareAndSet(false, true)) {
      EventReporter.reportExitCall(source, getCallSidOrEmpty(), state, active, callParams, getRootId(),
          anchorStatus, getPrivateOrMatchType(), false, "call");
    }
    if (handler != null) {
      handler.removeCallbacks(insufficientCoinsAction);
      handler.removeCallbacks(retryAction);
    }
    DialogManager.getInstance().removeListener(this);
    PaymentListenerHub.getInstance().removeListener(this);
    SessionManager.getInstance().removeAccountListener(this);
  }

  /**
   * Nothing happens once the fragment is detached or while any live permission is still missing.
   * With every permission granted it dials, or opens the recharge dialog with the price guide when
   * the call cannot be afforded.
   */
  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (getContext() == null || !isAdded()) {
      return;
    }
    if (EasyPermissions.hasPermissions(getContext(), LivePermissions.PERMISSIONS)) {
      if (!ChatHelper.canAffordCall(price, getTargetJid())) {
        showRechargeDialog(true);
      } else {
        startCall();
      }
    }
  }

  /**
   * Only ReceivedDemandGift is handled here; other types go to the base. When the prop is found,
   * the hint shows its name and the event gets its title and gems price. The gift button is
   * rebound to a GiftClickListener for it, the show event is reported and the prebuilt icon
   * rendered. Otherwise a not_found event is reported and the hint and button stay unchanged.
   */
  @Override
  public final void addGiftMessage(MessageItem giftMessage) {
    if (giftMessage.type == MessageType.ReceivedDemandGift) {
      DemandGiftMessage treasureMessage = (DemandGiftMessage) giftMessage;
      demandGiftEvent = treasureMessage;
      selectedTypeKey = treasureMessage.giftId;
      VCProto.VPBProp propsPojo = ChatHelper.findPropById(selectedTypeKey);
      if (propsPojo != null) {
        viewBinding.matchInfoInclude.hintText.setText(ChatHelper.getPropDisplayName(propsPojo));
        demandGiftEvent.propName = propsPojo.title;
        demandGiftEvent.price = propsPojo.gemsPrice;
        viewBinding.matchInfoInclude.giftButton.setOnClickListener(new GiftClickListener(this, propsPojo));
        EventReporter.reportVideoChatGiftMessageShow(demandGiftEvent, getTargetJid(), true, "",
            getTargetJid());
        renderPrebuiltGift(GiftPrefabs.getIcon(propsPojo));
      } else {
        EventReporter.reportVideoChatGiftMessageShow(demandGiftEvent, getTargetJid(), false,
            "not_found", getTargetJid());
      }
    } else {
      super.addGiftMessage(giftMessage);
    }
  }

  @Override
  public final String getProfileImageUrl(UserProfile userProfile) {
    return ChatHelper.getProfileImageUrl(userProfile);
  }

  @Override
  public final void onPaymentEvent() {
    PaymentListenerHub.getInstance();
  }

  /**
   * VIP is rechecked only while it is not yet known, and lifetime VIP accounts count too. The
   * gifts view then shows the current gems balance. When the remaining seconds allow gift use,
   * autoPlay is restored and the count-down is cancelled.
   */
  @Override
  public final void onChange(VCProto.AccountInfo info) {
    boolean nowVip = false;
    if (!vipChecked) {
      if (AccountHelper.getInstance().isVip()) {
        nowVip = true;
      } else {
        VCProto.UserAccount account = AccountHelper.getInstance().getUserAccount();
        if (account != null && account.isLifetimeVip) {
          nowVip = true;
        }
      }
    }
    if (nowVip) {
      vipChecked = true;
    }
    viewBinding.matchInfoInclude.giftsView.updateCoins(AccountHelper.getInstance().getGemsBalance(), true);
    if (VideoChatPresenter.canUseGiftWithLevel(livePresenter.getRemainingSeconds())) {
      livePresenter.autoPlay = true;
      viewBinding.countDownView.cancel();
    }
  }

  /**
   * With blur on and a valid activity, the target group is bottom-left when the chat bar shows and
   * the overlay container otherwise. The local renderer and any earlier overlay are detached, and
   * a full-size center-crop image is added to that group. The image first fades in the saved blur
   * bitmap, then the current user's avatar once loaded. With blur off the base layout applies.
   */
  @Override
  public final void configureTopPanels(boolean chatBarShown) {
    if (PreferenceStore.getInstance().getBoolean("blur_switcher") && UIHelper.isValidActivity(getActivity())) {
      ViewGroup group;
      if (chatBarShown) {
        group = viewBinding.bottomLeft;
      } else {
        group = viewBinding.overlayContainer;
      }
      WebRtcManager manager = WebRtcManager.instance;
      if (group != null) {
        View blurView = manager.localRenderer;
        // The renderer is removed only when it sits in the chosen group.
        if (blurView != null && blurView.getParent() == group) {
          group.removeView(manager.localRenderer);
        }
      }
      // Without this detach, repeated calls would stack one overlay per panel change.
      if (blurOverlay != null && blurOverlay.getParent() instanceof ViewGroup) {
        ((ViewGroup) blurOverlay.getParent()).removeView(blurOverlay);
      }
      ImageView imageView = new ImageView(getActivity());
      imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
      imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      ChatHelper.fadeInImage(imageView, getBlurBitmap(), getBlurBitmap());
      FragmentActivity activity = getActivity();
      User user = StringUtils.core().currentUserModel();
      ImageBinder.loadBitmap(activity, user == null ? "" : user.getAvatarURL(), new ImageCallback<Bitmap>() {
        @Override
        public void onLoaded(Bitmap bitmap) {
          ChatHelper.fadeInImage(imageView, bitmap, bitmap);
        }
      });
      group.addView(imageView);
      blurOverlay = imageView;
    } else {
      super.configureTopPanels(chatBarShown);
    }
  }

  /**
   * For example, price 60 gives "60coin", and a missing argument gives "-1coin".
   */
  @Override
  public final String getPrice() {
    return price + "coin";
  }

  /** The category unlock listener; its deal request's consumers reach the fragment through it. */
  public abstract class DealListener implements ItemClickListener2<VCProto.MaterialCategory> {
    /**
     * Both fields point at the enclosing fragment.
     */
    public final VideoCallFragment fragment = VideoCallFragment.this;
    public final VideoCallFragment outer = VideoCallFragment.this;
  }

  /** The request code of this screen's own requests (read by the shrunk dispatchers, as DEFAULT_SOURCE_FLAG). */
  public static final int REQUEST_CODE = 0;

  /** The blurred local frame that BitmapDownscaler last saved (ActionCodes.BLUR_PATH), or null before there is one. */
  public final Bitmap getBlurBitmap() {
    // The file is decoded again on every call; BitmapFactory.decodeFile returns null when it is
    // missing or cannot be decoded.
    return android.graphics.BitmapFactory.decodeFile(constants.ActionCodes.BLUR_PATH);
  }
}
