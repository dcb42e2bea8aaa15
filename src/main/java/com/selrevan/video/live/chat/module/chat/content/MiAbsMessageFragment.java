/*
 * Base fragment for a one-to-one chat screen. It reads the target jid from the launching intent,
 * loads the target's thread into threadHolder, and then loads message history into a RecyclerView
 * adapter. While doing so it inserts date dividers and links the timestamps
 * (previousTime/nextTime) of neighbouring items from the same sender. tryLoadData drives startup:
 * intent fields, then loadAccountInfo, whose success runs loadHistoryMessages, then receiver
 * registration and a friend request. Send callbacks and MessageSendObserver add, update and remove
 * entries in the adapter's shared items list. Listeners registered in onActivityCreated are
 * removed again in onDestroy.
 */
package com.selrevan.video.live.chat.module.chat.content;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.observable.ObservableCreate;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.core.dao.Message;
import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.xmpp.XMPPManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import app.chat.thread.ThreadItems;
import app.ads.DispatchClickListener2;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.RequestParams;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.util.DispatchCallback;
import com.selrevan.video.live.chat.module.display.MiDisplayPictureActivity;
import com.selrevan.video.live.chat.module.live.MiLiveActivity;
import com.selrevan.video.live.chat.module.mine.MiVideoActivity;
import com.selrevan.video.live.chat.module.notify.NotifyManager2;
import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;
import com.selrevan.video.live.chat.utility.DateUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.chat.item.ChatMessageAdapter;
import app.chat.item.PlaceholderItem;
import app.analytics.EventReporter;
import app.chat.ui2.BaseLoadingFragment;
import app.chat.MessageItem;
import app.chat.MessageStatus;
import app.chat.MessageType;
import chatmessage.MessageChoiceState;
import actions.ActionCodes;
import permission.LivePermissions;
import download.DownloadManager;
import errors.ErrorConsumer;
import sensitive.SensitiveInfo;
import friends2.FriendManager;
import app.friends.FriendsJidStore;
import app.features.FriendsRefreshConsumer;
import gift.GiftPrefabs;
import app.live.media.ChatHelper;
import items.DemandGiftMessage;
import items.AudioMessage;
import items.ChatMessageItem2;
import app.chat.model.CoinOfferItem;
import items.CategoryItem;
import app.chat.model.SystemItem;
import app.chat.model.UserItem;
import items.MessageBodyHolder;
import app.chat.model.LoadingItem;
import items.TextMessage;
import items.UserInfo;
import items.VideoCallMessage;
import items.InviteVideoChatMessage;
import app.chat.messages.ChatManager;
import app.chat.messages.LoadMessagesFromMessageOnSubscribe;
import app.chat.messages.LoadMoreMessagesOnSubscribe;
import app.chat.messages.MarkThreadReadTask;
import app.chat.messages.MessageListHelper;
import app.chat.messages.MessageMapper;
import app.chat.messages.MessageSendCallback;
import app.chat.messages.MessageSender;
import app.prop.view.PropImageLoader;
import app.prop.view.PropItemListener;
import app.proxy.MessageProxy;
import pub.devrel.easypermissions.EasyPermissions;
import runtime.internal.RxUtils;
import app.chat.scroll.HistoryScrollListener;
import app.chat.scroll.MessageListView;
import app.session.AccountHelper;
import app.session.AccountInfoListener;
import app.session.SessionManager;
import app.chat.item.BlockedUserItem;
import toast.ToastUtil;
import app.chat.translate.TranslatableMessage;
import app.chat.translate.TranslationManager;

import params.EventParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Subclasses supply the binding type and call setupRecyclerView before any history arrives,
 * because every list method reads messageAdapter and messageList without creating them.
 */
