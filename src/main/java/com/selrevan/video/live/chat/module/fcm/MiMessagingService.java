/*
 * Handles Firebase Cloud Messaging events. For each incoming message it first reads the routing
 * and notification fields into throwaway strings, inside a try/catch. It then dispatches the data
 * payload under a lock on the NotifyManager2 singleton. Payloads marked for AIHelp go to
 * AIHelpLauncher, call actions go to handleFcmNotify, and other actions become notifications. When
 * the token is refreshed it stores the token and subscribes the device to a topic derived from its
 * current GMT offset.
 */
package com.selrevan.video.live.chat.module.fcm;

import android.os.BaseBundle;
import android.text.TextUtils;

import com.selrevan.video.live.chat.module.notify.NotifyManager2;
import com.selrevan.video.live.chat.module.notify.NotifyAction;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import support.AIHelpLauncher;
import prefs.PreferenceStore;

import net.aihelp.init.AIHelpSupport;

import org.json.JSONObject;

public class MiMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {

        if (message != null) {

            // Any exception while reading these fields is printed and swallowed, so the dispatch
            // below still runs.
            try {
                BaseBundle bundle = message.bundle;
                new StringBuilder("getCollapseKey\t").append(bundle.getString("collapse_key"));
                new StringBuilder("getFrom\t").append(bundle.getString("from"));
                String messageId;
                // The message id is looked up under "google.message_id" first and falls back to
                // "message_id".
                if ((messageId = bundle.getString("google.message_id")) == null) {
                    messageId = bundle.getString("message_id");
                }
                new StringBuilder("getMessageId\t").append(messageId);
                new StringBuilder("getMessageType\t").append(bundle.getString("message_type"));
                new StringBuilder("getTo\t").append(bundle.getString("google.to"));

                new StringBuilder("getData\t").append(new JSONObject(message.getData()));

                if (message.getNotification() != null) {
                    new StringBuilder("getNotification:getBody\t").append(message.getNotification().getBody());
                    new StringBuilder("getNotification:getBodyLocalizationKey\t").append(message.getNotification().getBodyLocalizationKey());
                    new StringBuilder("getNotification:getClickAction\t").append(message.getNotification().getClickAction());
                    new StringBuilder("getNotification:getColor\t").append(message.getNotification().getColor());
                    new StringBuilder("getNotification:getIcon\t").append(message.getNotification().getIcon());
                    new StringBuilder("getNotification:getSound\t").append(message.getNotification().getSound());
                    new StringBuilder("getNotification:getTag\t").append(message.getNotification().getTag());
                    new StringBuilder("getNotification:getTitle\t").append(message.getNotification().getTitle());
                    new StringBuilder("getNotification:getTitleLocalizationKey\t").append(message.getNotification().getTitleLocalizationKey());
                    new StringBuilder("getNotification:getTitleLocalizationKey\t").append(message.getNotification().getTitleLocalizationKey());
                    new StringBuilder("getNotification:getTitleLocalizationArgs\t").append(message.getNotification().getTitleLocalizationArgs());
                }
                new StringBuilder("getSentTime\t").append(message.getSentTime());
                new StringBuilder("getTtl\t").append(message.getTtl());

            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        if (message != null) {
            NotifyManager2 notificationManager = NotifyManager2.getInstance();
            // Locking on the NotifyManager2 instance makes messages that arrive on different
            // threads dispatch one at a time.
            synchronized (notificationManager) {
                if (message.getData() != null && !message.getData().isEmpty()) {
                    Map<String, String> data = message.getData();

                    // An AIHelp payload that arrives while AIHelp is already showing does not
                    // return here. It falls through to the else branch and is routed by its
                    // notify_action like any other message.
                    if (data != null && TextUtils.equals(data.getOrDefault("elva", null), "yes")
                            && !AIHelpSupport.isAIHelpShowing()) {
                        AIHelpLauncher.handlePushMessage(data);
                    } else {
                        String action = data.getOrDefault("notify_action", null);
                        // A payload with no notify_action, or an empty one, is dropped without
                        // showing anything.
                        if (!TextUtils.isEmpty(action)) {

                            // The call action is compared case-insensitively, and only it goes to
                            // handleFcmNotify. Every other non-empty action is shown as a regular
                            // notification, with false passed as the second argument.
                            if (NotifyAction.ACTION_CALL.toString().equalsIgnoreCase(action)) {
                                notificationManager.handleFcmNotify(data);
                            } else {
                                notificationManager.showNotificationFor(data, false);
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);
        if (!TextUtils.isEmpty(token)) {
            // The token is saved before the topic subscription, so it is kept even if subscribing
            // fails later.
            PreferenceStore.getInstance().putString("fcm_push_token", token);
            FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
            StringBuilder gmt = new StringBuilder("GMT");
            Date time = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();
            // The "Z" pattern gives the offset as a sign and four digits, for example "+0530" or
            // "-0800".
            String offset = new SimpleDateFormat("Z").format(time);
            // Sign marker: 1 east of GMT, 0 west of GMT, 2 otherwise
            if (offset.contains("+")) {
                gmt.append("1");
            } else if (offset.contains("-")) {
                gmt.append("0");
            } else {
                gmt.append("2");
            }
            // Both signs are removed and only the two hour digits are kept, so the minutes are
            // dropped. For example, "+0530" gives "GMT1" + "05" = "GMT105", and "-0800" gives
            // "GMT0" + "08" = "GMT008".
            StringBuilder whichGmt = gmt.append(offset.replace("-", "").replace("+", "").substring(0, 2));
            firebaseMessaging.subscribeToTopic(TextUtils.equals("B1", "B0") ? "GMTTEST" : whichGmt.toString());
        }
    }
}
