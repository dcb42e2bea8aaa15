/*
 * Drives the screen for a one-to-one video call, from the first dial or ring through the live
 * conversation to teardown. onCreateView builds the layout binding, matchViewModel and the
 * VideoChatPresenter, and wires the panels to them. onActivityCreated registers with WebRtcManager
 * and loads preferences. onCallConnected switches callState to CONVERSATION, which is the state
 * that chat messages, quality reports and the chat-bar toggle check before they act. The friend
 * fields (friendRelationship, friendRequestState, shouldRequestFriend) are updated by button
 * clicks, FriendManager events and loadFriendRelative, and syncFriendStateToCall copies them into
 * the XMPP call. finishCall resets that state, saves call history, reports the exit once and
 * unregisters what setup added.
 */
package app.call;

import image.ImageBinder;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.schedulers.Schedulers;
import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.VideoHistoryInfo;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.bumptech.glide.Glide;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import android.util.Pair;
import download.PropFileType;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.MultiCallback;
import com.selrevan.video.live.chat.model.FriendRelationship;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaFragment;
import com.selrevan.video.live.chat.module.chat.footer.ChatFooterAnimatorListener;
import com.selrevan.video.live.chat.module.display.TransparentActionsActivity;
import com.selrevan.video.live.chat.module.friends.FriendActions;
import com.selrevan.video.live.chat.module.friends.FriendRequestCallback;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;
import com.selrevan.video.live.chat.module.friends.HandleFriendCallback;
import com.selrevan.video.live.chat.module.home.MappingFunction;
import com.selrevan.video.live.chat.module.live.adapter.WidgetsMultiTypeAdapter;
import com.selrevan.video.live.chat.module.live.present.BeautyListConsumer;
import com.selrevan.video.live.chat.module.live.present.CameraFilterMapper;
import com.selrevan.video.live.chat.module.live.present.ErrorPrinter;
import com.selrevan.video.live.chat.module.live.present.MainInfoCallback;
import com.selrevan.video.live.chat.module.live.present.ThreadAttachConsumer;
import com.selrevan.video.live.chat.module.live.present.VideoChatPresenter;
import com.selrevan.video.live.chat.module.live.view.LivePlayerControl;
import com.selrevan.video.live.chat.module.live.view.VideoChatInputView;
import com.selrevan.video.live.chat.module.match.fachat.FaChatMatchFragment;
import com.selrevan.video.live.chat.module.match.fachat.MatchTypeViewModel;
import com.selrevan.video.live.chat.module.notify.NotifyAction;
import com.selrevan.video.live.chat.module.notify.NotifyManager2;
import com.selrevan.video.live.chat.ui.widgets.BackPressHandler;
import com.selrevan.video.live.chat.ui.widgets.CustomDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selrevan.video.live.chat.utility.AgeUtils;
import com.selrevan.video.live.chat.utility.BeautyPreDrawListener;
import com.selrevan.video.live.chat.utility.BitmapCache;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.DpUtils;
import com.selrevan.video.live.chat.utility.InputPreDrawCallback;
import com.selrevan.video.live.chat.utility.ResultCallback;
import com.selrevan.video.live.chat.utility.RevealEndListener;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.ViewAnimations;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads.DispatchClickListener2;
import app.analytics.EventReporter;
import app.billing.CallbackDispatcher;
import app.chat.MessageItem;
import app.chat.MessageStatus;
import app.chat.callbacks.AppState;
import app.chat.messages.ChatManager;
import app.chat.messages.MessageSender;
import app.chat.observer.DeleteResultObserver;
import app.chat.item.BlockedUserItem;
import app.chat.tips.SystemTipMessage;
import app.chat.type.EntryType;
import prefs.PreferenceStore;
import app.databinding.EditInputBinding;
import app.databinding.FrameImageBinding2;
import app.databinding.LinearListBinding;
import app.databinding.LiveRoomBinding2;
import app.databinding.LiveRoomBinding5;
import app.databinding.TextBinding2;
import app.databinding.UserProfileBinding6;
import app.dialog.MessageSubscriber;
import entry.ActivityEntryCache;
import params.EventParams;
import app.features.FriendsRefreshConsumer;
import download.DownloadListener;
import download.DownloadManager;
import app.giftanim.GiftAnimationLoader;
import app.listener2.CountableListener;
import app.live.media.BitmapCallback;
import app.live.media.CallControlsView;
import app.live.media.CallState;
import app.live.media.CallStateListener;
import app.live.media.ChatHelper;
import app.live.media.VideoFrameFilter;
import app.live.media.VideoHistoryManager;
import app.live.media.WebRtcManager;
import app.rtc.RtcClient;
import errors.ErrorConsumer;
import app.rxsupport.SuccessConsumer;
import app.session.AccountHelper;
import app.session.MainInfoListener;
import app.session.SessionManager;
import app.session.UnitPriceCache;
import app.ui.CallbackAdapter;
import friends2.FriendManager;
import runtime.internal.RxUtils;
import runtime.internal.StringUtils;

/**
 * Implements the back-press, click, frame, RTC, main-info and friend listener interfaces, so the
 * views, WebRtcManager, SessionManager and FriendManager can call into this one object. Subclasses
 * supply the presenter, the entrance provider and the profile image URL.
 */
