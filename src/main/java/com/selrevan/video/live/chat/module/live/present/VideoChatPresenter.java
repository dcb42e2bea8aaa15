/*
 * Drives the in-call side of a live video chat for a view that most methods cast to
 * BaseVideoCallFragment: a call timer, sending gifts and emojis, and playing incoming gift props
 * and emojis. Sends are observed by SendObserver, which passes new items to dispatchMessage or
 * reports the send result. dispatchMessage routes text, gift, emoji and demand-gift items to the
 * view, and gift props and emojis to two FIFO queues, propQueue and emojiQueue. Only an item added
 * to an empty queue starts playback directly; props whose files are still downloading wait in
 * propsByKey until propLoadListener queues them. start2 registers the download listener and starts
 * the one-second tick on the main-thread handler, and destroy2 undoes these registrations and
 * clears all queued state.
 */
package com.selrevan.video.live.chat.module.live.present;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.adapter.MultiTypeAdapter;

import app.analytics.EventReporter;

import app.call.AnimationEndListener;
import app.call.BaseVideoCallFragment;

import app.chat.MessageItem;
import app.chat.MessageStatus;

import android.util.Pair;
import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.model.BeautyInfo;
import com.selrevan.video.live.chat.model.MaterialType;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.live.view.LivePlayerControl;
import com.selrevan.video.live.chat.module.live.view.VideoChatInputView;
import com.selrevan.video.live.chat.ui.widgets.BeautyView;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.utility.ViewAnimations;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import constants.ActionCodes;

import app.chat.item.BlockedUserItem;

import app.databinding.FrameImageBinding2;


import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import download.DownloadListener;
import download.DownloadManager;
import download.DownloadTask;
import download.FileDownloadTask;
import download.FilePathUtils;
import download.PropFileType;

import gift.GiftPrefabs;

import app.prop.source.PropSources;

import items.CategoryItem;
import items.DemandGiftMessage;
import items.PayTextMessage;
import items.TextMessage;
import items.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.analytics.EventLogger;

import app.material.MaterialItem;

import app.live.media.ChatHelper;
import app.live.media.WebRtcManager;

import app.chat.messages.ChatManager;
import app.chat.messages.MessageMapper;
import app.chat.messages.MessageSendCallback;
import app.chat.messages.MessageSender;
import app.chat.messages.MessageViewModelFunction;



import params.EventParams;

import prefs.PreferenceStore;

import io.reactivex.Observable;
import io.reactivex.Observer;

import app.session.AccountHelper;
import app.session.AccountInfoListener;
import app.session.SessionManager;
import app.session.UnitPriceCache;

import runtime.internal.StringUtils;

import time.TimeFormatter;