public abstract class MiAbsMessageFragment<T extends ViewDataBinding> extends BaseLoadingFragment<T> implements MessageListView, HistoryScrollListener.ScrollTarget, PropItemListener, MessageSendCallback, AccountInfoListener, FriendManager.FriendListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Stays true until the first history page arrives. That page replaces the list, while later
     * pages are prepended; onResume only reloads once this is false.
     */
    public boolean firstLoad = true;
    /**
     * Bound to the thread that constructs the fragment; used to delay prepending older pages by
     * 400 ms.
     */
    public final Handler handler = new Handler();
    /**
     * Its hasMore flag is set from each history page's size in loadHistoryMessages.
     */
    public HistoryScrollListener scrollListener;
    public VCProto.AccountInfo accountInfo;
    public String myJid;
    public String targetJid;
    public String partnerJid;
    public ChatMessageAdapter messageAdapter;
    /**
     * Registered in tryLoadData and unregistered in onDestroy. When the system closes its dialogs
     * because of the home key or the recent-apps key, the list jumps to its newest entry.
     */
    public final BroadcastReceiver homeKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if ("homekey".equals(reason)) {
                    scrollToBottom();
                } else if ("recentapps".equals(reason)) {
                    scrollToBottom();
                }
            }
        }
    };
    public String entryType = "none";
    public String source = "";
    /**
     * Becomes "story" when extractStoryInfo finds a story choice in history; it is passed as the
     * call source by onItemBind.
     */
    public String chatType = "chatroom";
    public RecyclerView messageList;
    /**
     * Filled in place by ThreadItems.fromThread in loadAccountInfo. Its profile feeds the header
     * UserItem, the friend toast and translation language, and its jid decides whether a call
     * needs payment.
     */
    public final BlockedUserItem threadHolder = new BlockedUserItem();
    /**
     * Holds the latest history or reload subscription so that onDestroy can pass it to DisposableHelper.a.
     */
    public Disposable disposable;
    public MessageListHelper messageHelper;
    public int statusBarHeight;
    public boolean videoCallStarted;
    /**
     * Stays -1, with storyContent "", until extractStoryInfo finds a story message; both are then
     * forwarded to MiLiveActivity.startCall.
     */
    public int storyId = -1;
    public String storyContent = "";
    /**
     * Set to "yes" or "no" in tryLoadData from the current user's account; balance is filled there
     * too. Both go into every send report.
     */
    public String vipFlag = "no";
    public long balance = 0;
    public LoadingItem messageSource;

    /**
     * Puts the target's profile card at index 0, except when the target is empty or is the
     * signed-in user. It is only called when a page holds fewer than 30 items, meaning the start
     * of history was reached.
     */
    public static void prependProfileMessage(MiAbsMessageFragment<?> this_, List<MessageItem> items) {
        if (!TextUtils.isEmpty(this_.targetJid) && !TextUtils.equals(this_.targetJid, SessionManager.getCurrentJid())) {
            items.add(0, new UserItem(this_.threadHolder.profile));
        }
    }

    /**
     * Turns one loaded page into display order and returns a new list. UserItems come first, then
     * chat messages, with items that are null, have no message or have message type 400 dropped.
     * Date dividers and same-sender time links are then added, including across the join with the
     * items already shown.
     */
    public static ArrayList<MessageItem> buildMessageList(MiAbsMessageFragment<?> this_, List<MessageItem> items) {
        ArrayList<MessageItem> arrayList = new ArrayList<>();

        ArrayList<MessageItem> messageList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            MessageItem item = items.get(i);
            if (item instanceof UserItem) {
                arrayList.add(item);
            } else if (item != null && item.getMessage() != null && item.getMessage().getType() != 400) {
                messageList.add(item);
            }
        }

        arrayList.addAll(messageList);

        //divider
        long lastTime = 0;
        if (this_.messageAdapter != null && this_.messageAdapter.items != null && !this_.messageAdapter.items.isEmpty()) {
            for (Object item : this_.messageAdapter.items) {
                if (item instanceof MessageItem) {
                    MessageItem messageItem = (MessageItem) item;
                    if (messageItem.getMessage() != null && messageItem.getMessage().getDate() != null) {
                        lastTime = messageItem.getMessage().getDate().getMillis();
                        break;
                    }
                }
            }
        }
        // A divider is inserted before a message whose time differs from the previous one by more
        // than 60000 ms. For example, messages at 10:00:00, 10:00:50 and 10:02:00 give dividers
        // before the first (gap from 0) and the third (70 s gap) only.
        for (int i = 0; i < messageList.size(); i++) {
            long curTime = messageList.get(i).getMessage().getDate().getMillis();
            if (Math.abs(lastTime - curTime) > 60000) {
                // The position is looked up again on each pass because earlier dividers shift the
                // message's index in arrayList.
                int pos = arrayList.indexOf(messageList.get(i));
                MessageItem dividerItem = new CoinOfferItem(DateUtils.format(curTime, DateUtils.DATE_FORMAT));
                dividerItem.type = MessageType.Divider;
                arrayList.add(pos, dividerItem);
            }
            lastTime = curTime;
        }
        if (!arrayList.isEmpty()) {
            MessageItem prev = null;
            // Each adjacent pair from the same sender stores the other's time in
            // previousTime/nextTime; pairs from different senders get 0. The row views read these
            // fields.
            for (int i = 0; i < arrayList.size(); i++) {
                MessageItem cur = arrayList.get(i);
                boolean sameOwner = RxUtils.isSentByMe(prev) == RxUtils.isSentByMe(cur);
                cur.previousTime = (sameOwner) ? RxUtils.getTime(prev) : 0;
                if (prev != null) {
                    prev.nextTime = (sameOwner) ? RxUtils.getTime(cur) : 0;
                }
                prev = cur;
            }
            // Links the seam between this page's last item and the adapter's current first item so
            // that grouping continues across the prepended boundary.
            Object firstMsg = null;
            if (this_.messageAdapter != null && this_.messageAdapter.items != null && !this_.messageAdapter.items.isEmpty()) {
                firstMsg = this_.messageAdapter.items.get(0);
            }
            // Starts as the sender flag of the adapter's first entry, then is overwritten with the
            // result of comparing it to the page's last item.
            boolean sameOwner = RxUtils.isSentByMe(firstMsg);
            if (firstMsg instanceof MessageItem) {
                MessageItem first = (MessageItem) firstMsg;
                MessageItem last = arrayList.get(arrayList.size() - 1);
                sameOwner = (RxUtils.isSentByMe(last) == sameOwner);
                first.previousTime = (sameOwner) ? RxUtils.getTime(last) : 0;
                last.nextTime = (sameOwner) ? RxUtils.getTime(first) : 0;
            }
        }
        return arrayList;
    }

    /**
     * Walks back from the end of the list, skipping PlaceholderItems. It returns null when the
     * adapter has at most one item or an exception occurs first. If every item is a placeholder,
     * it returns the one at index 0.
     */
    public static MessageItem findLastMessage(MiAbsMessageFragment<?> this_) {
        MessageItem lastMessage = null;
        try {
            if (this_.messageAdapter != null && this_.messageAdapter.items != null && !(this_.messageAdapter.items.size() <= 1)) {
                int size = this_.messageAdapter.items.size();

                for (int i = size - 1; i >= 0; --i) {
                    lastMessage = this_.messageAdapter.getMessage(i);
                    if (!(lastMessage instanceof PlaceholderItem)) {
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }

        return lastMessage;
    }

    /**
     * Reports a gift send that came with an explicit root. An ask-for gift always reports
     * "star_ask_for_gifts" instead, in both the chatroom send event and the gift result event.
     */
    public static void trackGiftSend(MiAbsMessageFragment<?> fragment, String result, String reason, UserInfo gift, String root) {
        String giftRoot;
        if (gift.isAskFor) {
            giftRoot = "star_ask_for_gifts";
        } else {
            giftRoot = root;
        }
        EventReporter.reportChatroomSendMessage("gift", fragment.vipFlag, "", gift.propName, gift.giftId, result, reason,
                fragment.balance, fragment.partnerJid, fragment.targetJid, gift.giftPrice, 0, giftRoot);
        EventReporter.reportSendGiftResult(fragment.targetJid, "chatroom", gift, "", giftRoot, "", "", false, false);
    }

    /**
     * Maps the item's type index to a report label: 12 text, 22 voice, 42 image, 52 short video,
     * 62 emoji, 72 gift, 82 location, 111 invite, 502 ask-for-gift. Indexes 42, 52, 62, 72 and 502
     * cast to their item class for price or id fields, so the index must match that class. Any
     * other index reports nothing.
     */
    public static void trackMessageSend(MiAbsMessageFragment<?> fragment, String result, String reason, MessageItem item, boolean isResend) {
        switch (item.type.getIndex()) {
            case 12:
                EventReporter.reportChatroomSendMessage("text", fragment.vipFlag, "", "", "", result, reason, fragment.balance,
                        fragment.partnerJid, fragment.targetJid, 0, 0);
                break;
            case 22:
                EventReporter.reportChatroomSendMessage("voice", fragment.vipFlag, "", "", "", result, reason, fragment.balance,
                        fragment.partnerJid, fragment.targetJid, 0, 0);
                break;
            case 42: {
                ChatMessageItem2 image = (ChatMessageItem2) item;
                EventReporter.reportChatroomSendMessage("image", fragment.vipFlag, "", "", "", result, reason, fragment.balance,
                        fragment.partnerJid, fragment.targetJid, image.payPrice, 0);
                break;
            }
            case 52: {
                MessageBodyHolder video = (MessageBodyHolder) item;
                EventReporter.reportChatroomSendMessage("short_video", fragment.vipFlag, "", "", "", result, reason,
                        fragment.balance, fragment.partnerJid, fragment.targetJid, video.payPrice, 0);
                break;
            }
            case 62: {
                CategoryItem emoji = (CategoryItem) item;
                EventReporter.reportChatroomSendMessage("emoji", fragment.vipFlag, emoji.resId, "", "", result, reason,
                        fragment.balance, fragment.partnerJid, fragment.targetJid, 0, 0);
                break;
            }
            case 72: {
                UserInfo gift = (UserInfo) item;
                // The gift root gives precedence to a resend, then to an ask-for gift, and
                // otherwise uses "gift_button".
                String root;
                if (isResend) {
                    root = "resend";
                } else if (gift.isAskFor) {
                    root = "star_ask_for_gifts";
                } else {
                    root = "gift_button";
                }
                EventReporter.reportChatroomSendMessage("gift", fragment.vipFlag, "", gift.propName, gift.giftId, result,
                        reason, fragment.balance, fragment.partnerJid, fragment.targetJid, gift.giftPrice, 0, root);
                EventReporter.reportSendGiftResult(fragment.targetJid, "chatroom", gift, "", root, "", "", false, false);
                break;
            }
            case 82:
                EventReporter.reportChatroomSendMessage("location", fragment.vipFlag, "", "", "", result, reason,
                        fragment.balance, fragment.partnerJid, fragment.targetJid, 0, 0);
                break;
            case 111: {
                // The invite report carries the user's anchor inviteVideoCounts, or 0 when there
                // is no account info or anchor account.
                AccountHelper.getInstance();
                VCProto.AnchorAccount anchorAccount;
                if (AccountHelper.getAccountInfo() != null) {
                    anchorAccount = AccountHelper.getAccountInfo().anchorAccount;
                } else {
                    anchorAccount = null;
                }
                EventReporter.reportChatroomSendMessage("invite_video_chat", fragment.vipFlag, "", "", "", result, reason,
                        fragment.balance, fragment.partnerJid, fragment.targetJid, 0,
                        anchorAccount != null ? anchorAccount.inviteVideoCounts : 0);
                break;
            }
            case 502: {
                DemandGiftMessage askGift = (DemandGiftMessage) item;
                EventReporter.reportChatroomSendMessage("star_ask_for_gifts", fragment.vipFlag, "", askGift.propName,
                        askGift.giftId, result, reason, fragment.balance, fragment.partnerJid, fragment.targetJid,
                        askGift.price, 0);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onItemSelect(MessageItem item, View view) {
        // Long-press menus are suppressed in a chat with oneself and in the pay-help service chat.
        if (TextUtils.equals(SessionManager.getCurrentJid(), targetJid)
                || TextUtils.equals(XMPPManager.shared().getPayHelpServiceName(), targetJid)) {
            return;
        }

        MenuBottomSheet.MenuBottomSheetListener listener;
        // Text messages and ChatMessageItem2 entries get their own menu builders; every other item
        // gets the fallback sheet built below.
        if (item instanceof TextMessage) {
            listener = new FriendsRefreshConsumer(1, this, item);
        } else if (item instanceof ChatMessageItem2) {
            listener = new DispatchCallback(1, this, item);
        } else {
            // Voice and other messages: delete, then cancel.
            listener = sheet -> {
                sheet.addBoldItem(getString(2131886446), new DeleteOrReportClickListener(this, item, 0));
                sheet.addSpacer();
                sheet.addNormalItem(getString(2131886275), new DispatchClickListener2(sheet, 3));
            };
        }
        MenuBottomSheet bottomSheet = MenuBottomSheet.newInstance();
        bottomSheet.listener = listener;
        bottomSheet.show(getChildFragmentManager(), "BottomSelectDialog");
    }

    @Override
    public void onItemBind(MessageItem item, View view) {
        // Handles taps by item class: pictures open full screen with a shared-element transition,
        // call and invite items start a call, gifts replay their animation, and short videos open
        // the video player.
        if (item instanceof ChatMessageItem2) {
            ChatMessageItem2 chatMessageItem = (ChatMessageItem2) item;
            // Sent pictures use a different row layout, so the transition source view is looked up
            // under a different id.
            int id = chatMessageItem.type == MessageType.SentPicture ? R.id.picture_image : R.id.image;
            View imageView = view.findViewById(id);
            MiDisplayPictureActivity.launchWithTransition(getContext(), imageView, chatMessageItem.imageUrl);
        } else if (item instanceof VideoCallMessage) {
            onVideoCallClick(chatType);
        } else if (item instanceof UserInfo) {
            final VCProto.VPBProp prop = ChatHelper.findPropById(((UserInfo) item).giftId);
            showPropAnimation(prop);
            // Replaying a gift also starts a download of its asset when it is not yet on disk.
            if (!GiftPrefabs.isDownloaded(prop)) {
                DownloadManager.getInstance()
                        .download(GiftPrefabs.getDownloadUrl(prop));
            }
        } else if (item instanceof MessageBodyHolder) {
            AnchorVideoInfo anchorVideoInfo = MessageMapper.toAnchorVideoInfo((MessageBodyHolder) item);
            MiVideoActivity.start(this.getContext(), anchorVideoInfo, targetJid, "message");
        } else if (item instanceof InviteVideoChatMessage) {
            onVideoCallClick(chatType);
        }
    }

    /**
     * Shows the loading state and asks the base class to refresh the list; tryLoadData calls this
     * before reading the intent.
     */
    public final void showLoading2() {
        showLoading();
        refreshList();
    }

    /**
     * Appends one live message at the bottom. It first adds a date divider when one is due, then
     * links the item's times with the entry now at the end, and finally scrolls to the newest
     * entry.
     */
    public void addMessage(final MessageItem item) {
        long time = item.getMessage().getDate().getMillis();
        // An empty adapter always gets a divider before its first message.
        if (messageAdapter.messageCount() == 0) {
            MessageItem dividerItem = new CoinOfferItem(DateUtils.format(time, DateUtils.DATE_FORMAT));
            dividerItem.type = MessageType.Divider;
            messageAdapter.messageCount();
            messageAdapter.addMessage(dividerItem);
        } else {
            int lastIndex = messageAdapter.messageCount() - 1;
            // Times are only compared when the adapter already holds at least three entries. For
            // example, with two entries lastIndex is 1 and 1 - 1 > 0 fails, so no divider is added
            // whatever the gap.
            if (lastIndex - 1 > 0) {
                MessageItem lastItem = messageAdapter.getMessage(lastIndex);
                if ((lastItem.getMessage() != null && lastItem.getMessage().getDate() != null)) {
                    long dif = Math.abs(lastItem.getMessage().getDate().getMillis() - time);
                    // A gap over one minute adds a divider; a reply 30 s after the last message
                    // joins the same block.
                    if (dif > 60000) {
                        MessageItem dividerItem = new CoinOfferItem(DateUtils.format(time, DateUtils.DATE_FORMAT));
                        dividerItem.type = MessageType.Divider;
                        messageAdapter.messageCount();
                        messageAdapter.addMessage(dividerItem);
                    }
                }
            }
        }
        if (messageAdapter != null && messageAdapter.items != null && !messageAdapter.items.isEmpty()) {
            long lastTime = 0;
            // If a divider was just appended, it is this last entry, so the sender comparison runs
            // against the divider.
            Object lastObj = messageAdapter.items.get(messageAdapter.items.size() - 1);
            MessageItem last = null;
            if (lastObj instanceof MessageItem) {
                last = (MessageItem) lastObj;
            }
            if (last != null) {
                lastTime = RxUtils.getTime(item);
                if (RxUtils.isSentByMe(item) == RxUtils.isSentByMe(last)) {
                    last.nextTime = lastTime;
                    item.previousTime = RxUtils.getTime(last);
                } else {
                    last.nextTime = 0;
                }
            } else {
                item.previousTime = 0;
            }
            // The new item is always the tail, so it has no following neighbour yet.
            item.nextTime = 0;
            messageAdapter.notifyDataSetChanged();
        }
        messageAdapter.messageCount();
        messageAdapter.addMessage(item);
        messageList.scrollToPosition(messageAdapter.items.size() - 1);
    }

    /**
     * Loads the target's account info through MessageSender: its thread fills threadHolder, then
     * the history loads; failures are printed.
     */
    @SuppressLint("CheckResult")
    public final void loadAccountInfo() {
        ChatManager.getInstance().getMessageSender();
        String targetJid = this.targetJid;
        Single single = MessageSender.loadAccountInfo(targetJid);
        Scheduler scheduler = Schedulers.io();
        Single observed = single.observeOn(scheduler);
        // Runs on the io scheduler. fromThread writes the thread and profile into threadHolder as
        // a side effect, which loadHistoryMessages and isCurrentThread rely on later.
        Function function = thread -> ThreadItems.fromThread((co.weldania.core.dao.Thread) thread, threadHolder);
        // Subscription happens on io and results are delivered on the Android main thread, so the
        // success consumer may touch views.
        Single mapped = new io.reactivex.internal.operators.single.SingleMap<>(observed, function).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread());
        Single bound = mapped.compose(bindUntilDestroy());
        // The mapped value is ignored; what matters is that threadHolder is filled before the
        // history load reads its thread. Errors only print a stack trace, so history is not loaded
        // in that case.
        Consumer onSuccess = holder -> loadHistoryMessages();
        Consumer<Throwable> onError = Throwable::printStackTrace;
        bound.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
    }

    /**
     * Hook for subclasses, called from MessageSendObserver when a gift with a non-negative
     * forMsgId finishes sending.
     */
    public void onGiftSendResult(boolean isSuccess, final UserInfo item) {

    }

    /**
     * For an anchor target, the price is this fragment's accountInfo anchor privateChatPrice, with
     * 30 used when that data is missing. For other targets it is the match info's userCallPrice,
     * or 0 when there is none.
     */
    public int getCallPrice() {
        int price = 0;
        if (SessionManager.isAnchorJid(targetJid)) {
            if (accountInfo != null && accountInfo.anchorAccount != null) {
                price = accountInfo.anchorAccount.privateChatPrice;
            } else {
                price = 30;
            }
        } else {
            VCProto.MatchInfo cardInfo = SessionManager.getMatchInfo();
            Objects.toString(cardInfo);
            if (cardInfo != null) {
                price = cardInfo.userCallPrice;
            }
        }
        return price;
    }

    /**
     * Requires an attached activity. It reads the TARGET_JID and SOURCE extras; partnerJid is left
     * unchanged when no user info is loaded.
     */
    public void initFromIntent() {
        SessionManager.getInstance().getUserInfo();
        myJid = SessionManager.getCurrentJid();
        statusBarHeight = UIHelper.getStatusBarHeight(getContext());
        targetJid = getActivity().getIntent().getStringExtra("TARGET_JID");
        if (SessionManager.getInstance().getUserInfo() != null) {
            partnerJid = SessionManager.getInstance().getUserInfo().jid;
        }
        source = getActivity().getIntent().getStringExtra("SOURCE");
    }

    /**
     * Creates the adapter with whatever targetJid holds at this moment. Item animations are turned
     * off, and the history scroll listener is wired to call back into this fragment.
     */
    public final void setupRecyclerView(MessageChatRecycleView recyclerView) {
        messageList = recyclerView;
        messageAdapter = new ChatMessageAdapter(this, targetJid);
        scrollListener = new HistoryScrollListener();
        scrollListener.listener = this;
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(messageAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Threads are matched by entity id; a null thread, empty id or unfilled threadHolder makes
     * this false, so callbacks for other chats are ignored.
     */
    public final boolean isCurrentThread(final co.weldania.core.dao.Thread thread) {
        return thread != null && !TextUtils.isEmpty(thread.getEntityID()) &&
                threadHolder != null
                && threadHolder.getThread() != null &&
                TextUtils.equals(thread.getEntityID(), threadHolder.getThread().getEntityID());
    }

    @Override
    public final boolean interceptTrack(String evtName) {
        return false;
    }

    /**
     * Reports the click with friend and price details, then applies the gates in order. A
     * non-friend, unless the account role is 1, gets an options sheet instead of a call. Missing
     * live permissions are requested and the click ends there. A non-anchor target is called
     * directly, and an anchor is called directly only when the price is 0 or less.
     */
    public final void onVideoCallClick(String message) {
        final int price = getCallPrice();

        String targetJid = this.targetJid;
        EventParams params = EventReporter.baseParams();
        params.put("jid", SessionManager.getCurrentJid());
        params.put("target_jid", targetJid);
        if (UIHelper.isFriend(targetJid)) {
            params.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
        } else {
            params.put("friend_type", "");
        }
        params.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
        params.put("is_goddess", UIHelper.isAnchor(targetJid));
        params.put("price", price);
        EventReporter.trackEvent("event_chatroom_video_click", params);

        // A null accountInfo counts as not having role 1, so non-friends see the sheet.
        if (!UIHelper.isFriend(this.targetJid) && (accountInfo == null || accountInfo.role != 1)) {
            if (!UIHelper.isValidActivity(getActivity())) {
                return;
            }
            final ApiCallbacks apiCallbacks = new ApiCallbacks(this, 3);
            MenuBottomSheet bottomSheet = MenuBottomSheet.newInstance();
            bottomSheet.listener = apiCallbacks;
            bottomSheet.show(getActivity().getSupportFragmentManager(), "BottomSelectDialog");
            return;
        }

        // After the request, the user has to tap again; nothing resumes the call when permission
        // is granted.
        if (!EasyPermissions.hasPermissions(getActivity(), LivePermissions.getRequired(getActivity()))) {
            EasyPermissions.requestPermissions(getActivity(), null, 0, LivePermissions.getRequired(getActivity()));
            return;
        }
        if (threadHolder == null) {
            return;
        }
        final String source1 = message;
        if (!UIHelper.isAnchor(threadHolder.jid)) {
            startVideoChat(price, source1);
        } else {
            if (UIHelper.isValidActivity(getActivity())) {
                if (price <= 0) {
                    EventReporter.reportFriendCallPayConfirm(price, this.targetJid);
                    startVideoChat(price, source1);
                } else {
                    // A paid anchor call opens a confirmation sheet carrying the price and source,
                    // and reports that the pay page was shown.
                    ReplyTipSetup setup = new ReplyTipSetup(this, price, source1);
                    MenuBottomSheet bottomSheet = MenuBottomSheet.newInstance();
                    bottomSheet.listener = setup;
                    bottomSheet.show(getActivity().getSupportFragmentManager(), "BottomSelectDialog");

                    String payTargetJid = this.targetJid;

                    EventParams params1 = EventReporter.baseParams();
                    params1.put("target_jid", payTargetJid);
                    params1.put("is_goddess", UIHelper.isAnchor(payTargetJid));
                    params1.put("price", (long) price);
                    EventReporter.trackEvent("event_friendcall_pay_page_show", params1);
                }
            }
        }
    }

    /**
     * Loads one page of history around the oldest real message on screen. The first result
     * replaces the list; later results are prepended after a short delay.
     */
    public final void loadHistoryMessages() {
        ChatManager manager = ChatManager.getInstance();
        // The helper is created lazily on the shared ChatManager, so every chat screen reuses one
        // instance.
        if (manager.groupManager == null) {
            manager.groupManager = new MessageListHelper();
        }

        MessageListHelper helper = manager.groupManager;

        // first real chat message currently shown, used as the anchor for loading older history
        Message message = null;
        // The anchor skips dividers, loading rows, system rows and the profile header. With
        // nothing on screen, null is passed.
        if (messageAdapter.messageCount() > 0) {
            int itemCount = messageAdapter.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                MessageItem item = messageAdapter.getMessage(i);
                if (!(item instanceof CoinOfferItem) &&
                        !(item instanceof LoadingItem) &&
                        !(item instanceof SystemItem) &&
                        !(item instanceof UserItem)
                ) {
                    message = item.getMessage();
                    break;
                }
            }
        }

        co.weldania.core.dao.Thread thread = threadHolder.getThread();
        LoadMessagesFromMessageOnSubscribe task = new LoadMessagesFromMessageOnSubscribe(helper, message, thread, partnerJid);
        // Only the latest subscription is kept here for onDestroy to dispose; a later load or the
        // onResume reload overwrites it.
        disposable = RxUtils.subscribe(new ObservableCreate<>(task), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                @SuppressWarnings("unchecked")
                List<MessageItem> items = (List<MessageItem>) o;
                // Results that arrive after the activity is gone are dropped.
                if (!UIHelper.isValidActivity(getActivity())) {
                    return;
                }
                // A full page of 30 or more means older history may remain. For example, a page of
                // 12 sets hasMore to false and puts the profile card on top.
                scrollListener.hasMore = items.size() >= 30;
                if (items.size() < 30) {
                    prependProfileMessage(MiAbsMessageFragment.this, items);
                }

                if (firstLoad) {
                    firstLoad = false;
                    extractStoryInfo(items);
                    ChatMessageAdapter adapter = MiAbsMessageFragment.this.messageAdapter;
                    ArrayList<MessageItem> list = buildMessageList(MiAbsMessageFragment.this, items);
                    // The built list replaces the whole list. Removing and re-adding the adapter's
                    // placeholder keeps exactly one copy of it at the end, after which the view
                    // jumps to the newest entry.
                    adapter.items.clear();
                    adapter.items.addAll(list);
                    adapter.items.remove(adapter.placeholder);
                    adapter.items.add(adapter.placeholder);
                    adapter.notifyDataSetChanged();
                    MiAbsMessageFragment.this.messageList.scrollToPosition(MiAbsMessageFragment.this.messageAdapter.items.size() - 1);
                } else {
                    // Older pages are handed to PrependMessagesRunnable after 400 ms rather than
                    // applied at once.
                    handler.postDelayed(new PrependMessagesRunnable(MiAbsMessageFragment.this, items), 400L);
                }
            }
        });
    }

    public void onMessageDelivered(MessageItem item) {
    }

    /**
     * Scans from the end of the page backwards and stops at the first item with sortKey 1 whose
     * proxy is a MessageChoiceState. That item switches chatType to "story" and supplies storyId
     * and storyContent.
     */
    public void extractStoryInfo(List<MessageItem> items) {
        for (int i = items.size() - 1; i >= 0; --i) {
            MessageItem messageItem = items.get(i);
            if (messageItem.sortKey == 1) {
                MessageProxy messageProxy = messageItem.messageProxy;
                if (messageProxy instanceof MessageChoiceState) {
                    this.chatType = "story";
                    try {
                        this.storyId = ((MessageChoiceState) messageProxy).step;
                        this.storyContent = ((MessageChoiceState) messageProxy).identifyName;
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
            }
        }
    }

    public void onAccountInfoChanged(VCProto.AccountInfo accountInfo) {

    }

    public void onAfterSend() {

    }

    /**
     * Always cancels any pending loading first, and does nothing further unless the fragment is
     * added and its activity is valid.
     */
    public final void updateProfileState(boolean loading) {
        cancelLoading();
        if (isAdded() && UIHelper.isValidActivity(getActivity())) {
            if (loading) {
                showLoading();
                // Fetches the target's account with the FETCH_ACCOUNT action; AccountInfoConsumer
                // receives the result. This is skipped in a chat with oneself or when threadHolder
                // has no jid.
                if (!TextUtils.equals(myJid, targetJid) && threadHolder != null && !TextUtils.isEmpty(threadHolder.jid)) {
                    String jid = threadHolder.jid;
                    RxUtils.subscribeRequest(ApiProvider.requestAccountService(RequestParams.create()
                            .put("targetJid", new String[]{jid})
                            .put("action", Integer.valueOf(ActionCodes.FETCH_ACCOUNT))), new AccountInfoConsumer(this), new ErrorConsumer());
                }
            } else {
                hideLoading();
            }
        }
    }

    /**
     * If loading the prop image throws, the background view is hidden so no half-shown animation
     * remains.
     */
    public final void showPropAnimation(VCProto.VPBProp prop) {
        try {
            PropImageLoader.loadPropImage(getBackgroundView(), prop, new PropCallback());
        } catch (Exception e) {
            e.printStackTrace();
            getBackgroundView().setVisibility(View.GONE);
        }
    }

    public void onSendComplete() {
    }

    @Override
    public void onMessageSent(co.weldania.core.dao.Thread thread, final MessageItem message) {
        if (!isCurrentThread(thread)) {
            return;
        }
        MessageItem msg = message;
        if (msg instanceof UserInfo) {
            UserInfo gift = ChatHelper.applyPropDetails((UserInfo) message);
            msg = gift;
            if (!ChatManager.getInstance().inBackground) {
                final VCProto.VPBProp prop = ChatHelper.findPropById(gift.giftId);
                showPropAnimation(prop);
                if (!GiftPrefabs.isDownloaded(prop)) {
                    DownloadManager.getInstance().download(GiftPrefabs.getDownloadUrl(prop));
                }
            }
        }
        addMessage(msg);

        co.weldania.core.dao.Thread chatSDKThread = msg.getMessage().getThread();
        // After the message is shown, the thread is marked read on the message's own thread.
        RxUtils.execute(new ObservableCreate<>(new MarkThreadReadTask(chatSDKThread)));
    }

    @Override
    public final void onMessageResent(MessageItem messageItem) {
        int pos = messageAdapter.indexOfMessage(messageItem);
        if (messageAdapter.items.contains(messageItem) && pos != -1) {
            messageAdapter.notifyItemChanged(messageAdapter.indexOfMessage(messageItem));
        }
    }

    @Override
    public final void onMessageFailed(MessageItem item) {
        int pos = messageAdapter.indexOfMessage(item);

        if (messageAdapter != null) {
            if (messageAdapter.items != null && !messageAdapter.items.isEmpty() && pos >= 0 && pos < messageAdapter.items.size()) {
                int prevPos = pos - 1;
                MessageItem prevObjAt = null;
                if (prevPos >= 0) {
                    Object prevObj = messageAdapter.items.get(prevPos);
                    if (prevObj instanceof MessageItem) {
                        prevObjAt = (MessageItem) prevObj;
                    }
                }
                int nextPos = pos + 1;
                MessageItem nextObjAt = null;
                if (nextPos < messageAdapter.items.size()) {
                    Object nextObj = messageAdapter.items.get(nextPos);
                    if (nextObj instanceof MessageItem) {
                        nextObjAt = (MessageItem) nextObj;
                    }
                }
                // When the previous and next entries come from the same sender they link to each
                // other; otherwise their facing links are cleared.
                boolean sameOwner = RxUtils.isSentByMe(prevObjAt) == RxUtils.isSentByMe(nextObjAt);
                if (prevObjAt != null) {
                    if (nextObjAt != null) {
                        prevObjAt.nextTime = (sameOwner) ? RxUtils.getTime(nextObjAt) : 0;
                    } else {
                        prevObjAt.nextTime = 0;
                    }
                    if (nextObjAt != null) {
                        nextObjAt.previousTime = (sameOwner) ? RxUtils.getTime(prevObjAt) : 0;
                    }
                } else if (nextObjAt != null) {
                    nextObjAt.previousTime = 0;
                }
                messageAdapter.notifyDataSetChanged();

                // A divider followed by another divider or by nothing would be orphaned once the
                // message goes, so it is removed. For example, in [divider 10:00, failed, divider
                // 10:05, msg] the first divider disappears.
                if (prevObjAt instanceof CoinOfferItem && (nextObjAt instanceof CoinOfferItem || nextObjAt == null)) {
                    messageAdapter.items.remove(prevPos);
                    messageAdapter.notifyItemRemoved(prevPos);
                } else {
                    // Otherwise a preceding divider takes the time of the message that now follows
                    // it.
                    if (prevObjAt instanceof CoinOfferItem && RxUtils.getTime(nextObjAt) != 0) {
                        String timestamp = DateUtils.format(RxUtils.getTime(nextObjAt), DateUtils.DATE_FORMAT);
                        ((CoinOfferItem) prevObjAt).label = timestamp;
                    }
                    messageAdapter.notifyItemChanged(prevPos);
                }
            }
        }

        // The index is looked up again because removing a divider above it shifted the item's
        // position by one.
        if (pos != -1) {
            int index = messageAdapter.indexOfMessage(item);
            messageAdapter.items.remove(index);
            messageAdapter.notifyItemRemoved(index);
        }

        String targetJid = this.targetJid;
        // In a self-chat, sends the com.selrevan.video.live.chat.UPDATE_MSG intent through t0.a_2
        // once two or fewer entries remain.
        if (targetJid != null && targetJid.equals(myJid)) {
            // With only two or fewer entries left in a chat with oneself, a local UPDATE_MSG
            // broadcast is sent.
            if (messageAdapter.items != null && messageAdapter.items.size() <= 2) {
                Intent intent = new Intent("com.selrevan.video.live.chat.UPDATE_MSG");
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }
        }
    }

    /**
     * Sends friend action 2 for the target. Success triggers onFriendRequestReceived, and errors
     * are swallowed by the empty consumer.
     */
    public final void sendFriendRequest() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("targetJid", targetJid);
        requestParams.put("action", 2);
        RxUtils.subscribeRequest(ApiProvider.friendRelativeRequest(requestParams), response -> onFriendRequestReceived(), Functions.emptyConsumer());
    }

    public void onFriendRequestReceived() {

    }

    @Override
    public final void onFriendRequest(String jid, String message) {
        if (TextUtils.equals(jid, targetJid)) {
            onFriendRequestReceived();
        }
    }

    @Override
    public void onFriend(String jid, String message) {
        if (TextUtils.equals(jid, targetJid)) {
            String name = threadHolder != null && threadHolder.profile != null ? threadHolder.profile.getName() : "";
            String msg = MiApp.instance.getResources().getString(R.string.add_friend_success, name);
            ToastUtil.makeText(0, MiApp.instance, msg).show();
            RecyclerView.Adapter adapter = messageAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onFriendRejected(String jid, String jid2) {

    }

    @Override
    public final void onUnfriend(String jid) {
        if (TextUtils.equals(jid, targetJid)) {
            getActivity().finish();
        }
    }

    /**
     * Marks that a call was started so that onResume reloads messages when the user returns. The
     * profile-completion prompt can stop the call before it launches.
     */
    public final void startVideoChat(int integer, String str) {
        if (!UIHelper.isValidActivity(getActivity())) {
            return;
        }
        videoCallStarted = true;
        String str2 = getRootFromContext();
        EventParams params = EventReporter.baseParams();
        params.put("root", str2);
        EventReporter.trackEvent("event_user_click_video_chat", params);
        if (SessionManager.getInstance().tryOpenCompleteProfile(getContext(), "chatroom", "video_call")) {
            return;
        }
        MiLiveActivity.startCall(getContext(), targetJid, str, getRootFromContext(), integer, storyContent, storyId);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SessionManager.getInstance().addAccountListener(this);
        FriendManager.getInstance().addListener(this);
        ChatManager.getInstance().getGiftSender().listeners.add(this);
    }

    @Override
    public void onChange(VCProto.AccountInfo accountInfo) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        if (getContext() != null) {
            // Unregistering throws IllegalArgumentException if the receiver was never registered,
            // for example when tryLoadData never ran, so the exception is caught.
            try {
                getContext().unregisterReceiver(homeKeyReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (messageList != null) {
            messageList.setAdapter(null);
            messageList.removeAllViews();
        }
        SessionManager.getInstance().removeAccountListener(this);
        ChatManager.getInstance().currentSession = null;
        FriendManager.getInstance().removeListener(this);
        ChatManager.getInstance().getGiftSender().listeners.remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ChatManager.getInstance().inBackground = false;

        NotifyManager2.cancelAll();
        if (!firstLoad && videoCallStarted) {
            ChatManager manager = ChatManager.getInstance();
            if (manager.groupManager == null) {
                manager.groupManager = new MessageListHelper();
            }

            MessageListHelper helper = manager.groupManager;
            co.weldania.core.dao.Thread thread = threadHolder.getThread();
            LoadMoreMessagesOnSubscribe task = new LoadMoreMessagesOnSubscribe(helper, thread);
            disposable = RxUtils.subscribe(new ObservableCreate<>(task), new MessageListConsumer(this));
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ChatManager.getInstance().inBackground = true;
    }

    @Override
    public final void tryLoadData() {
        showLoading2();
        initFromIntent();
        hideLoading();
        // The target's thread fills threadHolder, then the history loads.
        loadAccountInfo();

        NotifyManager2.cancelAll();
        IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        getContext().registerReceiver(homeKeyReceiver, homeFilter);
        if (SessionManager.getInstance().getUserInfo() != null && SessionManager.getInstance().getAccountInfo() != null && SessionManager.getInstance().getAccountInfo().userAccount != null) {
            balance = AccountHelper.getInstance().getGemsBalance();
            vipFlag = SessionManager.getInstance().getAccountInfo().userAccount.isVip ? "yes" : "no";
        }
        // A friend request is sent only for a non-empty target that is neither the user nor the
        // manager account.
        if (!TextUtils.isEmpty(targetJid) && !TextUtils.equals(targetJid, myJid) && !TextUtils.equals(targetJid, SessionManager.getInstance().getManagerJid())) {
            // While the friend jid store's loading flag is set, the request is skipped for targets
            // already known as friends. Otherwise it is sent unconditionally.
            if (FriendsJidStore.getInstance().loading.get()) {
                if (!UIHelper.isFriend(targetJid)) {
                    sendFriendRequest();
                }
            } else {
                sendFriendRequest();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (ChatManager.getInstance().getCacheManager() != null) {
            ChatManager.getInstance().getCacheManager().stop();
        }
    }

    /**
     * Tracks one outgoing message: updates its status in the list and reports the send result.
     */
    public final class MessageSendObserver implements Observer {
        public MessageItem sentItem;
        public boolean isResend;
        public final MessageItem lastMessage;
        public final boolean isStoryReply;
        public String giftRoot;

        /**
         * Only this constructor sets giftRoot, which sends gift reports through trackGiftSend.
         */
        public MessageSendObserver(String giftRoot) {
            isResend = false;
            lastMessage = MiAbsMessageFragment.findLastMessage(MiAbsMessageFragment.this);
            isStoryReply = lastMessage != null && lastMessage.sortKey == 1L && lastMessage.messageProxy instanceof MessageChoiceState;
            this.giftRoot = giftRoot;
        }

        public MessageSendObserver() {
            isResend = false;
            lastMessage = MiAbsMessageFragment.findLastMessage(MiAbsMessageFragment.this);
            isStoryReply = lastMessage != null && lastMessage.sortKey == 1L && lastMessage.messageProxy instanceof MessageChoiceState;
        }

        /**
         * The int argument's value is ignored; choosing this constructor is what marks the send as
         * a resend.
         */
        public MessageSendObserver(int resendFlag) {
            isResend = false;
            lastMessage = MiAbsMessageFragment.findLastMessage(MiAbsMessageFragment.this);
            isStoryReply = lastMessage != null && lastMessage.sortKey == 1L && lastMessage.messageProxy instanceof MessageChoiceState;
            isResend = true;
        }

        /**
         * If sentItem is no longer in the adapter, nothing happens, including no report. Otherwise
         * the status is stored and the row refreshed. Translatable messages get the target's
         * language and are queued for translation.
         */
        public final void updateStatus(MessageStatus status, Throwable error) {
            MiAbsMessageFragment<T> fragment = MiAbsMessageFragment.this;
            int index = fragment.messageAdapter.indexOfMessage(sentItem);
            if (index != -1) {
                MessageItem item = fragment.messageAdapter.getMessage(index);
                item.status = status;
                if (item instanceof TranslatableMessage) {
                    BlockedUserItem holder = fragment.threadHolder;
                    if (holder != null) {
                        UserProfile profile = holder.profile;
                        if (profile != null) {
                            ((TranslatableMessage) item).setLanguage(profile.getLanguage());
                        }
                    }
                    TranslationManager.getInstance().translate((TranslatableMessage) item);
                }
                fragment.messageAdapter.notifyItemChanged(index);
                fragment.onMessageDelivered(item);
                boolean resend = isResend;
                String root = giftRoot;
                if (status == MessageStatus.SendFailed) {
                    String reason = error != null ? error.getMessage() : null;
                    // Gifts (index 72) sent with a root and not resent use the gift report;
                    // everything else uses the generic per-type report.
                    if (!TextUtils.isEmpty(root) && !resend && item.type.getIndex() == 72) {
                        MiAbsMessageFragment.trackGiftSend(fragment, "Failure", reason, (UserInfo) item, root);
                    } else {
                        MiAbsMessageFragment.trackMessageSend(fragment, "Failure", reason, item, resend);
                    }
                } else if (status == MessageStatus.SendSuccess) {
                    if (!TextUtils.isEmpty(root) && !resend && item.type.getIndex() == 72) {
                        MiAbsMessageFragment.trackGiftSend(fragment, "Success", null, (UserInfo) item, root);
                    } else {
                        MiAbsMessageFragment.trackMessageSend(fragment, "Success", null, item, resend);
                    }
                }
                MessageItem sent = sentItem;
                // The gift result hook fires only for a final success or failure status and only
                // when forMsgId is non-negative.
                if (sent instanceof UserInfo && ((UserInfo) sent).forMsgId >= 0L
                        && (status == MessageStatus.SendFailed || status == MessageStatus.SendSuccess)) {
                    fragment.onGiftSendResult(status == MessageStatus.SendSuccess, (UserInfo) sent);
                }
            }
        }

        @Override
        public final void onComplete() {
            updateStatus(MessageStatus.SendSuccess, null);
            MiAbsMessageFragment<T> fragment = MiAbsMessageFragment.this;
            fragment.onSendComplete();
            fragment.onMessageDelivered(sentItem);
            fragment.onAfterSend();
            if (isStoryReply) {
                String targetJid = fragment.targetJid;
                MessageChoiceState story = (MessageChoiceState) lastMessage.messageProxy;
                String identifyName = story.identifyName;
                EventReporter.reportFalseStoryReply(story.step, targetJid, identifyName, "true_news");
            }
            MessageItem sent = sentItem;
            if (sent instanceof TextMessage) {
                SensitiveInfo wordFlags = ((TextMessage) sent).sensitiveInfo;
                if (wordFlags != null) {
                    // Sensitive type 3 is checked first, so a text flagged with both types reports
                    // only event_send_sexyword_show.
                    if (wordFlags.hasType(3)) {
                        String text = ((TextMessage) sentItem).text;
                        String targetJid = fragment.targetJid;
                        EventParams params = EventReporter.baseParams();
                        params.put("user_jid", SessionManager.getCurrentJid());
                        params.put("target_jid", targetJid);
                        params.put("text", text);
                        EventReporter.trackEvent("event_send_sexyword_show", params);
                    } else if (((TextMessage) sentItem).sensitiveInfo.hasType(2)) {
                        String text = ((TextMessage) sentItem).text;
                        String targetJid = fragment.targetJid;
                        EventParams params = EventReporter.baseParams();
                        params.put("user_jid", SessionManager.getCurrentJid());
                        params.put("target_jid", targetJid);
                        params.put("text", text);
                        EventReporter.trackEvent("event_send_tradeword_show", params);
                    }
                }
            }
        }

        @Override
        public final void onError(Throwable error) {
            updateStatus(MessageStatus.SendFailed, error);
        }

        @Override
        public final void onNext(Object o) {
            MessageItem item = (MessageItem) o;
            sentItem = item;
            MiAbsMessageFragment<T> fragment = MiAbsMessageFragment.this;
            MessageItem existing = null;
            for (int i = 0; i < fragment.messageAdapter.messageCount(); i++) {
                MessageItem candidate = fragment.messageAdapter.getMessage(i);
                if (TextUtils.equals(candidate.entityId, item.entityId)) {
                    existing = candidate;
                    break;
                }
            }
            if (existing == null) {
                fragment.addMessage(item);
            } else {
                updateStatus(item.status, null);
            }
        }

        @Override
        public final void onSubscribe(Disposable subscription) {
        }
    }
}
