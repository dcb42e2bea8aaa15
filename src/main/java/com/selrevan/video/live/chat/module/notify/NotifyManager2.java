/*
 * Posts local notifications for chat, friend, payment, anchor-online and ranking events, and
 * handles push data that needs the XMPP link restored. A lazily created singleton subscribes to
 * the app event bus with consumers that receive this instance. dispatchEvent routes a ChatEvent to
 * the handler for its message type or event type. Most paths build a map of notify_* keys with
 * createCallerParams or createActionParams, may load a circular avatar, and end in
 * showNotification, which derives the notification id from that map. Message watchers started by
 * onMessageReceived are kept in disposables, and cancelNotifications disposes them.
 */
package com.selrevan.video.live.chat.module.notify;

import params.EventParams;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.selrevan.video.live.chat.R;

import co.weldania.core.dao.Message;
import co.weldania.xmpp.XMPPManager;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.MultiCallback;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.intent.TaggedCallbackDispatcher;
import com.selrevan.video.live.chat.module.billing.util.BillingManager;
import com.selrevan.video.live.chat.module.fcm.MiNotifyActionReceiver;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.ResultCallback;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.analytics.EventReporter;
import app.chat.messages.ChatManager;
import app.chat.messages.MessageMapper;
import io.reactivex.Scheduler;
import app.billing3.CallbackDispatcher;
import items.ChatMessage;
import items.PayTextMessage;
import events.ChatEvent;
import events.MatchEventType;
import events.EventFlagPredicate;
import events.ThreadEventPredicate;
import events.StateFilter;
import app.chat.MessageItem;
import app.login.LoginHelper;
import notice.AnchorInfo;
import notice.AnchorStatus;
import notice.RankInfo;
import runtime.internal.StringUtils;
import app.session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jivesoftware.smack.AbstractXMPPConnection;

import androidx.core.app.NotificationCompat;

public final class NotifyManager2 {
    /**
     * getInstance sets this field through double-checked locking. It is volatile so that other
     * threads see a fully built manager.
     */
    public static volatile NotifyManager2 instance;
    /**
     * Built in the static block over a dedicated single-thread executor, so the message-watcher
     * work in onMessageReceived runs one task at a time off the main thread.
     */
    public static final Scheduler scheduler;
    /**
     * Watcher subscriptions from onMessageReceived. Disposed entries are pruned before each add,
     * and cancelNotifications disposes and clears all of them.
     */
    public final ArrayList<io.reactivex.disposables.Disposable> disposables = new ArrayList<>();
    /**
     * True while an auto-login started by handleFcmNotify is pending, so repeated pushes do not
     * start parallel logins. Both paths of the login callback reset it.
     */
    public final AtomicBoolean connecting = new AtomicBoolean(false);

    static {
        ExecutorService service = Executors.newSingleThreadExecutor();
        // 确保调度器类已初始化
        Scheduler defaultScheduler = io.reactivex.schedulers.Schedulers.single();
        // Wrapping its own executor gives this class a private serial worker instead of the shared
        // single scheduler.
        scheduler = io.reactivex.schedulers.Schedulers.from(service);
    }

    /** Class name of the screen in front, or null when none is. */
    public static String topActivityName() {
        android.app.Activity activity = UIHelper.getForegroundActivity();
        return activity == null ? null : activity.getClass().getName();
    }