public abstract class VideoChatPresenter implements MessageSendCallback, VideoChatInputView.InputTextEventsListener, BeautyView.OnGraduatedChangedListener, Handler.Callback, AccountInfoListener {
    public String peerJid;
    /**
     * Set from elapsedRealtime in start2; while it is 0, updateCallTime shows 00:00.
     */
    public long startTime;
    public String sourceTag;
    /**
     * Disposed by reset and destroy2 if still active, and reset also nulls it.
     */
    public Disposable timerDisposable;
    /**
     * Used with peerJid to look up the chat price in getRemainingSeconds.
     */
    public int level;
    public boolean autoPlay = true;
    /**
     * Handed to ChatHelper.disposeAll in destroy2.
     */
    public final LinkedHashSet pendingIds = new LinkedHashSet();
    /**
     * Maps a prop's download URL to the prop while its file downloads, so propLoadListener can
     * find the prop again by URL. Entries stay after completion and are only cleared in destroy2.
     */
    public final HashMap propsByKey = new HashMap();
    /**
     * Supplies the chat thread for outgoing messages and for the active-thread checks.
     */
    public final BlockedUserItem accountHolder = new BlockedUserItem();
    /**
     * Gift props waiting to play. The head is the prop currently resolved for playback, and
     * enqueueProp starts playback only when the queue was empty before its offer.
     */
    public final ConcurrentLinkedQueue<VCProto.VPBProp> propQueue = new ConcurrentLinkedQueue<>();
    /**
     * Emojis waiting to pop up. The head is the one shown; playNextEmojiAnimation reads it without
     * removing it.
     */
    public final ConcurrentLinkedQueue<MaterialItem> emojiQueue = new ConcurrentLinkedQueue<>();
    /**
     * Tapping an emoji reports event_send_emoji and sends the emoji as a sticker message on the
     * call's thread. The result is mapped to a view model and observed on the main thread by an
     * action-less SendObserver, so its status reports go through onMessageResent.
     */
    public final ItemClickListener2 emojiClickListener = new ItemClickListener2() {
        @Override
        public final void onItemClick(Object obj) {
            MaterialItem materialItem = (MaterialItem) obj;
            VideoChatPresenter videoChatPresenter = VideoChatPresenter.this;
            String jid = videoChatPresenter.peerJid;
            EventParams params = EventParams.of("target_jid", jid, "emoji_name", materialItem.material.name);
            params.put("is_goddess", UIHelper.isAnchor(jid));
            EventReporter.trackEvent("event_send_emoji", params);
            ChatManager.getInstance().getMessageSender();
            VCProto.Material material = materialItem.material;
            String name = material.name;
            String id = material.id;
            String thumbUrl = material.thumbUrl;
            Observable observable = StringUtils.getMessageManager().sendMessageWithSticker(thumbUrl, id, name, videoChatPresenter.accountHolder.getThread(), null, 101);
            observable.map(new MessageViewModelFunction()).observeOn(AndroidSchedulers.mainThread(), true).subscribe(videoChatPresenter.new SendObserver());
        }
    };
    /**
     * Only downloads that handleGiftMessage registered in propsByKey are recognised; the finished
     * prop is then queued with its download URL as the path.
     */
    public final DownloadListener propLoadListener = new DownloadListener() {
        @Override
        public final void onCompleted(DownloadTask downloadTask) {
            VideoChatPresenter videoChatPresenter = VideoChatPresenter.this;
            // The cast requires the task to be a FileDownloadTask.
            String url = ((FileDownloadTask) downloadTask).url;
            if (videoChatPresenter.propsByKey.containsKey(url)) {
                VCProto.VPBProp prop = (VCProto.VPBProp) videoChatPresenter.propsByKey.get(url);
                if (prop != null) {
                    videoChatPresenter.enqueueProp(prop, GiftPrefabs.getDownloadUrl(prop));
                }
            }
        }
    };
    /**
     * Most methods cast this to BaseVideoCallFragment, so it must be that type at runtime.
     */
    public final LivePlayerControl view;
    /**
     * Runs on the main looper with this presenter as its callback; message what 1 is the call-time
     * tick.
     */
    public final Handler handler;
    public final Context context;
    /**
     * Beauty presets indexed by the beauty view's graduated index; BeautyListConsumer replaces the
     * whole list.
     */
    public final ArrayList beautyList = new ArrayList();

    /**
     * Observes a single send. onNext records the sent item, and it either dispatches the item as
     * new or, when the chat list already holds that entityId, reports the item's status.
     * onComplete and onError then report SendSuccess or SendFailed for the recorded item.
     */
    public final class SendObserver implements Observer {
        /**
         * Holds the last item from onNext; while it is null, status reports do nothing.
         */
        public MessageItem pendingMessage;
        /**
         * Label reported as the send source. When it is null or empty, results are routed through
         * onMessageResent instead.
         */
        public String action;

        public SendObserver() {
        }

        public SendObserver(String str) {
            this.action = str;
        }