public abstract class BaseVideoCallFragment extends BaseCallFragment implements BackPressHandler,
        View.OnClickListener, VideoFrameFilter.FrameProcessedListener,
        LivePlayerControl, RtcClient.RtcEventListener, CompoundButton.OnCheckedChangeListener,
        MainInfoListener, FriendManager.FriendListener {
    /**
     * Whether the local preview sits in the bottom-left container (true) or in the overlay
     * (false). The chat-bar click flips it, showInputBar stores it, and showChatIfVisible applies
     * it again in onStart.
     */
    public boolean isChatBarShown = false;
    /**
     * Value that the avatar bitmap result callback in onProfileLoaded compares its Integer
     * against.
     */
    public static final int DEFAULT_INT_VALUE = 0;

    /**
     * Set in onCreateView. Most methods below use it without a null check, so they must run after
     * the view exists.
     */
    public LiveRoomBinding2 viewBinding;
    public FrameImageBinding2 emojiBinding;
    /**
     * Captured in onCallConnected from getCallSidOrEmpty. onViolationMessage compares incoming
     * sids with it, and the friend requests send it along.
     */
    public String callSid;
    /**
     * Phone source of the call, stored as the literal "null" when there is no call object. It is
     * passed to the friend invite callbacks.
     */
    public String callPhoneSource;
    /**
     * Built lazily by startFadeAnimation and reused on later starts. onDestroy drops its update
     * listeners and clears it.
     */
    public ValueAnimator fadeAnimator;
    public VideoChatPresenter livePresenter;
    public WidgetsMultiTypeAdapter chatAdapter;
    /**
     * Monotonic timestamp taken in onActivityCreated with SystemClock.elapsedRealtime, so
     * wall-clock changes do not affect it.
     */
    public long startElapsedTime;
    /**
     * Cache for getPlaceholderBitmap. The resource is decoded again only when this is null or has
     * been recycled.
     */
    public Bitmap blurBitmap;
    /**
     * onCallConnected combines this with a session role of 2 or 3 to skip sending the VIP chat
     * exchange info.
     */
    public boolean isFlashMatch = false;
    /**
     * Wall-clock millis of the last quality report. onFrameProcessed compares it against the
     * report interval, and because it starts at 0 the first periodic check passes as soon as the
     * call is active.
     */
    public long lastReportTime = 0L;
    public String storyId;
    /**
     * Read from the "step" argument in onCreateView. When the argument is absent it stays 0.
     */
    public int storyStep;
    public String currentStoryId;
    /**
     * Entry source taken from the "source" argument, or "no_source" when that argument is missing
     * or empty. It is used in friend reports and VIP events.
     */
    public String source2;
    /**
     * Hidden x position of chatPanel, computed in onCallConnected. Example: a panel at x=24 that
     * is 300 px wide gives -276 in left-to-right layouts and 324 in right-to-left layouts.
     */
    public int rightOffsetX;
    /**
     * Resting x of chatPanel, clamped to 0 or more. runAfterReveal and slideOutInfo compare the
     * panel's current x with it to tell whether the panel is showing.
     */
    public int leftOffsetX;
    public boolean isVipChatSupported;
    /**
     * Whether the peer reported VIP chat support; stored by onVipCallInfo.
     */
    public boolean targetSupportsVip;
    /**
     * Built lazily by getVideoHistory, then filled in by onProfileLoaded, onCallConnected and
     * finishCall. finishCall nulls it at the end so the next call starts a fresh record.
     */
    public VideoHistoryInfo videoHistoryInfo;
    /**
     * Set to a plain Object in onCreateView. onCallConnected only checks that it is non-null
     * before showing the activity entrance.
     */
    public Object billingClient;
    /**
     * Subscribed with a FriendsTaskHandler in onCallConnected. onDestroy disposes its disposables.
     */
    public final MessageSubscriber conversationTimer = new MessageSubscriber("1v1");
    /**
     * Created anew each time the controls popup is opened from onClick.
     */
    public CallControlsView screenshotHelper;
    public MatchTypeViewModel matchViewModel;
    /**
     * Turned on in onCallConnected. Nothing shown here turns it off again.
     */
    public boolean isCallConnected = false;
    /**
     * Loaded in onActivityCreated. onCallConnected and onFrameProcessed read it without a null
     * check, so they must not run before that.
     */
    public SharedPreferences preferences;

    /**
     * Progress dialog for the report screenshot. onClick creates it on first use;
     * dismissLoadingDialog and onDestroy close it.
     */
    public CustomDialog loadingDialog;
    /**
     * UNKNOWN until loadFriendRelative or a FriendManager event sets it. While it is UNKNOWN the
     * add-friend click is ignored, and finishCall sets it back to UNKNOWN.
     */
    public FriendRelationship friendRelationship = FriendRelationship.UNKNOWN;
    /**
     * Request direction: -1 for none, 1 sent, 2 received, 3 both. getFriendRequestState turns
     * these into strings. Example: sending while at 2 moves it to 3, and receiving while at 1 also
     * moves it to 3.
     */
    public int friendRequestState = -1;
    /**
     * Set to true by loadFriendRelative when the server reports a non-friend with no request code
     * from 1 to 3. finishCall uses it to choose its branch, and syncFriendStateToCall uses it to
     * drop the unconfirmed request.
     */
    public boolean shouldRequestFriend = false;
    /**
     * Guards the add-friend click against repeat taps while a request is in flight. It is volatile
     * because friendCallback may clear it from another thread than the click.
     */
    public volatile boolean isFriendActionPending = false;
    /**
     * Read by deleteFailedMessage (a value of 1 blocks deletion) and reset to -1 by finishCall.
     */
    public int unfriendState = -1;
    /**
     * Receives the result of the add-friend and accept-request calls made from onClick. Both paths
     * release isFriendActionPending so the button works again.
     */
    public final ApiCallback friendCallback = new ApiCallback() {
        @Override
        public final void onFail(String errorMessage) {
            isFriendActionPending = false;
        }

        @Override
        public final void onSuccess(Object result) {
            // The success payload must be a FriendRelationship; any other type throws
            // ClassCastException here, before the pending flag is released.
            FriendRelationship relationship = (FriendRelationship) result;
            friendRelationship = relationship;
            syncFriendStateToCall();

            // SEND_FRIEND and NON_FRIEND show a custom toast, centered and built from a bound
            // layout. FRIEND shows a plain toast. Any other value only updates the stored
            // relationship.
            switch (relationship) {
                case SEND_FRIEND:
                case NON_FRIEND: {
                    MiApp context = MiApp.instance;
                    String prompt = getResources().getString(2131886603);
                    TextBinding2 b = (TextBinding2) DataBindingUtil.bind(LayoutInflater.from(context).inflate(2131493454, null));
                    b.setText(prompt);
                    Toast toast = new Toast(context);
                    toast.setView(b.getRoot());
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                    viewBinding.matchInfoInclude.friendView.updateFriendRelationship(friendRelationship);
                    break;
                }
                case FRIEND: {
                    UIHelper.showToast(getResources().getString(2131887148));
                    viewBinding.matchInfoInclude.friendView.updateFriendRelationship(friendRelationship);
                    break;
                }
                default:
                    break;
            }
            // Cleared only after the UI update, so taps made while this callback runs are still
            // ignored.
            isFriendActionPending = false;
        }
    };

    /**
     * Attached to beautyView in onCreateBehavior. When the beauty panel opens it lifts the
     * overlay, tip, cover and like views by the panel's height and fades out the profile card;
     * when the panel closes it restores them.
     */
    public final CallStateListener screenshotListener = new CallStateListener() {
        @Override
        public final void onStateChanged(int height, boolean isShowing, boolean isImmediate) {
            LiveRoomBinding2 pa = viewBinding;
            ArgbEvaluator argbEvaluator = ViewAnimations.argbEvaluator;

            if (isShowing) {
                int panelHeight = ((LinearListBinding) pa.matchInfoInclude.beautyView.binding).container.getHeight();
                LiveRoomBinding5 info = pa.matchInfoInclude;
                // A height of 0 means the panel has not been laid out yet, so
                // BeautyPreDrawListener does the move once the panel is measured.
                if (panelHeight == 0) {
                    ((LinearListBinding) info.beautyView.binding).container.getViewTreeObserver()
                            .addOnPreDrawListener(new BeautyPreDrawListener(pa));
                }
                else {
                    ViewAnimations.setViewsShown(false, info.screenshotLayout, null);
                    // A negative height moves the views up. Example: a 240 px panel sets
                    // translationY to -240 on all four views.
                    ViewAnimations.translateViews(-((LinearListBinding) info.beautyView.binding).container.getHeight(),
                            pa.overlayContainer, pa.tipText, pa.coverImage, pa.likeIcon);
                    ViewAnimations.animateAlphaTo(info.profileCard, 0.0F).start();
                }
            }
            else {
                ViewAnimations.setViewsShown(true, pa.matchInfoInclude.screenshotLayout, null);
                ViewAnimations.translateViews(0, pa.overlayContainer, pa.tipText, pa.coverImage, pa.likeIcon);
                ViewAnimations.animateAlphaTo(pa.matchInfoInclude.profileCard, 1.0F).start();
                ViewAnimations.animateAlphaTo(pa.tipText, 1.0F).start();
            }

        }
    };

    /**
     * Attached to emojiPanel in onCreateBehavior. Showing hides the profile card and screenshot
     * button. An animated hide brings them back, while an immediate hide leaves them hidden.
     */
    public final CallStateListener chatFooterListener = new CallStateListener() {
        @Override
        public final void onStateChanged(int height, boolean isShowing, boolean isImmediate) {
            LiveRoomBinding2 pa = viewBinding;
            ArgbEvaluator argbEvaluator = ViewAnimations.argbEvaluator;

            if (isShowing) {
                ViewAnimations.animateAlphaTo(pa.matchInfoInclude.profileCard, 0.0F).start();
                ViewAnimations.setViewsShown(false, pa.matchInfoInclude.screenshotLayout, null);
            }
            else if (!isImmediate) {
                ViewAnimations.animateAlphaTo(pa.matchInfoInclude.profileCard, 1.0F).start();
                ViewAnimations.setViewsShown(true, pa.matchInfoInclude.screenshotLayout, null);
            }

            // The bottom views get true when the panel shows or the change is immediate, and false
            // only on an animated hide.
            ViewAnimations.animateBottomViews(pa, isShowing || isImmediate);
        }
    };

    /**
     * Attached to inputView in onCreateBehavior. height is the value the input view reports, and
     * it decides how far the profile card moves.
     */
    public final CallStateListener giftPanelListener = new CallStateListener() {
        @Override
        public final void onStateChanged(int height, boolean isShowing, boolean isImmediate) {
            LiveRoomBinding2 pa = viewBinding;
            ArgbEvaluator argbEvaluator = ViewAnimations.argbEvaluator;

            if (isShowing) {
                int inputHeight = ((EditInputBinding) pa.matchInfoInclude.inputView.binding).inputBar.getHeight();
                LiveRoomBinding5 info = pa.matchInfoInclude;
                // If inputBar has not been measured yet, InputPreDrawCallback gets the same height
                // and showing flag and repeats the move after layout.
                if (inputHeight == 0) {
                    UIHelper.onViewPreDrawCallback(((EditInputBinding) info.inputView.binding).inputBar,
                            new InputPreDrawCallback(height, pa, isShowing));
                }
                else {
                    // ViewAnimations.computeTargetY turns the reported height into the card's
                    // target translation.
                    int l = ViewAnimations.computeTargetY(pa, height);
                    ViewAnimations.setViewsShown(false, info.screenshotLayout, null);
                    ViewAnimations.translateViews(l, info.profileCard);
                    ViewAnimations.animateBottomViews(pa, isShowing);

                }
            }
            else {
                // Hiding returns the profile card to translation 0 and shows the screenshot button
                // again.
                ViewAnimations.setViewsShown(true, pa.matchInfoInclude.screenshotLayout, null);
                ViewAnimations.translateViews(0, pa.matchInfoInclude.profileCard);
                ViewAnimations.animateBottomViews(pa, isShowing);

            }

        }
    };

    /**
     * Attached to giftsView in onCreateBehavior. It follows the same show and hide rules as
     * chatFooterListener.
     */
    public final CallStateListener emojiPanelListener = new CallStateListener() {
        @Override
        public final void onStateChanged(int width, boolean isShowing, boolean isImmediate) {
            LiveRoomBinding2 pa = viewBinding;
            ArgbEvaluator argbEvaluator = ViewAnimations.argbEvaluator;

            if (isShowing) {
                ViewAnimations.setViewsShown(false, pa.matchInfoInclude.screenshotLayout, null);
                ViewAnimations.animateAlphaTo(pa.matchInfoInclude.profileCard, 0.0F).start();
            }
            else if (!isImmediate) {
                ViewAnimations.setViewsShown(true, pa.matchInfoInclude.screenshotLayout, null);
                ViewAnimations.animateAlphaTo(pa.matchInfoInclude.profileCard, 1.0F).start();
            }

            ViewAnimations.animateBottomViews(pa, isShowing || isImmediate);

        }
    };

    /**
     * Returns a price from one of two sources. Without a match type it reads the "source_type"
     * argument and the UnitPrice cached for contactJid, so both must exist. With a match type it
     * asks UnitPriceCache for the price of that type.
     */
    public final int getFlashChatPrice() {
        if (matchViewModel == null || matchViewModel.matchType == null) {
            Bundle args = getArguments();
            String sourceType = args.getString("source_type");
            VCProto.UnitPrice unitPrice = UnitPriceCache.getInstance().getUnitPrice(contactJid);
            int price = 0;
            if (TextUtils.equals(sourceType, "flash_video")) {
                VCProto.MatchInfo info = SessionManager.getMatchInfo();
                // A flash price of 0 is filled in from the session's match info before it is read.
                // If the match info is missing, the price stays 0.
                if (unitPrice.flashChatPrice == 0 && info != null) {
                    unitPrice.flashChatPrice = info.matchFlashPrice;
                }
                price = unitPrice.flashChatPrice;
            }
            else if (TextUtils.equals(sourceType, "private_video")) {
                price = unitPrice.privateChatPrice;
            }
            else {
                // Any source type other than flash or private gets the fixed price 30.
                price = 30;
            }
            return price;
        }
        else {
            UnitPriceCache priceCache = UnitPriceCache.getInstance();
            Integer matchType = matchViewModel.matchType.getValue();
            // Throws NullPointerException if the match type LiveData has no value yet.
            Objects.requireNonNull(matchType);
            return priceCache.getChatPrice(matchType, contactJid);
        }
    }

    /**
     * Builds the history record on first use and reuses it after that. userId is 0 when no profile
     * is loaded yet. videoType starts as 2 for the caller and 1 otherwise, and finishCall
     * overwrites it. The match type must already be set.
     */
    public final VideoHistoryInfo getVideoHistory() {
        if (videoHistoryInfo == null) {
            VideoHistoryInfo.Builder builder = VideoHistoryInfo.Builder.newBuilder()
                    .withJId(getTargetJid())
                    .withUserId(userProfile == null ? 0L : userProfile.getVChatId());
            Integer matchType = matchViewModel.matchType.getValue();
            Objects.requireNonNull(matchType);
            videoHistoryInfo = builder
                    .withCallType(matchType)
                    .withVideoType(isCaller ? 2 : 1)
                    .build();
        }
        return videoHistoryInfo;
    }

    /**
     * Posted by scheduleUserFreeTimeout. finishCall removes it before anything else so it cannot
     * fire during teardown.
     */
    public final Runnable freeTimeoutTask = () -> endCall(false);

    /**
     * Builds the report screenshot: the remote frame stretched over the whole bitmap, the local
     * frame in a bottom-left box the size of the overlay, then the UI drawing cache on top. The
     * result goes into BitmapCache as "video_screenshot" and a dialog task is posted. Any
     * exception closes the loading dialog and reports a capture failure.
     */
    public static void captureScreenshot(BaseVideoCallFragment fragment) {
        try {
            Bitmap screenshot;
            // Flash mode captures the whole root layout; otherwise only the match info layer is
            // captured.
            if (fragment.isFlashCallMode()) {
                fragment.viewBinding.rootLayout.buildDrawingCache();
                screenshot = fragment.viewBinding.rootLayout.getDrawingCache();
            }
            else {
                fragment.viewBinding.matchInfoInclude.getRoot().buildDrawingCache();
                screenshot = fragment.viewBinding.matchInfoInclude.getRoot().getDrawingCache();
            }
            // RGB_565 uses 2 bytes per pixel and drops alpha. Example: a 1080x2160 capture takes
            // about 4.7 MB.
            Bitmap output = Bitmap.createBitmap(screenshot.getWidth(), screenshot.getHeight(),
                    Bitmap.Config.RGB_565);
            Bitmap local = BitmapCache.getInstance().getBitmap("video_selft_bitmap");
            Bitmap remote = BitmapCache.getInstance().getBitmap("video_remote_bitmap");
            Canvas canvas = new Canvas(output);
            canvas.save();
            if (remote != null) {
                canvas.drawBitmap(remote, new Rect(0, 0, remote.getWidth(), remote.getHeight()), new RectF(0f, 0f, screenshot.getWidth(), screenshot.getHeight()), new Paint());
            }
            if (local != null) {
                // The local frame box runs from 10dp in from the left to the overlay's width, and
                // from 12dp above the bottom up by the overlay's height. Example: a 2000 px
                // capture, a 400 px overlay and 12dp = 36 px give top 1564 and bottom 1964.
                canvas.drawBitmap(local, new Rect(0, 0, local.getWidth(), local.getHeight()), new RectF(DensityUtils.dp2px(10), screenshot.getHeight() - fragment.viewBinding.overlayContainer.getHeight() - DensityUtils.dp2px(12), fragment.viewBinding.overlayContainer.getWidth(), screenshot.getHeight() - DensityUtils.dp2px(12)), new Paint());
            }
            // Drawn last so the call controls appear over both video frames.
            canvas.drawBitmap(screenshot, 0, 0, new Paint());
            canvas.restore();

            // The source frames are dropped after each capture, so a later capture cannot reuse
            // stale frames.
            BitmapCache.getInstance().bitmapCache.remove("video_remote_bitmap");
            BitmapCache.getInstance().bitmapCache.remove("video_selft_bitmap");

            if (output != null) {
                BitmapCache.getInstance().bitmapCache.put("video_screenshot", output);
            }
            // The dialog is shown through the fragment's handler instead of from the capture
            // thread.
            fragment.handler.post(new ScreenshotDialogTask(fragment));
        }
        catch (Exception e) {
            fragment.dismissLoadingDialog();
            EventReporter.reportCaptureFail(fragment.contactJid, e.toString(), false);
        }
    }

    /**
     * Removes the gift that just finished from the head of propQueue. If none is left it hides the
     * left panel, clears the gift icon and returns false, so the caller shows the chat list again.
     * Otherwise it returns whether the presenter starts the next prop animation.
     */
    public static boolean advanceGiftQueue(BaseVideoCallFragment fragment) {
        fragment.livePresenter.propQueue.poll();
        if (fragment.livePresenter.propQueue.isEmpty()) {
            fragment.viewBinding.leftPanel.setVisibility(View.GONE);
            fragment.viewBinding.giftIcon.setImageDrawable(null);
            return false;
        }
        else {
            return fragment.livePresenter.shouldPlayPropAnimation(true);
        }
    }

    /**
     * Ends the call only when the violation names the current user and this call's sid, and
     * records the error_reason in callParams for the exit report.
     */
    public void onViolationMessage(Message message) {
        String jid = (String) message.valueForKey("jid");
        String sid = (String) message.valueForKey("sid");
        if (!TextUtils.isEmpty(jid) && TextUtils.equals(jid, SessionManager.getCurrentJid()) && TextUtils.equals(sid, callSid)) {
            callParams.put("error_reason", "video_over_violated");
            endCall(false);
        }
    }

    /**
     * Called in onCallConnected to provide the listener for the chat entrance shown to anchor
     * peers.
     */
    public abstract CountableListener createEntranceProvider();

    /**
     * Supplies the URL loaded into the user profile avatar in onProfileLoaded.
     */
    public abstract String getProfileImageUrl(UserProfile profile);

    /**
     * Called once from onCreateView. The result becomes livePresenter, which the views and
     * teardown depend on.
     */
    public abstract VideoChatPresenter createPresenter();

    /**
     * Returns false by default; subclasses that handle upgraded calls override it.
     */
    @Override
    public boolean isUpgrade() {
        return false;
    }

    /** The call events' is_upgrade (BaseCallFragment's isUpgrade). */
    public boolean isUpgradeCall() {
        return isUpgrade();
    }

    /**
     * Binds the peer's profile to both profile layouts and fills in the history record's ids.
     * profile is dereferenced after the first check, so it must be non-null.
     */
    @Override
    public void onProfileLoaded(UserProfile profile) {

        // Profiles of non-anchors have their avatar replaced by a default chosen from gender and
        // jid.
        if (profile != null && !UIHelper.isAnchor(profile.getJId())) {
            profile.setAvatarUrl(SessionManager.pickDefaultAvatar(profile.getGender(), profile.getJId()));
        }

        livePresenter.peerJid = getTargetJid();
        viewBinding.userProfileInclude.setUserProfile(profile);
        viewBinding.matchInfoInclude.setUser(profile);
        ImageBinder.load(viewBinding.matchInfoInclude.avatarImage, profile.getAvatarUrl());
        // Leaves 200dp for the other header items. Example: a 1080 px screen at density 3 gives a
        // maximum name width of 480 px.
        viewBinding.matchInfoInclude.nameText.setMaxWidth(DensityUtils.getScreenWidth() - DpUtils.dpToPx(200.0F));

        // The age is measured against server time, not the device clock. A missing birthday or any
        // parse failure gives 0, and 0 hides both age views.
        int age;
        try {
            if (profile.getBirthday() != null) {
                age = AgeUtils.calculateAge(SessionManager.getServerTime(), UserProfile.Birthday.parseFormatedString(profile.getBirthday().toFormatedString()));
            } else {
                age = 0;
            }
        } catch (Exception ignored) {
            age = 0;
        }

        TextView profileAge = viewBinding.userProfileInclude.nameText;
        if (age > 0) {
            profileAge.setVisibility(View.VISIBLE);
            profileAge.setText(String.valueOf(age));
        } else {
            profileAge.setVisibility(View.GONE);
        }

        TextView infoAge = viewBinding.matchInfoInclude.ageText;
        if (age > 0) {
            infoAge.setVisibility(View.VISIBLE);
            infoAge.setText(String.valueOf(age));
        } else {
            infoAge.setVisibility(View.GONE);
        }

        RoundedImageView localAvatar = viewBinding.avatarView;
        String avatarUrl = SessionManager.getProfileAvatar(profile);
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(localAvatar).load(avatarUrl).placeholder(2131231923).into(localAvatar);
        }

        ImageBinder.load(viewBinding.userProfileInclude.avatarImage, getProfileImageUrl(profile));

        FragmentActivity activity = getActivity();

        String remoteAvatarUrl = SessionManager.getProfileAvatar(profile);
        ResultCallback<Integer> h1 = new ResultCallback<Integer>() {

            @Override
            public final void onResult(Integer data) {
                if (data != null && data != DEFAULT_INT_VALUE) {
                    BaseVideoCallFragment.this.getClass();
                }
            }
        };
        // With no avatar URL the callback runs at once with 0 instead of loading a bitmap.
        if (TextUtils.isEmpty(remoteAvatarUrl)) {
            h1.onResult(0);
        } else {
            ImageBinder.loadBitmap(activity, remoteAvatarUrl, new BitmapCallback(h1));
        }

        // The jid and chat id from the loaded profile replace the ones the record was built with.
        getVideoHistory().setEntityID(profile.getJId());
        getVideoHistory().setJId(profile.getJId());
        getVideoHistory().setUserId(profile.getVChatId());

    }

    /**
     * Runs when a call attempt starts. callStartTime sets the reference point for
     * onFrameProcessed's first-frame delay, and the FriendManager listener added here is removed
     * in finishCall.
     */
    @Override
    public void onCallStateReset() {
        callState.setValue(CallState.CONNECTING);
        callStartTime = System.currentTimeMillis();
        loadFriendRelative();
        FriendManager.getInstance().addListener(this);
    }

    @Override
    public void onCallConnected() {
        VideoChatPresenter presenter = livePresenter;
        String peerJid = getTargetJid();
        // Fetches the message thread for the peer on the io scheduler and delivers it to the
        // presenter on the main thread. The observer is kept in presenter.timerDisposable.
        if (!TextUtils.isEmpty(peerJid)) {
            ChatManager.getInstance().getMessageSender().getClass();
            Single request = MessageSender.createRequest(peerJid);
            Scheduler io = Schedulers.io();
            Single observed = request.observeOn(io);
            MappingFunction mapper = new MappingFunction(presenter, 1);
            Single mapped = new SingleMap<>(observed, mapper).subscribeOn(io).observeOn(AndroidSchedulers.mainThread());
            ThreadAttachConsumer onSuccess = new ThreadAttachConsumer(presenter);
            ErrorPrinter onError = new ErrorPrinter();
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
            mapped.subscribe(observer);
            presenter.timerDisposable = observer;
        }
        // onFrameProcessed, addGiftMessage, updateMessageFromCall and the chat-bar click all act
        // only once the state is CONVERSATION.
        isCallConnected = true;
        active = true;
        this.state = "call_connected";
        callState.setValue(CallState.CONVERSATION);
        // The timestamp is taken and not stored.
        System.currentTimeMillis();
        viewBinding.matchInfoInclude.screenshotLayout.setAlpha(1F);
        viewBinding.matchInfoInclude.screenshotLayout.setTranslationY(0);
        viewBinding.matchInfoInclude.screenshotLayout.setVisibility(View.VISIBLE);
        viewBinding.matchInfoInclude.getRoot().setVisibility(View.VISIBLE);
        viewBinding.tipText.setVisibility(View.VISIBLE);
        viewBinding.callDurationText.setVisibility(View.VISIBLE);
        viewBinding.matchInfoInclude.statusText.setText(2131886615);
        viewBinding.overlayContainer.setVisibility(View.VISIBLE);
        // A fresh adapter per connection. finishCall sets it to null, which stops addGiftMessage
        // and updateMessageFromCall.
        chatAdapter = new WidgetsMultiTypeAdapter();
        viewBinding.matchInfoInclude.chatList.setVisibility(View.VISIBLE);
        viewBinding.matchInfoInclude.chatList.setAdapter(chatAdapter);
        getVideoHistory().setVideoStartTime(System.currentTimeMillis());

        livePresenter.start2();

        int panelWidth = viewBinding.matchInfoInclude.chatPanel.getWidth();
        leftOffsetX = (int) viewBinding.matchInfoInclude.chatPanel.getX();
        if (leftOffsetX < 0) {
            leftOffsetX = 0;
        }
        // The hidden x is one panel width off to the side, to the right in right-to-left layouts
        // and to the left otherwise; the panel is moved there at once.
        rightOffsetX = DensityUtils.isRtl() ? leftOffsetX + panelWidth : leftOffsetX - panelWidth;
        viewBinding.matchInfoInclude.chatPanel.setX(rightOffsetX);

        // Reveal the call screen from the avatar while the profile card shrinks away
        FragmentActivity activity = getActivity();
        LiveRoomBinding2 binding = viewBinding;
        ArgbEvaluator argbEvaluator = ViewAnimations.argbEvaluator;
        if (UIHelper.isValidActivity(activity)) {
            int[] location = new int[2];
            binding.avatarView.getLocationInWindow(location);
            // 40% of the screen height minus half a dimension resource, with the half rounded down
            // by integer division. Example: a 2000 px screen and a 121 px dimension give 800 - 60
            // = 740.
            int targetY = UIHelper.getScreenHeight(0.4F)
                    - (int) (MiApp.instance.getResources().getDimensionPixelSize(2131165266) / 2 + 0.5);
            double left = location[0];
            // Horizontal center of the avatar in window coordinates. Example: an avatar 180 px
            // wide at left 450 gives 540.
            int centerX = (int) (binding.avatarView.getWidth() / 2 + 0.5 + left);
            int centerY = UIHelper.getScreenHeight(0.4F);
            UserProfileBinding6 profileBinding = binding.userProfileInclude;
            // Scales the profile card from 1.0 through 0.8 down to 0 over 600 ms.
            ObjectAnimator scaleAnimator = ViewAnimations.scaleAnimator(profileBinding.getRoot(), 600,
                    new AccelerateDecelerateInterpolator(), null, 1.0F, 0.8F, 0.0F);
            // The circular reveal shrinks from a radius equal to the screen height down to 60dp
            // around the avatar center.
            float startRadius = UIHelper.getScreenHeight();
            float endRadius = DensityUtils.dpToPxFloat(MiApp.instance, 60.0F);
            View revealView = profileBinding.revealView;
            // If the reveal view's parent is not a ViewRevealHost, this throws and the rest of
            // onCallConnected is skipped.
            if (!(revealView.getParent() instanceof ui.reveal.ViewRevealHost)) {
                throw new IllegalArgumentException("Parent must be instance of RevealViewGroup");
            }
            ((ui.reveal.ViewRevealHost) revealView.getParent()).getViewRevealManager().getClass();
            Animator revealAnimator = ViewAnimationUtils.createCircularReveal(revealView, centerX, centerY, startRadius, endRadius);
            AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
            float[] values = new float[2];
            View floatingView = binding.floatingView;
            values[0] = floatingView.getTranslationY();
            values[1] = targetY;
            ObjectAnimator translateAnimator = ViewAnimations.translationYAnimator(floatingView, 600, interpolator, values);
            revealAnimator.addListener(new RevealEndListener(binding));
            revealAnimator.setDuration(600);
            // The reveal, scale and float translation run together for 600 ms; RevealEndListener
            // handles the end of the reveal.
            ViewAnimations.playTogether(revealAnimator, scaleAnimator, translateAnimator).start();
        }
        ChatHelper.stopRingtone();

        // The report-monitor query is sent only when the stored status is "on"; ReportMonitorTask
        // is its completion action.
        if ("on".equals(preferences.getString("report_monitor_status", "off"))) {
            ErrorConsumer err = new ErrorConsumer();
            ReportMonitorTask task = new ReportMonitorTask();
            StringUtils.getAnchorService().getQueryReportMonitorIQ().toObservable().subscribe(
                    new SuccessConsumer<>(), err, task);
        }

        isVipChatSupported = ChatHelper.isVipChatEnabled();
        boolean isExplicitSupported = false;
        // Flash matches for session roles 2 and 3 do not send the VIP exchange here.
        if (isFlashMatch && (SessionManager.getInstance().getRole() == 2 || SessionManager.getInstance().getRole() == 3)) {
            isExplicitSupported = true;
        }

        // If VIP chat is off at this point, onMainInfoChanged sends the exchange later once it
        // turns on.
        if (isVipChatSupported && !isExplicitSupported) {
            XMPPCallManager.shared().sendVipChatExchangeInfo(getCallSidOrEmpty(), true);
        }

        if (billingClient != null) {
            String targetJid = getTargetJid();
            EntryType entryType = EntryType.ENTRY_TYPE_CHAT;
            ViewGroup container = (ViewGroup) viewBinding.getRoot();
            CountableListener provider = createEntranceProvider();
            bindUntilDestroy();

            // The entrance is shown only for anchor peers, and only when AppState has a valid
            // entry for chat.
            if (SessionManager.isAnchorJid(targetJid)) {
                ActivityEntryCache entrances = AppState.instance;
                boolean isReady = entrances != null && entrances.getEntry(entryType) != null
                        && AppState.instance.getEntry(entryType).isValid();
                if (isReady && container != null) {
                    AppState.instance.getEntry(entryType).show(container, null, provider);
                }
            }

        }

        // Captured after connection so the violation check and friend requests use this call's
        // sid.
        callSid = getCallSidOrEmpty();
        conversationTimer.subscribe(new FriendsTaskHandler(this, 9));

        callPhoneSource = call == null ? "null" : call.getPhoneSource();

        // The friend button is offered only on match calls.
        if (isMatchCall()) {
            viewBinding.matchInfoInclude.friendView.setVisibility(View.VISIBLE);
            viewBinding.matchInfoInclude.friendView.updateFriendRelationship(friendRelationship);
        }
        else {
            viewBinding.matchInfoInclude.friendView.setVisibility(View.GONE);
        }

        Integer mType = matchViewModel.matchType.getValue();
        // A null match type or type 1 counts as private and skips both tips.
        boolean isMatch = mType != null && mType != 1;
        if (isMatch) {
            VCProto.MatchInfo info = SessionManager.getMatchInfo();
            // Tip "n1" announces the remaining time and the flash price of type 2. It needs an
            // anchor peer, auto-transform enabled, a match call and a paid call.
            if (SessionManager.isAnchorJid(contactJid) && info != null && info.autoTransformFlashVideo
                    && isMatchCall() && !SessionManager.getInstance().isFreeCall()) {
                int flashPrice = UnitPriceCache.getInstance().getChatPrice(2, contactJid);
                if (getContext() != null) {
                    String targetJid = contactJid;
                    int remainingTime = info.remainingTime;
                    Context context = getContext();
                    SystemTipMessage message = new SystemTipMessage();
                    message.tipType = "n1";
                    message.text = context.getString(2131887039, Integer.valueOf(remainingTime), Integer.valueOf(flashPrice));
                    message.targetJid = targetJid;
                    addGiftMessage(message);
                }
            }

            // Tip "n2" is added for every non-private call. addGiftMessage accepts it because the
            // state is already CONVERSATION and the adapter exists.
            if (getContext() != null) {
                String targetJid = contactJid;
                Context context = getContext();
                SystemTipMessage message = new SystemTipMessage();
                message.tipType = "n2";
                message.text = context.getString(2131887202);
                message.targetJid = targetJid;
                addGiftMessage(message);
            }
        }

        scheduleUserFreeTimeout();

    }

    /**
     * Tears the call down in a fixed order: cancel timers and input, settle the friend request,
     * reset state and panels, save history, report the exit once, clean up the notification and
     * video, then unregister listeners.
     */
    @Override
    public void finishCall(boolean hangup) {
        this.handler.removeCallbacks(freeTimeoutTask);

        if (viewBinding != null) {
            viewBinding.countDownView.setCountDownListener(null);
            viewBinding.countDownView.cancel();
            viewBinding.matchInfoInclude.inputView.resetLayout();
        }

        // With no target jid the local relationship decides; otherwise the friend cache decides.
        boolean isFriendFinal = TextUtils.isEmpty(getTargetJid()) ? friendRelationship == FriendRelationship.FRIEND : UIHelper.isFriend(getTargetJid());
        syncFriendStateToCall();

        String jid = getTargetJid();
        boolean shouldRequest = shouldRequestFriend;
        // Only non-empty, non-anchor peers who are not friends get a request. When
        // shouldRequestFriend is set, the conversation with them is also deleted through a local
        // broadcast.
        if (!TextUtils.isEmpty(jid) && !isFriendFinal && !SessionManager.isAnchorJid(jid)) {

            if (shouldRequest) {
                ChatManager.getInstance().getMessageSender().getClass();
                Single result = MessageSender.createRequest(jid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                FriendsRefreshConsumer success = new FriendsRefreshConsumer(3, this, jid);
                ApiCallbackDispatcher error = new ApiCallbackDispatcher(11);
                result.subscribe(new ConsumerSingleObserver<>(success, error));

                Intent intent = new Intent("com.selrevan.video.live.chat.ACTION_DELETE_CONVERSATION");
                intent.putExtra("jid", jid);
                LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(intent);
            }
            else {
                ChatManager.getInstance().getMessageSender().getClass();
                Single result = MessageSender.createRequest(jid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                CallbackDispatcher consumer1 = new CallbackDispatcher(6, this, jid);
                MultiCallback errorCallback = new MultiCallback(11);
                result.subscribe(new ConsumerSingleObserver<>(consumer1, errorCallback));
            }
        }

        // Friend state is reset so the next call starts from UNKNOWN and -1.
        callState.setValue(CallState.NORMAL);
        friendRelationship = FriendRelationship.UNKNOWN;
        shouldRequestFriend = false;
        friendRequestState = -1;
        unfriendState = -1;

        // Panels get their hidden alpha and zero translation back so the next show animates from a
        // known state.
        viewBinding.matchInfoInclude.getRoot().setVisibility(View.GONE);
        viewBinding.userProfileInclude.getRoot().setVisibility(View.GONE);
        viewBinding.tipText.setVisibility(View.GONE);
        viewBinding.callDurationText.setVisibility(View.GONE);
        viewBinding.countDownView.setVisibility(View.GONE);
        viewBinding.appearLayout.setVisibility(View.GONE);
        viewBinding.overlayContainer.setVisibility(View.INVISIBLE);
        viewBinding.overlayContainer.setAlpha(1);
        viewBinding.overlayContainer.setTranslationY(0);
        viewBinding.matchInfoInclude.giftsView.setVisibility(View.GONE);
        viewBinding.matchInfoInclude.giftsView.setAlpha(0);
        viewBinding.matchInfoInclude.giftsView.setTranslationY(0);
        viewBinding.matchInfoInclude.emojiPanel.setVisibility(View.GONE);
        viewBinding.matchInfoInclude.emojiPanel.setAlpha(0);
        viewBinding.matchInfoInclude.emojiPanel.setTranslationY(0);
        viewBinding.matchInfoInclude.beautyView.setVisibility(View.GONE);
        viewBinding.matchInfoInclude.beautyView.setAlpha(0);
        viewBinding.matchInfoInclude.beautyView.setTranslationY(0);
        UIHelper.hideSystemKeyBoard(getActivity(), viewBinding.getRoot());

        // Undoes the presenter setup: removes pending message 1, resets it, removes the prop
        // download listener that onCreateView added, and clears queued gifts.
        VideoChatPresenter presenter = livePresenter;
        presenter.handler.removeMessages(1);
        presenter.reset();
        DownloadManager.getInstance();
        DownloadListener giftListener = presenter.propLoadListener;
        DownloadManager.removeListener(giftListener);
        presenter.propQueue.clear();

        if (shouldRecordHistory()) {
            // A start time of 0 means onCallConnected never ran; the record then gets type 5 for a
            // receiver or 3 otherwise, with a start time of now. A connected call gets 1 for a
            // receiver or 2 otherwise.
            if (getVideoHistory().getVideoStartTime() == 0L) {
                getVideoHistory().setVideoStartTime(System.currentTimeMillis());
                getVideoHistory().setVideoType(isReceiver ? 5 : 3);
            }
            else {
                getVideoHistory().setVideoType(isReceiver ? 1 : 2);
            }

            if (call != null) {
                getVideoHistory().setCallStatus(call.getCallStatus());
            }
            getVideoHistory().setVideoEndTime(System.currentTimeMillis());
            // When the user is neither caller nor receiver the source is "quick_match".
            getVideoHistory().setSource(!isReceiver && !isCaller ? "quick_match" : StringUtils.normalizeSource(getPhoneSourceOrEmpty()));

            VideoHistoryManager.instance.saveHistory(getVideoHistory());
        }

        this.state = "call_end";

        // initialized flips to true here, so repeated finishCall calls send the exit event only
        // once.
        if (!initialized.getAndSet(true)) {
            String exitSource = this.source;
            String sid = getCallSidOrEmpty();
            String exitState = this.state;
            boolean connected = active;
            String rootId = getRootId();
            long[] durations = callTimes;
            long firstDuration = durations[0];
            long secondDuration = durations[1];
            EventReporter.reportExitCall(exitSource, sid, exitState, connected, callParams, rootId, anchorStatus, getPrivateOrMatchType(), isUpgradeCall(), getDialType());
        }
        chatAdapter = null;

        NotifyManager2.getInstance().getClass();
        // The id is computed the same way as in onStart, so this cancels the continue-call
        // notification.
        int notificationId = NotifyAction.VIDEO_CHAT_CONTINUE.toString().hashCode();
        try {
            NotificationManager manager = NotifyManager2.getNotificationManager();
            if (manager != null) {
                manager.cancel(notificationId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(new Intent("com.selrevan.video.live.chat.endVideo"));
        WebRtcManager rtcManager = WebRtcManager.instance;
        rtcManager.detachRemoteView();

        // Offer follow-up actions after a connected call with an anchor
        if (active && SessionManager.isAnchorJid(contactJid) && !isMatchCall()) {
            System.currentTimeMillis();
            Bundle extra = new Bundle();
            extra.putString("target_jid", contactJid);
            UserProfile profile = userProfile;
            if (profile != null) {
                extra.putString("url", profile.getAvatarUrl());
            }
            extra.putString("source_type", matchViewModel.getMatchTypeName());

            if (UIHelper.isValidActivity(getActivity())) {
                Context activity = getActivity();
                Intent intent = new Intent(activity, TransparentActionsActivity.class);
                intent.putExtra("Actions", 1);
                intent.putExtra("extra", extra);
                activity.startActivity(intent);
            }
        }

        // Only for direct caller or receiver calls. The filter listener is removed under the same
        // lock that onActivityCreated and onDestroy use.
        if (isCaller || isReceiver) {
            synchronized (rtcManager.filterListeners) {
                rtcManager.filterListeners.remove(this);
            }
            ViewGroup group = viewBinding.bottomLeft;
            if (group != null) {
                View remoteView = rtcManager.remoteRenderer;
                if (remoteView != null && remoteView.getParent() == group) {
                    group.removeView(rtcManager.remoteRenderer);
                }
            }
            View remoteView = rtcManager.remoteRenderer;
            if (remoteView != null && remoteView.getParent() == null) {
                Handler rtcHandler = rtcManager.handler;
                // Any pending message 1002 is removed first, so only one delayed message is
                // queued, 1500 ms after an orphaned remote renderer is found.
                if (rtcHandler.hasMessages(1002)) {
                    rtcHandler.removeMessages(1002);
                }
                Handler delayHandler = rtcManager.handler;
                delayHandler.sendMessageDelayed(delayHandler.obtainMessage(1002), 1500);
            }
            if (UIHelper.isValidActivity(getActivity())) {
                System.currentTimeMillis();
                getActivity().finish();
            }
        }

        videoHistoryInfo = null;
        FriendManager.getInstance().removeListener(this);

        // getChildFragmentManager throws once the fragment is detached, hence the isAdded check.
        // commitAllowingStateLoss lets the removal go through after the state has been saved.
        if (isAdded()) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag("RalnoZaFragment");
            if (fragment != null && fragment.isVisible()) {
                FragmentManager manager = getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction btx = manager.beginTransaction();
                btx.remove(fragment);
                btx.commitAllowingStateLoss();
            }
        }
    }

    /** Set from the match type (ObserverDispatcher case 0): any type but 1 is a flash match. */
    public boolean flashMatch;

    /**
     * captureScreenshot uses this to choose between the whole root and the match info layer.
     */
    public boolean isFlashCallMode() {
        return flashMatch;
    }

    /**
     * finishCall checks this before saving history; subclasses can return false to skip it.
     */
    public boolean shouldRecordHistory() {
        return true;
    }

    /**
     * Only free calls get a timeout. The delay is mainInfo.userFreeCallTime seconds, or 60 when
     * main info is missing. Example: 45 gives 45000 ms, and 0 ends the call on the next handler
     * turn.
     */
    public void scheduleUserFreeTimeout() {
        if (SessionManager.getInstance().isFreeCall()) {
            Handler handler = this.handler;
            Runnable task = freeTimeoutTask;
            long delay = 0;
            VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().mainInfo;
            if (mainInfo != null) {
                delay = mainInfo.userFreeCallTime;
            }
            else {
                delay = 60;
            }
            delay *= 1000;
            handler.postDelayed(task, delay);
        }
    }

    /**
     * Decodes at inSampleSize 2, which halves each side. Example: a 1080x1920 image decodes to
     * 540x960, about 1 MB in RGB_565.
     */
    public final Bitmap getPlaceholderBitmap() {
        if (blurBitmap == null || blurBitmap.isRecycled()) {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = 2;
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            blurBitmap = BitmapFactory.decodeResource(getResources(), 2131232410, opts);
        }
        return blurBitmap;
    }

    public final void deleteFailedMessage(MessageItem msgItem) {
        // Allowed when unfriendState is not 1 and either it has been set (not -1) or the peer is
        // not an anchor. Example: an anchor peer with unfriendState -1 keeps its messages.
        if ((unfriendState != -1 || !SessionManager.isAnchorJid(getTargetJid())) && unfriendState != 1) {
            FriendRelationship state = friendRelationship;
            if (state != FriendRelationship.UNKNOWN) {
                MessageStatus status = msgItem.status;
                // Only sent or received messages are deleted, and only for a known non-friend with
                // an active session.
                if ((status == MessageStatus.SendFailed || status == MessageStatus.SendSuccess || status == MessageStatus.ReceiveSuccess)
                        && state != FriendRelationship.FRIEND && ChatManager.getInstance().activeSession != null) {
                    BlockedUserItem conv = ChatManager.getInstance().activeSession;
                    if (conv != null) {
                        StringUtils.getMessageRepository().deleteMessage(conv.getThread(), msgItem.getMessage())
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DeleteResultObserver(msgItem));
                    }
                }
            }

        }
    }

    /**
     * Empty for non-anchor peers or when there is no call.
     */
    public final String getSourceTypeOrEmpty() {
        return call != null && SessionManager.isAnchorJid(contactJid) ? call.getSourceType() : "";
    }

    /**
     * Defaults to "match" with no call. Phone sources that contain "match", equal "normal" or are
     * empty become "match_" plus the filterType parameter. Example: "normal" with filterType
     * "girl" gives "match_girl".
     */
    public String getMatchSourceType() {
        String matchSourceType = "match";
        if (call != null) {
            matchSourceType = call.getPhoneSource();
            if (matchSourceType.contains("match") || TextUtils.equals(matchSourceType, "normal") || TextUtils.equals(matchSourceType, "")) {
                matchSourceType = "match_" + call.getTransmitParam().get("filterType");
            }
        }

        return matchSourceType;
    }

    public final String getPhoneSourceOrEmpty() {
        return call != null ? call.getPhoneSource() : "";
    }

    public String getCallTypeName() {
        return "video_call";
    }

    /**
     * -1 and any value other than 1 to 3 map to "none".
     */
    public final String getFriendRequestState() {
        switch (friendRequestState) {
            case 1:
                return "send";
            case 2:
                return "receive";
            case 3:
                return "both";
            default:
                return "none";
        }
    }

    /**
     * Starts quality reports while the call is in conversation and either monitor switch is on.
     * There are two triggers: a periodic report once active, and a first report after the
     * first-frame delay from callStartTime, which also sets active.
     */
    @Override
    public void onFrameProcessed() {
        if (callState.getValue() != CallState.CONVERSATION) {
            return;
        }
        if (!("on".equals(preferences.getString("report_monitor_status", "off")) || "on".equals(PreferenceStore.getInstance().getString("main_monitor_status")))) {
            return;
        }
        int firstFrameReportDelay = 10;
        int reportInterval = 30;
        // Values from the main monitor switch take precedence over the locally stored ones.
        if ("on".equals(PreferenceStore.getInstance().getString("main_monitor_status"))) {
            firstFrameReportDelay = PreferenceStore.getInstance().getInt("main_monitor_firstframe");
            reportInterval = PreferenceStore.getInstance().getInt("main_monitor_interval");
        }
        else {
            // If the stored strings cannot be parsed, the defaults 10 and 30 stay in place.
            try {
                firstFrameReportDelay = Integer.valueOf(preferences.getString("report_monitor_interval", "10"));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                reportInterval = Integer.valueOf(preferences.getString("report_monitor_interval", "30"));
            } catch (Exception e2) {
                e2.printStackTrace();
            }

        }

        // Seconds are compared in millis. Example: an interval of 30 reports again once more than
        // 30000 ms have passed since lastReportTime.
        if (active && System.currentTimeMillis() - lastReportTime > reportInterval * 1000 && userProfile != null) {
            System.currentTimeMillis();

            String clientIp = "";
            try {
                clientIp = SessionManager.getClientIp();
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            String phoneSource = call != null ? call.getPhoneSource() : "";
            String filterType = call != null && call.getTransmitParam() != null ? (String) call.getTransmitParam().get("filterType") : "";
            String matchType = call != null && call.getTransmitParam() != null ? (String) call.getTransmitParam().get("matchId") : "";
            String sid = call != null ? call.getSid() : "";

            WebRtcManager.instance.startQualityReport(userProfile.getJId(), clientIp, null, phoneSource, filterType, matchType, sid);
            lastReportTime = System.currentTimeMillis();

        }

        // Example: with a delay of 10, a frame 12 s after callStartTime starts the report and
        // marks the call active.
        if (!active && System.currentTimeMillis() - callStartTime >= firstFrameReportDelay * 1000 && userProfile != null) {
            System.currentTimeMillis();
            active = true;

            String clientIp = "";
            try {
                clientIp = SessionManager.getClientIp();
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            try {
                String phoneSource = call != null ? call.getPhoneSource() : "";
                String filterType = call != null && call.getTransmitParam() != null ? (String) call.getTransmitParam().get("filterType") : "";
                String matchType = call != null && call.getTransmitParam() != null ? (String) call.getTransmitParam().get("matchId") : "";
                String sid = call != null ? call.getSid() : "";
                WebRtcManager.instance.startQualityReport(userProfile.getJId(), clientIp, null, phoneSource, filterType, matchType, sid);
                lastReportTime = System.currentTimeMillis();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    /**
     * Empty when no call object is attached.
     */
    public final String getCallSidOrEmpty() {
        return call != null ? call.getSid() : "";
    }

    public final String getStoryStepString() {
        return String.valueOf(storyStep);
    }

    /**
     * Sends the VIP exchange at most once per call when VIP chat becomes enabled after connection;
     * the flag blocks repeats.
     */
    @Override
    public final void onMainInfoChanged(VCProto.MainInfoResponse mainInfo) {
        if (!isVipChatSupported && ChatHelper.isVipChatEnabled()) {
            isVipChatSupported = true;
            XMPPCallManager.shared().sendVipChatExchangeInfo(getCallSidOrEmpty(), true);
        }
    }

    /**
     * If chatPanel is showing at its resting x, it slides out and then the callback runs.
     * Otherwise the callback gets null at once, and a null callback is allowed.
     */
    public final void runAfterReveal(ResultCallback<Void> callback) {
        if (viewBinding.matchInfoInclude.chatPanel.getX() == leftOffsetX) {
            animateGiftPanel(callback, true);
        }
        else if (callback != null) {
            callback.onResult(null);
        }
    }

    /**
     * Errors from a window that is already gone are swallowed, since the dialog may outlive its
     * window.
     */
    public final void dismissLoadingDialog() {
        if (UIHelper.isValidActivity(getActivity())) {
            try {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
            catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            }
        }
    }

    public final void delayedFinishCheck() {
        // The shrunk build posted a task here 400 ms on (androidx.appcompat.app.i_2 case 6) whose
        // body no file holds and nothing describes (README, Left out).
    }

    /**
     * Wires the input, emoji, gift, beauty and friend views to the presenter and to this fragment.
     * livePresenter must already exist. The main info listener added here is removed in onDestroy.
     */
    public void onCreateBehavior() {
        viewBinding.matchInfoInclude.inputView.setInputTextEventsListener(livePresenter);
        viewBinding.matchInfoInclude.emojiPanel.setOnVisionChangeListener(chatFooterListener);
        viewBinding.matchInfoInclude.inputView.setOnVisionChangeListener(giftPanelListener);
        viewBinding.matchInfoInclude.inputView.setOnGiftListener(new GiftMenuListener());

        viewBinding.overlayContainer.setOnClickListener(this);
        viewBinding.matchInfoInclude.emojiPanel.setOnItemClickListener(livePresenter.emojiClickListener);
        viewBinding.matchInfoInclude.emojiPanel.setFragmentManager(getChildFragmentManager());
        viewBinding.matchInfoInclude.giftsView.setFragmentManager(getChildFragmentManager());
        viewBinding.matchInfoInclude.giftsView.setOnVisionChangeListener(emojiPanelListener);
        viewBinding.matchInfoInclude.giftsView.isVideoView(true);
        viewBinding.matchInfoInclude.friendView.setClickEvent(this);

        viewBinding.matchInfoInclude.beautyView.setGraduatedChangedListener(livePresenter);
        viewBinding.matchInfoInclude.beautyView.setOnVisionChangeListener(screenshotListener);
        SessionManager.getInstance().addMainInfoListener(this);
    }

    /**
     * Sets the match type from "source_type": 2 for flash, 1 for private, 3 otherwise. It then
     * sizes the chat list. Example: a 1080x2000 screen at density 3 gives 756 - 30 = 726 px by 640
     * px.
     */
    public void setupLayoutSizes() {

        if (getArguments() != null) {
            String type = getArguments().getString("source_type");
            if (TextUtils.equals(type, "flash_video")) {
                matchViewModel.setMatchType(2);
            }
            else if (TextUtils.equals(type, "private_video")) {
                matchViewModel.setMatchType(1);
            }
            else {
                matchViewModel.setMatchType(3);
            }

        }

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewBinding.matchInfoInclude.chatList.getLayoutParams();
        lp.width = (int) ((double) DensityUtils.getScreenWidth() * 0.7) - DensityUtils.dp2px(10);
        lp.height = (int) ((double) DensityUtils.getScreenHeight() * 0.32);
        viewBinding.matchInfoInclude.chatList.setLayoutParams(lp);

        viewBinding.matchInfoInclude.inputView.setGiftsView(viewBinding.matchInfoInclude.giftsView);
        viewBinding.matchInfoInclude.inputView.setEmojisView(viewBinding.matchInfoInclude.emojiPanel);

    }

    /**
     * Accepts tracking events only for the current peer.
     */
    @Override
    public final boolean interceptTrack(String jid) {
        return TextUtils.equals(getTargetJid(), jid);
    }

    public final boolean isSameStoryStep(String storyId) {
        return TextUtils.equals(storyId, this.currentStoryId);
    }

    /**
     * isPeekMode true animates from the resting x to the hidden x; false animates back.
     * AlphaSlideListener applies each value and AnimationEndAdapter runs the callback after 500
     * ms.
     */
    public final void animateGiftPanel(ResultCallback callback, boolean isPeekMode) {
        ValueAnimator animator = ValueAnimator.ofInt(isPeekMode ? leftOffsetX : rightOffsetX, isPeekMode ? rightOffsetX : leftOffsetX);
        animator.addUpdateListener(new AlphaSlideListener(this));
        animator.addListener(new AnimationEndAdapter(callback));
        animator.setDuration(500L);
        animator.start();
    }

    /** Shows the asked-for gift's picture (GiftPrefabs.getIcon) on the demand gift button. */
    public final void renderPrebuiltGift(String icon) {
        viewBinding.matchInfoInclude.demandGiftLayout.setVisibility(View.VISIBLE);
        ImageBinder.load(viewBinding.matchInfoInclude.giftButton, icon);
    }

    /**
     * True when the call source is "match_call" or the call type is MATCH; false without a call.
     */
    public boolean isMatchCall() {
        return call != null && (TextUtils.equals(call.getCallSource(), "match_call") || call.getCallType() == Call.CallType.MATCH);
    }

    /**
     * onStop calls this; the base version only stops the ringtone.
     */
    public void resetMatchTimer() {
        ChatHelper.stopRingtone();
    }

    /**
     * Registers for frame and filter events; finishCall and onDestroy remove them. preferences is
     * loaded here, so onCallConnected and onFrameProcessed need this to have run. The match type
     * is observed only for the view's lifetime.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        livePresenter.peerJid = getTargetJid();
        WebRtcManager rtcManager = WebRtcManager.instance;
        synchronized (rtcManager.filterListeners) {
            rtcManager.filterListeners.add(this);
        }
        rtcManager.frameListeners.add(this);
        startElapsedTime = SystemClock.elapsedRealtime();
        preferences = PreferenceStore.instance.getPrefs();
        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed.
        matchViewModel.matchType.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 0));
    }

    /**
     * Never consumes the back press.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Reports event_call_error with the call, peer and friend details before the base class
     * handles the error. friend_type is "goddess" or "user" for friends and empty otherwise.
     */
    @Override
    public void onCallError(String callId, String errorType, String errorMessage, long connectTime) {
        String callSource = ChatHelper.getCallSource(call);
        String targetJid = getTargetJid();
        String matchSource = getSource();
        boolean isRobot = isPlaying();
        String phoneSource = call == null ? "" : call.getPhoneSource();
        String type = getPrivateOrMatchType();
        boolean isUpgrade = isUpgradeCall();
        String dialType = getDialType();

        EventParams params = EventReporter.baseParams();
        params.put("call_sid", callId);
        params.put("current_time", DensityUtils.formatTime(System.currentTimeMillis()));
        params.put("error_reason", errorType);
        params.put("error_detail", errorMessage);
        params.put("connect_time", connectTime);
        params.put("call_source", callSource);
        params.put("match_type", matchSource);
        params.put("phone_source", phoneSource);
        params.put("target_jid", targetJid);
        params.put("is_goddess", UIHelper.isAnchor(targetJid));
        params.put("is_robot", isRobot);
        if (UIHelper.isFriend(targetJid)) {
            params.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
        }
        else {
            params.put("friend_type", "");
        }
        params.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
        params.put("videoType", type);
        params.put("is_upgrade", isUpgrade);
        params.put("dial_type", dialType);
        EventReporter.trackEvent("event_call_error", params);
        super.onCallError(callId, errorType, errorMessage, connectTime);
    }

    @Override
    public final void onCallTerminate(String sid, long callDuration, String source, String state, long endTime) {
        super.onCallTerminate(sid, callDuration, source, state, endTime);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {}

    /**
     * Dispatches clicks by view id. The friend, report and chat-bar branches check state first;
     * the others open a panel or popup.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        String log = "auto";
        switch (id) {
            case 2131297053: {
                // "auto" only when both isPlaying and isReady hold, otherwise "video".
                String state = isPlaying() && isReady() ? "auto" : "video";

                String friendState = getFriendRequestState();
                FriendActions.acceptFriendRequest(getTargetJid(), state, callSid, getPhoneSourceOrEmpty(), getSource(), friendState, isPlaying(), isReady(), state, null);
                // The relationship is set to FRIEND locally right away, without waiting for the
                // accept call to finish.
                friendRelationship = FriendRelationship.FRIEND;
                viewBinding.matchInfoInclude.friendView.updateFriendRelationship(FriendRelationship.FRIEND);
                syncFriendStateToCall();
                break;
            }
            case 2131297145: {
                // Ignored while a request is in flight or before the relationship is known. FRIEND
                // and SEND_FRIEND clear the flag and stop.
                if (isFriendActionPending) {
                    return;
                }
                else if (friendRelationship == FriendRelationship.UNKNOWN) {
                    return;
                }
                else {

                    isFriendActionPending = true;
                    FriendRelationship relationship = friendRelationship;
                    if (relationship == FriendRelationship.FRIEND) {
                        isFriendActionPending = false;
                        return;
                    }
                    else if (relationship == FriendRelationship.SEND_FRIEND) {
                        isFriendActionPending = false;
                        return;
                    }
                    isPlaying();
                    isReady();
                    // When playing but not ready, the request is only recorded locally as
                    // SEND_FRIEND, with a toast and a report, and nothing is sent.
                    if (isPlaying() && !isReady()) {
                        friendRelationship = FriendRelationship.SEND_FRIEND;
                        MiApp context = MiApp.instance;
                        String prompt = getResources().getString(2131886603);
                        TextBinding2 b = (TextBinding2) DataBindingUtil.bind(LayoutInflater.from(context).inflate(2131493454, null));
                        b.setText(prompt);
                        Toast toast = new Toast(context);
                        toast.setView(b.getRoot());
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                        viewBinding.matchInfoInclude.friendView.updateFriendRelationship(friendRelationship);
                        EventReporter.reportSendAddFriendRequest("video", getTargetJid(), getSource(), "sendFriend", getPhoneSourceOrEmpty(), getPrivateOrMatchType(), isPlaying(), isReady());
                        isFriendActionPending = false;
                        return;
                    }
                    else {
                        if (!isReady()) {
                            log = "video";
                        }
                        // A request sent while one was received becomes 3 (both); otherwise 1.
                        if (friendRequestState == 2) {
                            friendRequestState = 3;
                        }
                        else {
                            friendRequestState = 1;
                        }

                        String friendState = getFriendRequestState();
                        MatchTypeViewModel model = matchViewModel;
                        boolean playing = isPlaying();
                        boolean ready = isReady();
                        String entrySource = source2;
                        String phoneSource = callPhoneSource;
                        String source = getSource();
                        String targetJid = contactJid;
                        String sid = callSid;
                        ApiCallback callback = friendCallback;
                        // Anchors get a direct add-friend call. Other peers are checked against
                        // the cached list of unconfirmed requests.
                        if (SessionManager.isAnchorJid(targetJid)) {
                            model.disposable = FriendActions.addFriend(log, targetJid, sid, "video", callback);
                        }
                        else {
                            // A pending request from the target is accepted instead of sending a new invite
                            boolean isPendingReceiver = false;
                            if (!TextUtils.isEmpty(SessionManager.getCurrentJid())) {
                                String cache = PreferenceStore.getInstance().getString("unconfirmed_friend_requests");
                                if (!TextUtils.isEmpty(cache)) {
                                    try {
                                        // The cache holds JSON shaped as {currentJid: [jid, ...]}.
                                        // Malformed JSON is logged and treated as no pending
                                        // request.
                                        JSONObject root = new JSONObject(cache);
                                        if (root.has(SessionManager.getCurrentJid())) {
                                            JSONArray array = root.getJSONArray(SessionManager.getCurrentJid());
                                            for (int i = 0; i < array.length(); i++) {
                                                if (TextUtils.equals(array.getString(i), targetJid)) {
                                                    isPendingReceiver = true;
                                                    break;
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            Disposable disposable;
                            if (!isPendingReceiver) {
                                EventReporter.reportSendAddFriendRequest(log, targetJid, source, "sendFriend", entrySource, phoneSource, playing, ready);
                                disposable = ApiHelper.requestFriendInvite(targetJid, log, sid, new FriendRequestCallback(log, targetJid, source, entrySource, playing, phoneSource, ready, callback));
                            }
                            else {
                                EventReporter.reportSendAddFriendRequest(log, targetJid, source, FriendRelationship.FRIEND.name(), entrySource, phoneSource, playing, ready);
                                disposable = FriendActions.acceptFriendRequest(targetJid, log, sid, entrySource, source, friendState, playing, ready, "video", new HandleFriendCallback(log, targetJid, source, entrySource, playing, phoneSource, ready, callback));
                            }
                            // Kept so onDestroy can dispose the request. friendCallback clears
                            // isFriendActionPending when it answers.
                            model.disposable = disposable;
                        }

                    }

                }
                break;
            }
            case 2131297162:
                // Opens a new controls popup whose clicks go back to this fragment.
                screenshotHelper = new CallControlsView(getContext(), new DispatchClickListener2(this, 11));
                screenshotHelper.show();
                break;
            case 2131297174:
                viewBinding.matchInfoInclude.emojiPanel.showView();
                break;
            case 2131297208:
                viewBinding.matchInfoInclude.inputView.showView();
                break;
            // Tracks the click, shows the loading dialog and gives ScreenshotCallback to the video
            // filter so the next processed frame can be captured. Any exception closes the dialog
            // and reports the failure.
            case 2131297220: {
                String targetJid = contactJid;
                EventParams params = EventReporter.baseParams();
                params.put("target_jid", targetJid);
                params.put("is_goddess", UIHelper.isAnchor(targetJid));
                EventReporter.trackEvent("event_report_btn_click", params);
                try {
                    if (loadingDialog == null) {
                        loadingDialog = new CustomDialog(getContext());
                    }
                    loadingDialog.show(true);
                    viewBinding.matchInfoInclude.getRoot().buildDrawingCache();
                    WebRtcManager rtcManager = WebRtcManager.instance;
                    ScreenshotCallback captureCallback = new ScreenshotCallback(this);
                    VideoFrameFilter frameFilter = rtcManager.videoFilter;
                    if (frameFilter != null) {
                        frameFilter.bitmapCallback = captureCallback;
                    }
                }
                catch (Exception e) {
                    dismissLoadingDialog();
                    EventReporter.reportCaptureFail(contactJid, e.toString(), false);
                }
                break;
            }
            case 2131298111:
                // Toggles the chat bar only in conversation and only when isPlaying is false.
                if (callState.getValue() != CallState.CONVERSATION) {
                    return;
                }
                else if (!isPlaying()) {
                    isChatBarShown = !isChatBarShown;
                    showInputBar(isChatBarShown);
                    break;
                }
                return;
            default:
                break;
        }
    }

    /**
     * Steps run in order because later ones use earlier results: binding, arguments, view model,
     * list setup, callState (which fixes isCaller and isReceiver), setupLayoutSizes, presenter,
     * onCreateBehavior, then the beauty list and main info loads.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = (LiveRoomBinding2) DataBindingUtil.inflate(inflater, 2131493195, container, false);
        if (viewBinding != null) {
            // The gift guide flag is removed each time the view is created.
            PreferenceStore.getInstance().remove("video_gift_guide_has_show");
        }
        if (getArguments() != null) {
            storyId = getArguments().getString("story_id");
            storyStep = getArguments().getInt("step");
        }

        matchViewModel = new ViewModelProvider(this).get(MatchTypeViewModel.class);
        viewBinding.matchInfoInclude.chatList.setLayoutManager(UIHelper.getStackEndSpeedyLinearLayoutManager(getActivity()));
        viewBinding.matchInfoInclude.chatList.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(MiApp.instance, 8), DensityUtils.dpToPx(MiApp.instance, 6)));
        BaseBundle args = getArguments();
        String sourceString = args == null ? null : args.getString("source");
        if (TextUtils.isEmpty(sourceString)) {
            sourceString = "";
        }
        source2 = TextUtils.isEmpty(sourceString) ? "no_source" : sourceString;
        // getArguments is dereferenced here, so the fragment needs arguments containing
        // EXTRA_CONVER_STATE.
        callState.setValue((CallState) getArguments().getSerializable("EXTRA_CONVER_STATE"));
        isCaller = callState.getValue() == CallState.CALL;
        isReceiver = callState.getValue() == CallState.RING;
        getResources().getColor(2131100518);
        viewBinding.matchInfoInclude.backButton.setOnClickListener(this);
        viewBinding.matchInfoInclude.flipButton.setOnClickListener(this);
        setupLayoutSizes();
        VideoChatPresenter created = createPresenter();
        livePresenter = created;
        DownloadManager.getInstance();
        // finishCall removes this prop download listener again.
        DownloadManager.addListener(created.propLoadListener);
        SessionManager.getInstance().addAccountListener(created);
        onCreateBehavior();
        billingClient = new Object();
        VideoChatPresenter presenter = livePresenter;

        Set set = presenter.pendingIds;
        Observable obs = Observable.just("selected_beauty_index");
        CameraFilterMapper mapper = new CameraFilterMapper();
        // Maps the "selected_beauty_index" key through CameraFilterMapper into BeautyListConsumer.
        // The result is kept in presenter.pendingIds.
        set.add(RxUtils.combine(new ObservableMap<>(obs, mapper), new BeautyListConsumer(presenter), new ErrorConsumer()));

        SessionManager.getInstance().loadMainInfo(new MainInfoCallback(presenter));
        return viewBinding.getRoot();
    }

    /**
     * Releases what setup created: the panel views, the presenter, the WebRtcManager and main info
     * listeners, timers, the loading dialog and the pending friend request. It expects
     * matchViewModel, which onCreateView creates.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewBinding != null) {
            viewBinding.matchInfoInclude.inputView.destroy();
            viewBinding.matchInfoInclude.giftsView.destroy();
            viewBinding.matchInfoInclude.beautyView.destroy();
        }
        if (livePresenter != null) {
            livePresenter.destroy2();
        }
        WebRtcManager.instance.frameListeners.remove(this);
        synchronized (WebRtcManager.instance.filterListeners) {
            WebRtcManager.instance.filterListeners.remove(this);
        }
        SessionManager.getInstance().removeMainInfoListener(this);
        conversationTimer.disposables.dispose();

        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog.dismissListener = null;
            loadingDialog = null;
        }

        MatchTypeViewModel model = matchViewModel;
        Disposable disposable = model.disposable;
        if (disposable != null && !disposable.isDisposed()) {
            model.disposable.dispose();
        }

        if (fadeAnimator != null) {
            fadeAnimator.removeAllUpdateListeners();
            fadeAnimator = null;
        }
    }

    /**
     * Face detection and face-ignore events are not used by this screen.
     */
    @Override
    public void onFaceDetect(String originalResolution, boolean isDetected) {}

    @Override
    public void onFaceIgnore(String frameId) {}

    /**
     * RippleStopTask is posted to the main thread because this callback can come from the
     * renderer.
     */
    @Override
    public void onFirstFrameRendered() {
        ChatHelper.postOnMainThread(new RippleStopTask(this));
        // The shrunk build also posted FirstFrameTask(0) here, a task no file holds (README, Left out).
    }

    /**
     * Events for other jids are ignored. chatAdapter is notified without a null check, so this
     * expects a connected call.
     */
    @Override
    public final void onFriend(String jid, String source) {
        if (!TextUtils.equals(getTargetJid(), jid)) {
            return;
        }
        friendRelationship = FriendRelationship.FRIEND;
        if (viewBinding != null) {
            viewBinding.matchInfoInclude.friendView.updateFriendRelationship(FriendRelationship.FRIEND);
        }
        String friendState = getFriendRequestState();
        syncFriendStateToCall();
        String matchSource = getSource();
        String reason = call == null ? "" : call.getPhoneSource();
        EventReporter.reportBecomeFriend("video", jid, matchSource, reason, isPlaying(), isReady(), getPrivateOrMatchType(), source, friendState);

        String message = (String) viewBinding.userProfileInclude.statusText.getText();
        // The toast text is built from the profile layout's status text, which must be a String.
        String prompt = MiApp.instance.getResources().getString(2131886606, message);
        Toast.makeText(MiApp.instance, prompt, 0).show();
        chatAdapter.notifyDataSetChanged();

        if (userProfile != null) {
            viewBinding.matchInfoInclude.setUser(userProfile);
        }

    }

    /**
     * Leaves friendRelationship as it is and only redraws the friend view.
     */
    @Override
    public final void onFriendRejected(String jid, String source) {
        if (!TextUtils.equals(getTargetJid(), jid)) {
            return;
        }
        if (viewBinding != null) {
            viewBinding.matchInfoInclude.friendView.updateFriendRelationship(friendRelationship);
        }
    }

    /**
     * A request received after one was sent makes the state 3 (both); otherwise 2.
     */
    @Override
    public final void onFriendRequest(String jid, String source) {
        if (!TextUtils.equals(getTargetJid(), jid)) {
            return;
        }
        String targetJid = getTargetJid();
        String matchSource = getSource();
        String phoneSource = getPhoneSourceOrEmpty();
        boolean callActive = isPlaying();
        String matchType = getPrivateOrMatchType();
        EventReporter.reportReceivedAddFriendRequest("video", targetJid, matchSource, phoneSource, matchType, source, callActive, isReady());
        friendRelationship = FriendRelationship.RECEIVE_FRIEND_REQUEST;

        if (viewBinding != null) {
            viewBinding.matchInfoInclude.friendView.updateFriendRelationship(friendRelationship);
        }

        if (friendRequestState == 1) {
            friendRequestState = 3;
        } else {
            friendRequestState = 2;
        }

    }

    @Override
    public final void onRtcConnected(String session) {}

    /**
     * Restores the chat layout unless this is a FaChatMatchFragment, and cancels the continue-call
     * notification that onStop may have posted.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!(this instanceof FaChatMatchFragment)) {
            showChatIfVisible();
        }
        livePresenter.refreshBeauty();
        NotifyManager2.getInstance().getClass();
        int notificationId = NotifyAction.VIDEO_CHAT_CONTINUE.toString().hashCode();
        try {
            NotificationManager manager = NotifyManager2.getNotificationManager();
            if (manager != null) {
                manager.cancel(notificationId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The notification is posted only during a conversation with a loaded profile. resetMatchTimer
     * runs in every case.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (callState.getValue() == CallState.CONVERSATION && userProfile != null) {
            NotifyManager2.getInstance().getClass();
            String name = userProfile.getName();
            String jid = getTargetJid();
            // Keeps an ongoing notification so the user can return to the call
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(jid)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("notify_title", name);
                map.put("notify_caller", jid);
                map.put("notify_context", MiApp.instance.getResources().getString(2131886898));
                map.put("notify_action", NotifyAction.VIDEO_CHAT_CONTINUE.toString());
                NotifyManager2.showNotification(map,
                        BitmapFactory.decodeResource(MiApp.instance.getResources(), 2131623936), false,
                        "com.selrevan.video.live.chat");
            }
        }

        resetMatchTimer();
    }

    /**
     * Events for other jids are ignored.
     */
    @Override
    public final void onUnfriend(String jid) {
        if (!TextUtils.equals(getTargetJid(), jid)) {
            return;
        }
        friendRelationship = FriendRelationship.NON_FRIEND;
        if (viewBinding != null) {
            viewBinding.matchInfoInclude.friendView.updateFriendRelationship(friendRelationship);
        }
        syncFriendStateToCall();
    }

    @Override
    public final void onVipCall(String sid, Call.VipCallStatus status) {
    }

    /**
     * Stores the peer's support flag and reports both sides' support in one event.
     */
    @Override
    public final void onVipCallInfo(String jid, boolean isSupported) {
        targetSupportsVip = isSupported;
        String targetJid = getTargetJid();
        String sourceItem = source2;
        boolean isTargetVipSupported = targetSupportsVip;
        boolean isLocalVipSupported = ChatHelper.isVipChatEnabled();
        EventParams params = EventParams.of("source", sourceItem, "target_jid", targetJid);
        params.put("is_goddess", UIHelper.isAnchor(targetJid));
        params.put("is_target_support", isTargetVipSupported);
        params.put("is_support", isLocalVipSupported);
        EventReporter.trackEvent("event_vip_chat_support_check", params);
    }

    /**
     * Adds the message and scrolls to it only while the activity is valid, the adapter exists and
     * the call is in conversation; messages arriving at other times are dropped.
     */
    @Override
    public void addGiftMessage(MessageItem msg) {
        if (UIHelper.isValidActivity(getActivity()) && chatAdapter != null && callState.getValue() == CallState.CONVERSATION) {
            chatAdapter.items.add(msg);
            WidgetsMultiTypeAdapter adapter = chatAdapter;
            adapter.notifyItemInserted(adapter.getItemCount() - 1);
            viewBinding.matchInfoInclude.chatList.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    /**
     * Plays a gift animation only during a conversation and returns whether it started.
     * PanelStateListener handles opening and closing, and errors go to an empty consumer.
     */
    @SuppressLint("CheckResult")
    public final boolean requestBillingPurchase(Pair<String, PropFileType> params) {
        if (!UIHelper.isValidActivity(getActivity())) {
            return false;
        }
        else {
            LiveData d = callState;
            if (d != null && d.getValue() == CallState.CONVERSATION) {
                FragmentActivity activity = getActivity();
                Single request = new GiftAnimationLoader(activity).load(params, new PanelStateListener(this));
                CallbackAdapter adapter = new CallbackAdapter(this, 12);
                Consumer<Object> handler = Functions.emptyConsumer();
                request.subscribe(new ConsumerSingleObserver<>(adapter, handler));
                return true;
            }
            else {
                return false;
            }
        }
    }

    /**
     * Marks the peer as FRIEND at once if the local cache says so, then asks the server. Failures
     * change nothing.
     */
    public final void loadFriendRelative() {
        if (UIHelper.isFriend(getTargetJid())) {
            friendRelationship = FriendRelationship.FRIEND;
            shouldRequestFriend = false;
            syncFriendStateToCall();
        }
        ApiHelper.requestFriendRelative(bindUntilDestroy(), getTargetJid(),
                new ApiCallback() {
                    @Override
                    public final void onFail(String message) {
                    }

                    @Override
                    public final void onSuccess(Object data) {
                        VeegoProto.FriendRelativeResponse result = (VeegoProto.FriendRelativeResponse) data;
                        result.toString();
                        // Only status 1 is acted on. A friend result updates the cache and clears
                        // shouldRequestFriend.
                        if (result.status == 1) {
                            if (result.isFriend) {
                                friendRelationship = FriendRelationship.FRIEND;
                                UIHelper.addFriend(getTargetJid());
                                shouldRequestFriend = false;
                                syncFriendStateToCall();
                                return;
                            }
                            friendRelationship = FriendRelationship.NON_FRIEND;
                            // This sync runs before shouldRequestFriend is updated, so it sees the
                            // flag's earlier value.
                            syncFriendStateToCall();
                            UIHelper.removeFriend(getTargetJid());
                            int hasFriendRequest = result.hasFriendRequest;
                            // Request codes 1, 2 and 3 mean a request already exists, so none is
                            // sent at the end of the call.
                            if (hasFriendRequest != 1 && hasFriendRequest != 2 && hasFriendRequest != 3) {
                                shouldRequestFriend = true;
                            } else {
                                shouldRequestFriend = false;
                            }
                        }
                    }
                }, 2);
    }

    /**
     * If the panel is showing, it first slides out and then DismissCallback handles the message.
     * Otherwise the message is set and the panel slides in.
     */
    public final void slideOutInfo(String message) {
        if (viewBinding.matchInfoInclude.chatPanel.getX() == leftOffsetX) {
            runAfterReveal(new DismissCallback(this, message));
        }
        else {
            ImageBinder.setText(viewBinding.matchInfoInclude.messageText, message);
            animateGiftPanel(null, false);
        }
    }

    /**
     * Opens the purchase sheet once: a visible fragment with the same tag blocks a second one. The
     * show event carries the current gems balance.
     */
    public final void showRalnoZa(ResultCallback callback, String source) {

        Fragment existing = getChildFragmentManager().findFragmentByTag("RalnoZaFragment");
        if (existing != null && existing.isVisible()) {
            return;
        }

        RalnoZaFragment fragment = RalnoZaFragment.newInstance(getCallTypeName(),
                contactJid, getSourceTypeOrEmpty(), getCallSidOrEmpty());
        fragment.purchaseCallback = new RalnoZaCallback(this, callback);
        fragment.show(getChildFragmentManager(), "RalnoZaFragment");

        AccountHelper.getInstance().getClass();
        long gemsBalance = AccountHelper.getGemsBalance();
        EventParams params = EventReporter.baseParams();
        params.put("source", source);
        params.put("my_coins", gemsBalance);
        EventReporter.trackEvent("event_video_billing_show", params);

    }

    /**
     * Both conditions are needed: the main info flag and a "private_video" source type. Missing
     * main info or no call gives false.
     */
    @Override
    public boolean isCallbackEnabled() {
        String sourceType = call != null ? call.getSourceType() : "";
        SessionManager.getInstance().getClass();
        VCProto.MainInfoResponse mainInfoResponse = SessionManager.getInstance().mainInfo;
        return (mainInfoResponse != null && mainInfoResponse.enableCallback)
                && TextUtils.equals(sourceType, "private_video");
    }

    /**
     * A hidden fragment keeps its layout until it is shown again.
     */
    public void showChatIfVisible() {
        if (!isHidden()) {
            showInputBar(isChatBarShown);
        }
    }

    /**
     * Created once, running 0 to 0.8 over 5 s with easing. Later calls restart the same animator.
     */
    public final void startFadeAnimation() {
        if (fadeAnimator == null) {
            fadeAnimator = ValueAnimator.ofFloat(0.0F, 0.8F);
            fadeAnimator.setDuration(5000L);
            fadeAnimator.addUpdateListener(new ChatFooterAnimatorListener(this, 1));
            fadeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        }

        fadeAnimator.start();

    }

    /**
     * The bottomLeft tag remembers the last mode. The rebuild is skipped only when the mode is
     * unchanged and bottomLeft still has children.
     */
    public final void showInputBar(boolean showInput) {
        if (!UIHelper.isValidActivity(getActivity())) {
            return;
        }

        Object tag = viewBinding.bottomLeft.getTag();
        boolean oldInput = tag != null && (Boolean) tag;
        if (tag != null && showInput == oldInput && viewBinding.bottomLeft.getChildCount() > 0) {
            return;
        }
        isChatBarShown = showInput;
        // Both containers are emptied before the renderers are attached again, so neither video
        // view is added while it still has a parent. true puts the local view in bottomLeft and
        // the remote view in the overlay; false swaps them.
        viewBinding.overlayContainer.removeAllViews();
        viewBinding.bottomLeft.removeAllViews();
        viewBinding.bottomLeft.setTag(Boolean.valueOf(showInput));
        configureTopPanels(showInput);
        showBottomPanel(showInput);

    }

    /**
     * Writes "true" or "false" as isFriend into the live call's transmit parameters and swallows
     * any error. A known non-friend who is still marked to be requested has the unconfirmed
     * request removed.
     */
    public final void syncFriendStateToCall() {
        Call currentCall = XMPPCallManager.shared().getCallById(getCallSidOrEmpty());
        if (currentCall != null) {
            try {
                boolean isFriend = friendRelationship == FriendRelationship.FRIEND;
                currentCall.getTransmitParam().put("isFriend", String.valueOf(isFriend));
            }
            catch (Exception e) {
            }

        }
        if (shouldRequestFriend && friendRelationship != FriendRelationship.FRIEND && friendRelationship != FriendRelationship.UNKNOWN) {
            String jid = getTargetJid();
            FriendActions.removeUnconfirmedRequest(jid);
        }

    }

    /**
     * Cover and like icons show only in overlay mode for VIP users while VIP is enabled; 0 is
     * VISIBLE and 8 is GONE.
     */
    public void configureTopPanels(boolean showInput) {
        boolean showFreeCall = false;
        if (showInput) {
            WebRtcManager.instance.attachLocalView(viewBinding.bottomLeft, false);
        }
        else {
            WebRtcManager.instance.attachLocalView(viewBinding.overlayContainer, true);
        }
        if (SessionManager.isVipEnabled()) {
            AccountHelper.getInstance().getClass();
            showFreeCall = AccountHelper.isVip();
        }

        viewBinding.coverImage.setVisibility(!showInput && showFreeCall ? 0 : 8);
        viewBinding.likeIcon.setVisibility(!showInput && showFreeCall ? 0 : 8);
    }

    /**
     * Replaces the item in place using the adapter list's indexOf, so equality decides the match.
     * Unknown items are ignored.
     */
    public final void updateMessageFromCall(MessageItem updateData) {
        if (chatAdapter != null && callState.getValue() == CallState.CONVERSATION) {
            int index = chatAdapter.items.indexOf(updateData);
            if (index >= 0) {
                chatAdapter.items.set(index, updateData);
                chatAdapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * true puts the remote view in the overlay, false puts it in bottomLeft, matching
     * configureTopPanels.
     */
    public void showBottomPanel(boolean fromLeft) {
        if (fromLeft) {
            WebRtcManager.instance.attachRemoteView(viewBinding.overlayContainer, true);
        }
        else {
            WebRtcManager.instance.attachRemoteView(viewBinding.bottomLeft, false);
        }

    }

    @Override
    public String getVideoType() {
        return getPrivateOrMatchType();
    }

    /**
     * Type 3 gives "match" and type 2 gives "flash". Type 1, a null value or a missing view model
     * gives "private".
     */
    public final String getPrivateOrMatchType() {
        if (matchViewModel != null) {
            Integer mType = matchViewModel.matchType.getValue();
            if (mType != null && mType == 3) {
                return "match";
            }
            if (mType != null && mType == 2) {
                return "flash";
            }
        }
        return "private";
    }


    /** Id of the prop the partner asked for in this call (set when a demand-gift message comes in). */
    public String selectedTypeKey;

    /** Whether propId is the gift the partner asked for. */
    public final boolean isStarAskForGifts(String propId) {
        // A null propId is never a match.
        return propId != null && propId.equals(selectedTypeKey);
    }

    /** The input bar's gift-menu listener; VideoChatInputView reports the menu's click and show events for this fragment's call. */
    public class GiftMenuListener implements VideoChatInputView.OnGiftListener {
        /**
         * Outer fragment reference kept for the gift menu events.
         */
        public final BaseVideoCallFragment fragment = BaseVideoCallFragment.this;
    }
}