    /**
     * Removes every notification this app has posted. Failures are only printed.
     */
    public static void cancelAll() {
        try {
            NotificationManager manager = getNotificationManager();
            if (manager == null) {
                return;
            }
            manager.cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds notify_caller to the action map. The caller jid later decides the notification id in
     * notificationIdFor and the title or avatar path in showNotificationFor.
     */
    public static HashMap createCallerParams(String notifyCaller, String title, String action, String context) {
        HashMap params = createActionParams(title, action, context);
        params.put("notify_caller", notifyCaller);
        return params;
    }

    /**
     * Builds the extras map that showNotification reads: notify_title becomes the title,
     * notify_context the body, and notify_action travels to the click handler.
     */
    public static HashMap createActionParams(String title, String action, String context) {
        HashMap params = new HashMap<>();
        params.put("notify_action", action);
        params.put("notify_title", title);
        params.put("notify_context", context);
        return params;
    }

    public NotifyManager2() {
        // Two subscriptions on the main-thread bus are made during construction. One takes
        // message-added events that pass a thread filter and a flag mask. The other takes
        // anchor-status and ranking events. Both consumers receive this instance.
        new io.reactivex.internal.operators.observable.ObservableFilter<>(new io.reactivex.internal.operators.observable.ObservableFilter<>(StringUtils.getBus().sourceOnMain(),
                new ThreadEventPredicate(MatchEventType.MessageAdded)),
                new EventFlagPredicate(EventFlagPredicate.PRIVATE | 8))
                .subscribe(new ProfileEventConsumer(this), new SilentErrorConsumer(), io.reactivex.internal.functions.Functions.EMPTY_ACTION);
        new io.reactivex.internal.operators.observable.ObservableFilter<>(StringUtils.getBus().sourceOnMain(),
                new StateFilter(new MatchEventType[]{MatchEventType.AnchorStatusNotify, MatchEventType.RankingNotify}))
                .subscribe(new MessageEventConsumer(this), new IgnoreErrorConsumer(), io.reactivex.internal.functions.Functions.EMPTY_ACTION);
    }

    /**
     * Holds the manager's lock while routing, so events are handled one at a time. A type 18
     * message goes to onNewMessage and a type 46 message is dropped. A message-added event of type
     * 400 is a friend request or acceptance that needs a user lookup. Everything else goes to the
     * handler for its event type.
     */
    public static void dispatchEvent(NotifyManager2 manager, ChatEvent event) {
        synchronized (manager) {
            if (event == null) {
                return;
            }
            if (event.message != null && event.message.getType().intValue() == 18) {
                manager.onNewMessage(event);
            } else if (event.message != null && event.message.getType().intValue() == 46) {
                return;
            } else if (event.type == MatchEventType.MessageAdded && event.message.getType().intValue() == 400) {
                String from = event.message.getPeerJid();
                String remarkAction = event.message.getTextAction();
                // Friend events are acted on only when no chat session is active or chat is
                // enabled.
                if (ChatManager.getInstance().activeSession == null || ChatManager.getInstance().enabled) {
                    String source = (String) event.message.valueForKey("source");

                    // A request is notified only when its source is non-empty and is neither
                    // "auto" nor "video". For example, source "profile" fetches the sender and
                    // shows the request, while source "auto" shows nothing.
                    if (TextUtils.equals(remarkAction, "FriendRequest") && ! TextUtils.isEmpty(source) && ! TextUtils.equals(source, "auto") && ! TextUtils.equals(source, "video")) {
                        ApiHelper.requestUser(null, from, new FriendRequestCallback(manager, from));
                    } else if (TextUtils.equals(remarkAction, "acceptFriend")) {
                        ApiHelper.requestUser(null, from, new UnreadMessageCallback(manager, from));
                    }
                }
            } else {
                // While a session is active, only events that carry a type 12 message continue.
                // Events without a message stop here in that case.
                if (ChatManager.getInstance().activeSession != null && (event.message == null || event.message.getType().intValue() != 12)) {
                    return;
                }
                if (event.type == MatchEventType.MessageAdded) {
                    manager.onMessageReceived(event);
                } else if (event.type == MatchEventType.AnchorStatusNotify) {
                    manager.onAnchorStatusNotify(event.anchorInfo);
                } else if (event.type == MatchEventType.RankingNotify) {
                    manager.onRankingNotify(event);
                }
            }
        }
    }

    /**
     * Tunes a notification that showNotification did not build. Plain assignment replaces any
     * flags the builder set, leaving only auto-cancel.
     */
    public static void applyNotifyDefaults(NotifyManager2 manager, Notification notification) {
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.tickerText = MiApp.instance.getString(R.string.app_name);
        notification.defaults |= Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND;
        notification.priority = Notification.PRIORITY_MAX;
    }

    public static NotifyManager2 getInstance() {
        if (instance == null) {
            synchronized (NotifyManager2.class) {
                if (instance == null) {
                    instance = new NotifyManager2();
                }
            }
        }

        return instance;
    }

    /**
     * Looked up from the application context on every call. Callers still check the result for
     * null.
     */
    public static NotificationManager getNotificationManager() {
        Context context = MiApp.instance.getApplicationContext();
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * A silent notification gets a random id, so it never replaces another. Otherwise the id
     * starts at 1002, becomes the hashed caller jid when notify_caller is present, or else the
     * action's hashCode. The video-chat-continue action always maps to its own fixed id. For
     * example, a map whose caller is "a@x" gets hashNotificationId("a@x"), the same id that
     * cancelNotifications("a@x") removes.
     */
    public static int notificationIdFor(Map overrides, boolean silent)  {
        if (silent) {
            return new Random().nextInt(Integer.MAX_VALUE);
        } else {
            int id = 1002;
            if (overrides.containsKey("notify_caller")) {
                String item = (String) overrides.get("notify_caller");
                id = hashNotificationId(item);
            } else if (overrides.containsKey("notify_action")) {
                id = ((String) overrides.get("notify_action")).hashCode();
            }
            if (overrides.containsKey("notify_action") && TextUtils.equals((CharSequence) overrides.get("notify_action"), NotifyAction.VIDEO_CHAT_CONTINUE.toString())) {
                id = NotifyAction.VIDEO_CHAT_CONTINUE.toString().hashCode();
            }
            return id;
        }
    }

    /**
     * Null or empty input falls back to 1002. Math.abs(Integer.MIN_VALUE) is still negative, so a
     * non-negative result is not guaranteed.
     */
    public static int hashNotificationId(String item) {
        return TextUtils.isEmpty(item) ? 1002 : Math.abs(item.hashCode());
    }

    /**
     * Channels exist only from API 26. The first id is the default chat channel, and the "_pay" id
     * gets high importance for payment notices. Creating a channel that already exists only
     * updates its name.
     */
    public static void createChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channelMessage = new NotificationChannel("com.selrevan.video.live.chat", MiApp.instance.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            getNotificationManager().createNotificationChannel(channelMessage);
            NotificationChannel channelMessage1 = new NotificationChannel("com.selrevan.video.live.chat_pay", MiApp.instance.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            getNotificationManager().createNotificationChannel(channelMessage1);
        }
    }

    /**
     * Each entry becomes a string extra, so the click handler can read it with getString.
     */
    public static Bundle toBundle(Map<String, String> map) {
        Bundle result = new Bundle();
        for (String key : map.keySet()) {
            result.putString(key, map.get(key));
        }
        return result;
    }

    /**
     * Builds and posts a standard notification from a notify_* map on the given channel. It
     * returns true whenever a notification manager exists, even if notify then threw, and false
     * only when there is no manager.
     */
    public static boolean showNotification(Map message, Bitmap avatar, boolean silent, String channelId) {
        // 获取唯一的PendingIntent编码
        final int rc = (int) SystemClock.uptimeMillis();
        PendingIntent pendingIntent;
        PendingIntent deletePendingIntent;
        // Below Android 12, both intents are broadcasts. From Android 12 on, a tap opens
        // NotifyTransActivity, because a receiver may not start an activity from a notification
        // tap. The delete intent stays a broadcast because dismissing a notification opens no
        // screen.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Create pending intent
            Intent clickIntent = new Intent(MiApp.instance.getApplicationContext(), MiNotifyActionReceiver.class);
            clickIntent.setAction("com.selrevan.video.live.chat.action.notify_click");
            clickIntent.putExtras(toBundle(message));
            pendingIntent = PendingIntent.getBroadcast(MiApp.instance.getApplicationContext(), rc, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            // Create delete intent
            Intent deleteIntent = new Intent(MiApp.instance.getApplicationContext(), MiNotifyActionReceiver.class);
            deleteIntent.setAction("com.selrevan.video.live.chat.action.notify_delete");
            deletePendingIntent = PendingIntent.getBroadcast(MiApp.instance.getApplicationContext(), rc + 1, deleteIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            // Create pending intent
            Intent clickIntent = new Intent(MiApp.instance.getApplicationContext(), NotifyTransActivity.class);
            clickIntent.setAction("com.selrevan.video.live.chat.action.notify_click");
            clickIntent.putExtras(toBundle(message));
            pendingIntent = PendingIntent.getActivity(MiApp.instance.getApplicationContext(), rc, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // Create delete intent
            Intent deleteIntent = new Intent(MiApp.instance.getApplicationContext(), MiNotifyActionReceiver.class);
            deleteIntent.setAction("com.selrevan.video.live.chat.action.notify_delete");
            deletePendingIntent = PendingIntent.getBroadcast(MiApp.instance.getApplicationContext(), rc + 1, deleteIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        // 创建Builder
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MiApp.instance.getApplicationContext(), channelId);
        // Set title
        builder.setContentTitle((CharSequence) message.get("notify_title"));
        // Set body
        builder.setContentText((CharSequence) message.get("notify_context"));
        // Set intent
        builder.setContentIntent(pendingIntent);
        builder.setDeleteIntent(deletePendingIntent);
        // Set time
        builder.setWhen(System.currentTimeMillis());
        builder.setOnlyAlertOnce(true);

        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        // Set icon
        builder.setSmallIcon(R.drawable.ic_stat_name);
        // Without an avatar, the launcher icon is decoded and used as the large icon.
        if (avatar != null) {
            builder.setLargeIcon(avatar);
        } else {
            builder.setLargeIcon(BitmapFactory.decodeResource(MiApp.instance.getResources(), R.mipmap.ic_launcher));
        }

        // 使用builder创建Notification
        Notification notification = builder.build();
        // Replaces the builder's flags so that only auto-cancel is set before the silent or loud
        // settings.
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        // 静默不发声，优先级低
        if (silent) {
            // Clearing the sound and vibrate fields as well as the default bits keeps the
            // builder's sound from playing. On API 26 and later, the channel importance rather
            // than this priority decides how the notification alerts.
            notification.sound = null;
            notification.vibrate = null;
            notification.defaults &= ~(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
            notification.priority = Notification.PRIORITY_LOW;
        } else {
            notification.tickerText = MiApp.instance.getString(R.string.app_name);
            notification.defaults |= Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND;
            notification.priority = Notification.PRIORITY_MAX;
        }

        NotificationManager manager = getNotificationManager();

        if (manager != null) {
            try {
                // The id comes from the same map, so another notification for the same caller or
                // action replaces the one already shown.
                int notificationId = notificationIdFor(message, silent);
                manager.notify(notificationId, notification);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    /** The profile of the thread's first member who is not the signed-in user, or null. */
    static UserProfile peerProfile(co.weldania.core.dao.Thread thread) {
        // In a thread with more than two users, the result is just the first non-self user in
        // getUsers order.
        for (co.weldania.core.dao.User user : thread.getUsers()) {
            if (!TextUtils.equals(user.getEntityID(), SessionManager.getCurrentJid())) {
                return UserProfile.convert(user);
            }
        }
        return null;
    }

    /**
     * Loads the avatar of the user with this jid, cut to a circle of size pixels, and hands the
     * bitmap on; a user with no avatar gets the placeholder, a failed load null.
     */
    static void loadCircleAvatarFromJid(String jid, int size, int placeholder, final ResultCallback callback) {
        // A null or empty jid skips the lookup. Glide accepts either the URL string or the Integer
        // resource id as the model, so the callback still gets a bitmap when the placeholder is
        // used. override(size) sets both the width and the height.
        co.weldania.core.dao.User user = TextUtils.isEmpty(jid) ? null : StringUtils.core().loadUserFromJid(jid);
        Object model = user == null || TextUtils.isEmpty(user.getAvatarURL()) ? Integer.valueOf(placeholder) : user.getAvatarURL();
        com.bumptech.glide.Glide.with(MiApp.instance).asBitmap().load(model)
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform().override(size))
                .into(new image.ImageCallback<Bitmap>() {
                    @Override
                    public void onResult(Bitmap bitmap) {
                        callback.onResult(bitmap);
                    }

                    @Override
                    public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                        callback.onResult(null);
                    }
                });
    }

    /**
     * Cancels each jid by the same hashed id that was used when posting. It then disposes every
     * pending message watcher, including watchers for other jids. A call with no arguments does
     * nothing.
     */
    public final void cancelNotifications(String... items) {
        if (items.length > 0) {
            NotificationManager manager = getNotificationManager();
            if (manager == null) {
                return;
            }

            for (String item : items) {
                manager.cancel(hashNotificationId(item));
            }
            // 取消消息监视器
            for (io.reactivex.disposables.Disposable ss : disposables) {
                ss.dispose();
            }
            disposables.clear();
        }
    }

    // 处理FCM通知：上报连接状态并重连XMPP
    public final void handleFcmNotify(final Map<String, String> data) {
        try {
            // Stores the push's session id globally before any step that can fail.
            MiApp.notifySid = data.get("notify_sid");

            String connectStatus;
            AbstractXMPPConnection conn = XMPPManager.shared().getConnection();
            if (conn == null) {
                connectStatus = "connection_is_null";
            } else {
                // Authenticated is checked before connected because an authenticated connection
                // also reports itself connected.
                if (conn.isAuthenticated()) {
                    connectStatus = "connection_authenticated";
                } else if (conn.isConnected()) {
                    connectStatus = "connection_connected";
                } else {
                    connectStatus = "connection_connecting";
                }
            }

            // The push payload plus connect_status is reported as one analytics event.
            EventParams properties = EventReporter.baseParams();
            if (!data.isEmpty()) {
                properties.putAll(data);
            }
            properties.put("connect_status", connectStatus);
            EventReporter.trackEvent("event_auto_handle_fcm_notify_call", properties);

            // An existing connection only needs a reconnect. Without one, a full login with the
            // stored jid and token is needed.
            if (null != conn) {
                StringUtils.getXmpp().reconnect();
            } else {
                // getAndSet checks and sets the flag in one atomic step. If a login is already
                // pending, this push returns without starting a second one.
                if (connecting.getAndSet(true)) {
                    return;
                }

                // 自动登录
                ApiCallback callback = new ApiCallback() {
                    @Override
                    public void onFail(String errorText) {
                        connecting.set(false);
                        EventReporter.reportFcmAutoLoginResult(data, "Failure", errorText);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        connecting.set(false);
                        EventReporter.reportFcmAutoLoginResult(data, "Success", null);
                    }
                };

                final VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfo();
                // Missing credentials fail through the callback, so the flag is reset and the
                // failure is reported just as for a failed login.
                if (userInfo == null || TextUtils.isEmpty(userInfo.jid) || TextUtils.isEmpty(userInfo.vcToken)) {
                    callback.onFail("no valid user info");
                } else {
                    try {
                        LoginHelper.loginXmpp(null, userInfo.jid, userInfo.vcToken, callback);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onFail(e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean showNotificationFor(final Map<String, String> data, final boolean silent) {
        // An empty map shows nothing and returns false.
        if (data.isEmpty()) {
            return false;
        }

        // The caller decides how the notification is shown. The signed-in user's own jid gets the
        // payment-success title, the manager jid gets the customer-service title, and any other
        // jid gets its avatar loaded first. The title is written into the caller's map itself.
        String senderJid = data.containsKey("notify_caller") ? data.get("notify_caller") : "";
        if (TextUtils.equals(senderJid, SessionManager.getCurrentJid())) {
            data.put("notify_title", MiApp.instance.getString(R.string.pay_success_title, MiApp.instance.getResources().getString(R.string.app_name)));
            showNotification(data, null, silent, "com.selrevan.video.live.chat");
            return true;
        } else if (TextUtils.equals(senderJid, SessionManager.getInstance().getManagerJid())) {
            data.put("notify_title", MiApp.instance.getString(R.string.contact_customer_service));
            showNotification(data, null, silent, "com.selrevan.video.live.chat");
        } else {
            // 加载头像后再显示通知
            loadCircleAvatarFromJid(senderJid, DensityUtils.dpToPx(MiApp.instance, 48), R.mipmap.ic_launcher, new ResultCallback() {
                @Override
                public void onResult(final Object data1) {
                    final Bitmap avatar = (Bitmap) data1;
                    showNotification(data, avatar, silent, "com.selrevan.video.live.chat");
                }
            });
        }
        return true;
    }

    @SuppressLint("CheckResult")
    public final void onAnchorStatusNotify(final AnchorInfo anchorInfo) {
        // Only online anchors with a non-empty jid are handled.
        if (anchorInfo == null) {
            return;
        }
        if (anchorInfo.status != AnchorStatus.online) {
            return;
        }
        if (TextUtils.isEmpty(anchorInfo.jid)) {
            return;
        }

        String jid = anchorInfo.jid;
        // The user lookup runs on an I/O thread, and its result is delivered on the main thread to
        // the tagged dispatcher.
        new io.reactivex.internal.operators.single.SingleCreate<>((io.reactivex.SingleOnSubscribe<co.weldania.core.dao.User>) emitter -> emitter.onSuccess(StringUtils.core().loadUserFromJid(jid)))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver<>(new TaggedCallbackDispatcher(this, 18), new MultiCallback(18)));
    }

    // 处理文本消息（类型18），忽略自己发送的消息
    public final void onNewMessage(final ChatEvent event) {
        // Events without a thread, message or sender, and messages sent by the signed-in user,
        // never notify.
        if (event.thread == null) {
            return;
        }

        if (event.message == null) {
            return;
        }

        if (event.message.getSender() == null) {
            return;
        }

        if (event.message.getSender().isMe()) {
            return;
        }

        Message message = event.message;
        co.weldania.core.dao.Thread thread = event.thread;

        ChatMessage mv = (ChatMessage) MessageMapper.createMessageView(message);

        // Pop-up dialogs and notifications happen only when no chat session is active.
        if (ChatManager.getInstance().activeSession == null) {
            // A pop message with text action "a5" opens the dialog on the home screen even when
            // chat is disabled, while other pop messages also need chat enabled. A message that
            // opens no dialog falls through to a system notification.
            if (TextUtils.equals(mv.textAction, "a5")) {
                if (mv.pop && TextUtils.equals(topActivityName(), HomeActivity.class.getName())) {
                    ChatEvent e = new ChatEvent(MatchEventType.PopManagerMessageDialog, thread, mv.getMessage());
                    StringUtils.getBus().source().onNext(e);
                    return;
                }
            } else if (mv.pop && TextUtils.equals(topActivityName(), HomeActivity.class.getName()) && ChatManager.getInstance().enabled) {
                ChatEvent e = new ChatEvent(MatchEventType.PopManagerMessageDialog, thread, mv.getMessage());
                StringUtils.getBus().source().onNext(e);
                return;
            }

            // A message with no preview text produces nothing.
            String previewText = MessageMapper.getPreviewText(mv);
            if (!TextUtils.isEmpty(previewText)) {
                // get sender from thread
                UserProfile text = peerProfile(thread);
                if (text != null) {
                    Map _params = createCallerParams(text.getJId(), text.getName(), NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString(), previewText);
                    showNotificationFor(_params, false);
                }
            }
        }
    }

    // 消息监视器
    public final void onMessageReceived(final ChatEvent event) {

        // 未启用时只处理来自经理的消息
        if (!ChatManager.getInstance().enabled) {
            boolean receiveNotify1V1 = false;

            // When chat is disabled, the peer of the thread is compared with the manager jid. A
            // null thread leaves the flag false, and the event is dropped.
            if (event.thread != null) {
                UserProfile toUser = peerProfile(event.thread);
                if (toUser != null && TextUtils.equals(toUser.getJId(), SessionManager.getInstance().getManagerJid())) {
                    receiveNotify1V1 = true;
                }
            }

            if (!receiveNotify1V1) {
                return;
            }
        }

        if (event.thread == null) {
            return;
        }

        Message message = event.message;

        if (message == null) {
            return;
        }

        final co.weldania.core.dao.Thread thread = event.thread;
        final int messageType = message.getType().intValue();
        // Message types 10, 11 and 12 never notify from this handler.
        if (messageType == 10
                || messageType == 11
                || messageType == 12) {
            return;
        }

        if (message.getSender() == null) {
            return;
        }

        if (message.getSender().isMe()) {
            return;
        }

        MessageItem mv = MessageMapper.createMessageView(message);

        // A payment message is tracked and always goes to the high-importance pay channel. Its
        // caller is the signed-in user, so its notification id is the hash of the user's own jid,
        // and a newer payment notice replaces the older one.
        if (mv instanceof PayTextMessage) {
            BillingManager.getInstance().trackPaymentConfirm(mv);

            // 支付
            String previewText = MessageMapper.getPreviewText(mv);
            if (!TextUtils.isEmpty(previewText)) {
                Map properties = createCallerParams(SessionManager.getCurrentJid(), MiApp.instance.getString(R.string.pay_success_title, MiApp.instance.getResources().getString(R.string.app_name)), NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString(), previewText);
                if (!properties.isEmpty()) {
                    properties.put("notify_msg_type", "payment");

                    showNotification(properties, null, false, "com.selrevan.video.live.chat_pay");
                }
            }
        } else {
            String topActivity = topActivityName();
            // A pop message while the home screen is in front opens a dialog instead of a
            // notification.
            if (mv instanceof ChatMessage && ((ChatMessage) mv).pop && TextUtils.equals(topActivity, HomeActivity.class.getName())) {
                ChatEvent e = new ChatEvent(MatchEventType.PopManagerMessageDialog, thread, mv.getMessage());
                StringUtils.getBus().source().onNext(e);
            } else {
                String previewText = MessageMapper.getPreviewText(mv);
                if (!TextUtils.isEmpty(previewText)) {
                    // get sender from thread
                    UserProfile userProfile = peerProfile(thread);
                    if (userProfile != null) {
                        // The watcher runs the dispatcher on the serial scheduler and hands its
                        // result to MessageAddConsumer on the main thread. The subscription is
                        // kept so that cancelNotifications can stop it.
                        io.reactivex.disposables.Disposable disposable = new io.reactivex.internal.operators.observable.ObservableCreate(new CallbackDispatcher(6, NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString(), mv))
                                .subscribeOn(scheduler)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new MessageAddConsumer(this, userProfile, mv, previewText), new ApiCallbackDispatcher(18), io.reactivex.internal.functions.Functions.EMPTY_ACTION);
                        // Disposed watchers are removed before adding, so the list does not keep
                        // finished subscriptions.
                        for (java.util.Iterator<io.reactivex.disposables.Disposable> it = disposables.iterator(); it.hasNext(); ) {
                            if (it.next().isDisposed()) {
                                it.remove();
                            }
                        }
                        disposables.add(disposable);
                    }
                }
            }
        }
    }

    /**
     * Only the charming and giver kinds notify. Rank 1 maps to tab 0 and rank 2 to tab 1, and any
     * other rank also gives tab 0 because rankType starts at 0. For example, a charming rank of 2
     * puts "1" under third_tab_index.
     */
    public final void onRankingNotify(ChatEvent event) {
        if (event.rank == null) {
            return;
        }
        int rankType = 0;
        if (event.rank.kind == RankInfo.Kind.charming) {
            int rankRound = event.rank.rank;
            if (rankRound == 1) {
                rankType = 0;
            } else if (rankRound == 2) {
                rankType = 1;
            }
            // The map has no caller key, so the notification id is the action's hashCode, and a
            // newer ranking notice of the same kind replaces the older one.
            Map properties = createActionParams(MiApp.instance.getResources().getString(2131886900), NotifyAction.XMPP_ACTION_CHARMING.toString(), MiApp.instance.getResources().getString(R.string.notify_ranking_charming));
            properties.put("third_tab_index", String.valueOf(rankType));
            showNotificationFor(properties, false);
        } else if (event.rank.kind == RankInfo.Kind.giver) {
            int rankRound = event.rank.rank;
            if (rankRound == 1) {
                rankType = 0;
            } else if (rankRound == 2) {
                rankType = 1;
            }
            Map properties = createActionParams(MiApp.instance.getResources().getString(2131886900), NotifyAction.XMPP_ACTION_TOP_GIVER.toString(), MiApp.instance.getResources().getString(R.string.notify_ranking_receives));
            properties.put("third_tab_index", String.valueOf(rankType));
            showNotificationFor(properties, false);
        }
    }
}