        public final void onSendStatus(MessageStatus messageStatus) {
            MessageItem messageItem = this.pendingMessage;
            if (messageItem != null) {
                messageItem.status = messageStatus;
                String action = this.action;
                VideoChatPresenter videoChatPresenter = VideoChatPresenter.this;
                // With no action, the gift_button reporting in onMessageResent is reused.
                if (TextUtils.isEmpty(action)) {
                    videoChatPresenter.onMessageResent(this.pendingMessage);
                } else {
                    MessageItem messageItem2 = this.pendingMessage;
                    // Results are reported only while the presenter's thread is still the active
                    // one in ChatManager.
                    if (messageItem2 != null && ChatManager.getInstance().isActiveThread(videoChatPresenter.accountHolder.getThread())) {
                        boolean z = messageItem2 instanceof UserInfo;
                        LivePlayerControl livePlayerControl = videoChatPresenter.view;
                        if (z) {
                            UserInfo userInfo = (UserInfo) messageItem2;
                            if (userInfo.status == MessageStatus.SendSuccess) {
                                SessionManager.getInstance().fetchAccountInfo(null);
                            }
                            BaseVideoCallFragment baseVideoCallFragment = (BaseVideoCallFragment) livePlayerControl;
                            // A gift the star asked for is reported as star_ask_for_gifts,
                            // whatever action was given.
                            String str = baseVideoCallFragment.isStarAskForGifts(userInfo.giftId) ? "star_ask_for_gifts" : action;
                            EventReporter.reportSendGiftResult(videoChatPresenter.peerJid, "video", userInfo, videoChatPresenter.sourceTag, str, baseVideoCallFragment.getPhoneSourceOrEmpty(), livePlayerControl.getSource(), livePlayerControl.isPlaying(), livePlayerControl.isReady());
                        } else if (messageItem2 instanceof DemandGiftMessage) {
                            videoChatPresenter.reportGiftResult((DemandGiftMessage) messageItem2);
                        }
                        BaseVideoCallFragment baseVideoCallFragment3 = (BaseVideoCallFragment) livePlayerControl;
                        baseVideoCallFragment3.updateMessageFromCall(messageItem2);
                        baseVideoCallFragment3.deleteFailedMessage(messageItem2);
                    }
                }
            }
        }

        @Override
        public final void onComplete() {
            onSendStatus(MessageStatus.SendSuccess);
        }

        @Override
        public final void onError(Throwable th) {
            onSendStatus(MessageStatus.SendFailed);
        }

        @Override
        public final void onNext(Object obj) {
            MessageItem messageItem = (MessageItem) obj;
            VideoChatPresenter videoChatPresenter = VideoChatPresenter.this;
            BaseVideoCallFragment baseVideoCallFragment = (BaseVideoCallFragment) videoChatPresenter.view;
            MultiTypeAdapter multiTypeAdapter = baseVideoCallFragment.chatAdapter;
            MessageItem entityIdMessageItem = null;
            // Scans the chat adapter's items in order for the same entityId; a missing adapter or
            // item list counts as no match.
            if ((multiTypeAdapter == null ? null : multiTypeAdapter.items) != null) {
                int i = 0;
                while (true) {
                    MultiTypeAdapter multiTypeAdapter2 = baseVideoCallFragment.chatAdapter;
                    if (i >= (multiTypeAdapter2 == null ? null : multiTypeAdapter2.items).size()) {
                        break;
                    }
                    MultiTypeAdapter multiTypeAdapter3 = baseVideoCallFragment.chatAdapter;
                    MessageItem messageItem2 = (MessageItem) (multiTypeAdapter3 == null ? null : multiTypeAdapter3.items).get(i);
                    if (TextUtils.equals(messageItem2.entityId, messageItem.entityId)) {
                        entityIdMessageItem = messageItem2;
                        break;
                    }
                    i++;
                }
            }
            // Example: if the list already holds an item with entityId e1 and a sent item e1
            // arrives, only its status is reported; an unseen entityId goes through
            // dispatchMessage and is added.
            if (entityIdMessageItem == null) {
                videoChatPresenter.dispatchMessage(messageItem);
            } else {
                onSendStatus(messageItem.status);
            }
            // Recorded after the check, so the later onComplete or onError reports against this
            // item.
            this.pendingMessage = messageItem;
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
        }
    }

    /**
     * Any level passes during a free call; otherwise only levels above 3 pass, so level 3 gives
     * false and level 4 gives true.
     */
    public static boolean canUseGiftWithLevel(int level) {
        return SessionManager.getInstance().isFreeCall() ? true : ((long) level) > 3;
    }

    /**
     * Pushes the current gem balance to the view at once, with flag false here where onChange uses
     * true. The handler posts ticks to the main looper whichever thread constructs this.
     */
    public VideoChatPresenter(FragmentActivity fragmentActivity, LivePlayerControl livePlayerControl) {
        new AtomicBoolean(false);
        this.view = livePlayerControl;
        this.handler = new Handler(Looper.getMainLooper(), this);
        this.context = fragmentActivity;
        AccountHelper.getInstance();
        livePlayerControl.seekTo(AccountHelper.getGemsBalance(), false);
    }

    /**
     * Sent items take the same route as received ones. If the item is in the active thread, it is
     * also passed to deleteFailedMessage.
     */
    @Override
    public final void onMessageSent(co.weldania.core.dao.Thread thread, MessageItem messageItem) {
        dispatchMessage(messageItem);
        if (messageItem != null && ChatManager.getInstance().isActiveMessage(messageItem)) {
            ((BaseVideoCallFragment) this.view).deleteFailedMessage(messageItem);
        }
    }

    /**
     * Called from both reset and destroy2, so it can run twice for one presenter.
     */
    public final void unregisterListeners() {
        ChatManager.getInstance().getGiftSender().listeners.remove(this);
        ChatManager.getInstance().activeSession = null;
    }

    /**
     * Integer division of the gem balance by the chat price. For example, a balance of 100 and a
     * price of 30 give 3. A price of 0 gives Integer.MAX_VALUE, and a balance of 0 gives 0.
     */
    public final int getRemainingSeconds() {
        int chatPrice = UnitPriceCache.getInstance().getChatPrice(this.level, this.peerJid);
        if (chatPrice == 0) {
            return Integer.MAX_VALUE;
        }
        AccountHelper.getInstance();
        long gemsBalance = AccountHelper.getGemsBalance();
        return gemsBalance == 0L ? 0 : (int) (gemsBalance / chatPrice);
    }

    /**
     * Adds the gift to the view's messages first, then queues its prop animation by source. A
     * packaged prop uses its bundled file path, and a downloaded one uses its download URL. A prop
     * not yet on disk is downloaded and queued later by propLoadListener. Unknown props, or props
     * with an empty id, are shown but not animated.
     */
    public void handleGiftMessage(UserInfo userInfo) {
        UserInfo detailOfVideoMessage = ChatHelper.applyPropDetails(userInfo);
        this.view.addGiftMessage(detailOfVideoMessage);
        VCProto.VPBProp propInfo = ChatHelper.findPropById(userInfo.giftId);
        if (propInfo != null && !TextUtils.isEmpty(propInfo.id)) {
            if (GiftPrefabs.isPackaged(propInfo)) {
                Pair<File, PropFileType> packagedFile = GiftPrefabs.getPackagedFile(propInfo);
                if (packagedFile != null) {
                    File file = packagedFile.first;
                    if (file != null) {
                        enqueueProp(propInfo, file.getAbsolutePath());
                    }
                }
            } else if (!GiftPrefabs.isDownloaded(propInfo)) {
                // Not on disk yet: download it and play once the download listener fires.
                String packageUrl = GiftPrefabs.getDownloadUrl(propInfo);
                if (!TextUtils.isEmpty(packageUrl)) {
                    // Registered before the download starts, so the completion listener can map
                    // the URL back to this prop.
                    this.propsByKey.put(packageUrl, propInfo);
                    DownloadManager.getInstance();
                    DownloadManager.download(packageUrl);
                }
            } else {
                String packageUrl2 = GiftPrefabs.getDownloadUrl(propInfo);
                // The download URL is passed as the path; enqueueProp only checks that it is
                // non-empty.
                enqueueProp(propInfo, packageUrl2);
            }
        }
    }

    /**
     * When the prop is known, its title and gem price are written into the item itself before
     * reporting. For unknown ids, the item keeps the name and price it already had.
     */
    public final void reportGiftResult(DemandGiftMessage chatMessageItem) {
        VCProto.VPBProp propInfo = ChatHelper.findPropById(chatMessageItem.giftId);
        if (propInfo != null) {
            chatMessageItem.propName = propInfo.title;
            chatMessageItem.price = propInfo.gemsPrice;
        }
        String peerJid = this.peerJid;
        EventParams params = EventReporter.baseParams();
        params.put("gift_id", chatMessageItem.giftId);
        params.put("gift_name", chatMessageItem.propName);
        params.put("price", chatMessageItem.price);
        params.put("result", chatMessageItem.status.name());
        params.put("from_jid", SessionManager.getCurrentJid());
        params.put("to_jid", peerJid);
        EventReporter.trackEvent("event_star_send_gift_message_result", params);
    }

    /**
     * Uses the same gift reporting as SendObserver.onSendStatus, with the source fixed to
     * gift_button unless the star asked for this gift. Null items are ignored, and nothing happens
     * outside the active thread.
     */
    @Override
    public final void onMessageResent(MessageItem messageItem) {
        if (messageItem == null) {
            return;
        }
        ChatManager chatManager = ChatManager.getInstance();
        BlockedUserItem blockedUserItem = this.accountHolder;
        if (chatManager.isActiveThread(blockedUserItem.getThread())) {
            LivePlayerControl livePlayerControl = this.view;
            if (messageItem instanceof UserInfo) {
                UserInfo userInfo = (UserInfo) messageItem;
                if (userInfo.status == MessageStatus.SendSuccess) {
                    SessionManager.getInstance().fetchAccountInfo(null);
                }
                BaseVideoCallFragment baseVideoCallFragment = (BaseVideoCallFragment) livePlayerControl;
                boolean askForGift = baseVideoCallFragment.isStarAskForGifts(userInfo.giftId);
                EventReporter.reportSendGiftResult(this.peerJid, "video", userInfo, this.sourceTag, askForGift ? "star_ask_for_gifts" : "gift_button", baseVideoCallFragment.getPhoneSourceOrEmpty(), livePlayerControl.getSource(), livePlayerControl.isPlaying(), livePlayerControl.isReady());
            } else if (messageItem instanceof DemandGiftMessage) {
                reportGiftResult((DemandGiftMessage) messageItem);
            }
            BaseVideoCallFragment baseVideoCallFragment2 = (BaseVideoCallFragment) livePlayerControl;
            baseVideoCallFragment2.updateMessageFromCall(messageItem);
            baseVideoCallFragment2.deleteFailedMessage(messageItem);
        }
    }

    /**
     * Shows the time since start2 as mm:ss under an hour and as H:mm:ss from an hour on, so
     * 3,725,000 ms shows 1:02:05. It then schedules itself again one second later as message 1.
     */
    public final void updateCallTime() {
        String str;
        long jElapsedRealtime = this.startTime > 0L ? SystemClock.elapsedRealtime() - this.startTime : 0L;
        // Negative differences are clamped to zero.
        if (jElapsedRealtime < 0) {
            jElapsedRealtime = 0;
        }
        if (jElapsedRealtime >= TimeUnit.HOURS.toMillis(1L)) {
            str = TimeFormatter.format(jElapsedRealtime, "H:mm:ss");
        } else {
            str = TimeFormatter.format(jElapsedRealtime, "mm:ss");
        }
        ((BaseVideoCallFragment) this.view).viewBinding.callDurationText.setText(str);
        long millis = TimeUnit.SECONDS.toMillis(1L);
        Handler handler = this.handler;
        // Removing any pending tick first keeps at most one tick queued, even when both start2 and
        // handleMessage call this.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, millis);
    }

    /**
     * Ends the call's conversation (finishCall): the thread-attach request that onCallConnected
     * keeps in timerDisposable is disposed if still running, and the presenter leaves the gift
     * sender and the active chat session that ThreadAttachConsumer put it in.
     */
    public final void reset() {
        Disposable disposable = this.timerDisposable;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        this.timerDisposable = null;
        unregisterListeners();
    }

    /**
     * Undoes what start2 and the queues set up: queued props and emojis, the download URL map,
     * tracked ids, the tick, the account and download listeners and the chat registrations. It
     * then disposes timerDisposable if it is still active.
     */
    public void destroy2() {
        this.propQueue.clear();
        this.propsByKey.clear();
        this.emojiQueue.clear();
        ChatHelper.disposeAll(this.pendingIds);
        this.handler.removeMessages(1);
        SessionManager.getInstance().removeAccountListener(this);
        DownloadManager.getInstance();
        DownloadManager.removeListener(this.propLoadListener);
        unregisterListeners();
        Disposable consumerObserver = this.timerDisposable;
        if (consumerObserver == null || consumerObserver.isDisposed()) {
            return;
        }
        this.timerDisposable.dispose();
    }

    /**
     * The index is saved and the preset name logged only when applyBeauty found a preset there, so
     * an out-of-range index is never persisted.
     */
    @Override
    public final void graduatedIndexChanged(int i) {
        if (applyBeauty(i)) {
            PreferenceStore.getInstance().putInt(i, "selected_beauty_index");
            ArrayList arrayList = this.beautyList;
            BeautyInfo beautyInfo = (arrayList == null || i < 0 || i >= arrayList.size()) ? null : (BeautyInfo) arrayList.get(i);
            if (beautyInfo != null) {
                EventLogger.logEvent("type", beautyInfo.getName(), "event_video_use_beauty");
            }
        }
    }

    /**
     * The listener is added before timing starts; updateCallTime then shows 00:00 and starts the
     * one-second loop.
     */
    public void start2() {
        DownloadManager.getInstance();
        DownloadManager.addListener(this.propLoadListener);
        this.startTime = SystemClock.elapsedRealtime();
        updateCallTime();
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        updateCallTime();
        return true;
    }

    /**
     * Shows the head of emojiQueue without removing it. The flag tells whether the queue was empty
     * before the latest offer, so an emoji queued behind another is not started here. Returns true
     * only when an animation started.
     */
    public final boolean playNextEmojiAnimation(boolean z) {
        ConcurrentLinkedQueue<MaterialItem> concurrentLinkedQueue = this.emojiQueue;
        if (concurrentLinkedQueue.isEmpty()) {
            return false;
        }
        boolean played = false;
        if (z) {
            MaterialItem materialItem = concurrentLinkedQueue.element();
            BaseVideoCallFragment baseVideoCallFragment = (BaseVideoCallFragment) this.view;
            if (materialItem != null) {
                // Inflated once per fragment and reused for later emojis.
                if (baseVideoCallFragment.emojiBinding == null) {
                    baseVideoCallFragment.emojiBinding = (FrameImageBinding2) DataBindingUtil.inflate(baseVideoCallFragment.getLayoutInflater(), 2131493493, baseVideoCallFragment.viewBinding.emojiLayer, true);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) baseVideoCallFragment.emojiBinding.containerLayout.getLayoutParams();
                    layoutParams.height = baseVideoCallFragment.getResources().getDimensionPixelSize(2131165979);
                    layoutParams.width = baseVideoCallFragment.getResources().getDimensionPixelSize(2131165979);
                    layoutParams.gravity = 81;
                    // Sit just above the input panel, or at a fixed offset before it is laid out.
                    int height = baseVideoCallFragment.viewBinding.matchInfoInclude.inputView.binding.inputBar.getHeight();
                    layoutParams.bottomMargin = height == 0 ? DensityUtils.dpToPx(MiApp.instance, 224) : height;
                    baseVideoCallFragment.emojiBinding.containerLayout.setLayoutParams(layoutParams);
                    baseVideoCallFragment.emojiBinding.containerLayout.setTag(ActionCodes.EMOJI_TAG);
                }
                Object tag;
                if (baseVideoCallFragment.viewBinding.emojiLayer.getChildCount() > 0) {
                    tag = baseVideoCallFragment.viewBinding.emojiLayer.getChildAt(0).getTag();
                } else {
                    tag = null;
                }
                // Re-attach the emoji view if the layer currently holds something else.
                if (!(tag instanceof Integer && (Integer) tag == ActionCodes.EMOJI_TAG)) {
                    baseVideoCallFragment.viewBinding.emojiLayer.removeAllViews();
                    baseVideoCallFragment.viewBinding.emojiLayer.addView(baseVideoCallFragment.emojiBinding.getRoot());
                }
                baseVideoCallFragment.viewBinding.emojiLayer.setVisibility(View.VISIBLE);
                UIHelper.loadUrlOrPathImage(baseVideoCallFragment.emojiBinding.imageView, materialItem.material.thumbUrl, materialItem.path, 2131231919);
                View root = baseVideoCallFragment.emojiBinding.getRoot();
                AnimationEndListener animationEndListener = new AnimationEndListener(baseVideoCallFragment);
                ArgbEvaluator argbEvaluator = ViewAnimations.argbEvaluator;
                AnimatorSet set = new AnimatorSet();
                // The travel distance is a third of the screen height. For example, 2400 px starts
                // the view 800 px below its rest position and ends it 800 px above.
                float f = DensityUtils.getScreenHeight() / 3;
                root.setTranslationY(f);
                root.setScaleX(0.0F);
                root.setScaleY(0.0F);
                // Pop in from below, then fly out upwards.
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(root,
                        PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0.0F, 0.0F),
                        Keyframe.ofFloat(1.0F, 1.0F)),
                        PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0.0F, 0.0F),
                        Keyframe.ofFloat(1.0F, 1.0F)),
                        PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, Keyframe.ofFloat(0.0F, f),
                        Keyframe.ofFloat(1.0F, 0.0F)),
                        PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0.0F, 0.0F),
                        Keyframe.ofFloat(1.0F, 1.0F)));
                // Timeline: 100 ms delay, then the 480 ms entry, then the exit after a further
                // 1000 ms delay, lasting 600 ms, for about 2180 ms in all.
                animator.setDuration(480L);
                animator.setInterpolator(new OvershootInterpolator());
                animator.setStartDelay(100L);
                ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(root,
                        PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0.0F, 1.0F),
                        Keyframe.ofFloat(1.0F, 0.0F)),
                        PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0.0F, 1.0F),
                        Keyframe.ofFloat(1.0F, 0.0F)),
                        PropertyValuesHolder.ofKeyframe(View.TRANSLATION_Y, Keyframe.ofFloat(0.0F, 0.0F),
                        Keyframe.ofFloat(1.0F, -f)),
                        PropertyValuesHolder.ofKeyframe(View.ALPHA, Keyframe.ofFloat(0.0F, 1.0F),
                        Keyframe.ofFloat(1.0F, 0.0F)));
                animator2.setStartDelay(1000L);
                animator2.setDuration(600L);
                animator2.setInterpolator(new AnticipateOvershootInterpolator(3.0F));
                set.playSequentially(animator, animator2);
                set.addListener(animationEndListener);
                set.start();
                played = true;
            }
        }
        return played;
    }

    /**
     * The action-less SendObserver routes results through onMessageResent.
     */
    public void sendGiftProp(VCProto.VPBProp prop, String jid, String str) {
        ChatManager.getInstance().getMessageSender();
        MessageSender.sendGiftMessage(this.accountHolder, prop, false, -1L, str, jid, 101).observeOn(AndroidSchedulers.mainThread(), true).subscribe(new SendObserver());
    }

    /**
     * Passes action to SendObserver, so results are reported with it unless the star asked for
     * this gift.
     */
    public void sendGiftProp(VCProto.VPBProp prop, String packageId, String jid, String action) {
        ChatManager.getInstance().getMessageSender();
        MessageSender.sendGiftMessage(this.accountHolder, prop, false, -1L, jid, packageId, 101).observeOn(AndroidSchedulers.mainThread(), true).subscribe(new SendObserver(action));
    }

    @Override
    public final void onMessageFailed(MessageItem messageItem) {
    }

    /**
     * With true and a non-empty queue, resolves the head's animation resource through PropSources,
     * hands it to the fragment and returns the fragment's answer. If either step throws, the head
     * is dropped and the next prop is tried recursively, until a call returns normally or the
     * queue is empty.
     */
    public final boolean shouldPlayPropAnimation(boolean z) {
        if (z) {
            ConcurrentLinkedQueue<VCProto.VPBProp> concurrentLinkedQueue = this.propQueue;
            if (!concurrentLinkedQueue.isEmpty()) {
                try {
                    Pair<String, PropFileType> animationResource = PropSources.get().getEntry(concurrentLinkedQueue.element());
                    return ((BaseVideoCallFragment) this.view).requestBillingPurchase(animationResource);
                } catch (Exception e) {
                    e.printStackTrace();
                    concurrentLinkedQueue.poll();
                    return shouldPlayPropAnimation(true);
                }
            }
        }
        return false;
    }

    /**
     * Does nothing while the blur_switcher preference is on. Otherwise it re-applies the saved
     * index, for example after BeautyListConsumer has replaced the presets.
     */
    public final void refreshBeauty() {
        if (PreferenceStore.getInstance().getBoolean("blur_switcher")) {
            return;
        }
        applyBeauty(PreferenceStore.getInstance().getInt("selected_beauty_index"));
    }

    /**
     * Looks up the preset at index i, giving null when i is out of range, and logs
     * event_use_filter in every case. Returns whether a preset exists at i; graduatedIndexChanged
     * relies on this to decide whether to save the index.
     */
    public final boolean applyBeauty(int i) {
        ArrayList arrayList = this.beautyList;
        BeautyInfo beautyInfo = (arrayList == null || i < 0 || i >= arrayList.size()) ? null : (BeautyInfo) arrayList.get(i);
        EventParams eventParams = EventReporter.baseParams();
        eventParams.put("filter_index", i);
        EventReporter.trackEvent("event_use_filter", eventParams);
        WebRtcManager webRtcManager = WebRtcManager.instance;
        if (webRtcManager.videoFilter != null && beautyInfo != null) {
            beautyInfo.getCheek();
            beautyInfo.getChin();
            beautyInfo.getDermabrasion();
            beautyInfo.getEye();
            beautyInfo.getRosy();
            beautyInfo.getWhite();
            String downloadUrl = beautyInfo.getFilterMaterial().downloadUrl;
        }
        return beautyInfo != null;
    }

    /**
     * Null account info is ignored; otherwise the current gem balance goes to the view with flag
     * true.
     */
    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        if (accountInfo != null) {
            AccountHelper.getInstance();
            long gemsBalance = AccountHelper.getGemsBalance();
            this.view.seekTo(gemsBalance, true);
        }
    }

    /**
     * Props with an empty path are dropped. Playback starts only if the queue was empty before
     * this offer; otherwise the prop waits at the tail.
     */
    public final void enqueueProp(VCProto.VPBProp prop, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        ConcurrentLinkedQueue<VCProto.VPBProp> concurrentLinkedQueue = this.propQueue;
        boolean zIsEmpty = concurrentLinkedQueue.isEmpty();
        concurrentLinkedQueue.offer(prop);
        shouldPlayPropAnimation(zIsEmpty);
    }

    /**
     * Messages outside the active thread and payment messages are ignored. Types not matched below
     * return before being marked read or saved.
     */
    public final void dispatchMessage(MessageItem messageItem) {
        if (!ChatManager.getInstance().isActiveMessage(messageItem)) {
            return;
        }
        if (messageItem instanceof PayTextMessage) {
            return;
        }
        boolean z = messageItem instanceof TextMessage;
        LivePlayerControl livePlayerControl = this.view;
        if (z) {
            // Text messages are only added to the view's message list.
            livePlayerControl.addGiftMessage((TextMessage) messageItem);
        } else if (messageItem instanceof UserInfo) {
            handleGiftMessage((UserInfo) messageItem);
        } else if (messageItem instanceof CategoryItem) {
            CategoryItem categoryItem = (CategoryItem) messageItem;
            livePlayerControl.addGiftMessage(categoryItem);
            VCProto.Material material = new VCProto.Material();
            material.name = categoryItem.text;
            material.id = categoryItem.resId;
            material.thumbUrl = categoryItem.stickerUrl;
            MaterialItem.Builder builder = new MaterialItem.Builder();
            builder.itemType = 2;
            builder.material = material;
            // Only the emoji categories from the main info are searched, and the first material
            // with the same id ends both loops.
            ArrayList arrayListFilterMaterialCategories = ChatHelper.filterMaterialCategories(MaterialType.EMOJI, SessionManager.getInstance().getMainInfo());
            String filePath = null;
            if (!arrayListFilterMaterialCategories.isEmpty()) {
                // Resolve the local image of the emoji from its downloaded category package.
                search:
                for (VCProto.MaterialCategory materialCategory : (ArrayList<VCProto.MaterialCategory>) arrayListFilterMaterialCategories) {
                    for (VCProto.Material categoryMaterial : materialCategory.materials) {
                        if (TextUtils.equals(categoryMaterial.id, material.id)) {
                            DownloadManager.getInstance();
                            String str = materialCategory.packageUrl;
                            String localDirWithArchiveUrl = DownloadManager.getLocalDir(str);
                            String str2 = material.name;
                            if (!TextUtils.isEmpty(localDirWithArchiveUrl) && !TextUtils.isEmpty(str2)) {
                                // The path is the package directory joined with the emoji name,
                                // with the PNG extension added.
                                filePath = FilePathUtils.withExtension(FilePathUtils.join(localDirWithArchiveUrl, str2), PropFileType.PNG);
                            }
                            break search;
                        }
                    }
                }
            }
            builder.path = filePath;
            MaterialItem materialItem = new MaterialItem(builder);
            ConcurrentLinkedQueue<MaterialItem> concurrentLinkedQueue = this.emojiQueue;
            // Uses the same rule as enqueueProp: only an emoji added to an empty queue starts the
            // animation at once.
            boolean zIsEmpty = concurrentLinkedQueue.isEmpty();
            concurrentLinkedQueue.offer(materialItem);
            playNextEmojiAnimation(zIsEmpty);
        } else if (!(messageItem instanceof DemandGiftMessage)) {
            return;
        } else {
            livePlayerControl.addGiftMessage((DemandGiftMessage) messageItem);
        }
        // Only the four handled types reach this point. The backing message, if there is one, is
        // marked read before the changes are saved.
        if (messageItem.getMessage() != null) {
            messageItem.getMessage().setIsRead(Boolean.TRUE);
        }
        MessageMapper.saveMessageChanges(messageItem);
    }
}
