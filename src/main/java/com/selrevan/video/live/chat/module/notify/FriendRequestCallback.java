/*
 * Turns a fetched user into a friend-request notification. NotifyManager2.dispatchEvent asks the
 * API for the sender and passes this callback, and its onSuccess builds a notification whose
 * custom title shows the sender's name in colour. Tapping or dismissing the notification fires
 * pending intents that carry the caller parameters. The notification id is the hashed peer jid, so
 * a later request from the same peer replaces the earlier one. A failed lookup shows nothing.
 */
package com.selrevan.video.live.chat.module.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import com.selrevan.video.live.chat.R;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.fcm.MiNotifyActionReceiver;

import java.util.HashMap;

import androidx.core.app.NotificationCompat;

public final class FriendRequestCallback implements ApiCallback {
    /**
     * The manager handed to applyNotifyDefaults once the notification is built.
     */
    public final NotifyManager2 that;

    /**
     * Jid of the user who sent the request. It goes into the click parameters and, hashed, becomes
     * the notification id.
     */
    public final String peerJid;

    public FriendRequestCallback(NotifyManager2 ref, String peerJid) {
        that = ref;
        this.peerJid = peerJid;
    }

    @Override
    public final void onFail(String errorText) {
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast without a check, so any result other than a User throws
        // ClassCastException here.
        User user = (User) result;

        String title = MiApp.instance.getResources().getString(R.string.add_you_friend, user.getName());
        // Finds the name inside the formatted title so that only that part is coloured. With the
        // name "Ann" in "Ann wants to add you", the start is 0 and the span covers 0 to 3. If a
        // translation does not contain the name verbatim, indexOf returns -1 and the title stays
        // plain.
        int startPosition = title.indexOf(user.getName());
        SpannableString spannableString = new SpannableString(title);
        if (startPosition >= 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(MiApp.instance.getResources().getColor(R.color.fcm_custom_nofi_username));

            spannableString.setSpan(colorSpan, startPosition, startPosition + user.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Custom view that holds only the styled title. setCustomContentView below makes it the
        // content view in place of the standard title and body.
        RemoteViews contentView = new RemoteViews(MiApp.instance.getPackageName(), R.layout.push_title);
        contentView.setTextViewText(R.id.push_title, spannableString);

        // Uptime in milliseconds is the request code, so each notification gets its own
        // PendingIntents. With FLAG_CANCEL_CURRENT, a repeated code would cancel the earlier
        // notification's intent. The delete intent uses rc + 1 so that it does not collide with
        // the click intent.
        final int rc = (int) SystemClock.uptimeMillis();

        // Create builder
        NotificationCompat.Builder notification = new NotificationCompat.Builder(MiApp.instance.getApplicationContext(), "com.selrevan.video.live.chat");

        notification.setAutoCancel(true);

        // The body is empty. The message-added action tells the click handler what to open, and
        // the map travels as intent extras.
        HashMap _params = NotifyManager2.createCallerParams(peerJid, user.getName(), NotifyAction.XMPP_ACTION_MESSAGE_ADD.toString(), "");

        PendingIntent pendingIntent;
        PendingIntent deletePendingIntent;
        // Below Android 12, taps go to a broadcast receiver. From Android 12 on, a receiver may
        // not start an activity from a notification tap, so the activity is launched directly.
        // FLAG_IMMUTABLE is required on that branch.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Create pending intent
            Intent clickIntent = new Intent(MiApp.instance.getApplicationContext(), MiNotifyActionReceiver.class);
            clickIntent.setAction("com.selrevan.video.live.chat.action.notify_click");
            clickIntent.putExtras(NotifyManager2.toBundle(_params));
            pendingIntent = PendingIntent.getBroadcast(MiApp.instance.getApplicationContext(), rc, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT);

            // Create delete intent
            Intent deleteIntent = new Intent(MiApp.instance.getApplicationContext(), MiNotifyActionReceiver.class);
            deleteIntent.setAction("com.selrevan.video.live.chat.action.notify_delete");
            deletePendingIntent = PendingIntent.getBroadcast(MiApp.instance.getApplicationContext(), rc + 1, deleteIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        } else {
            // Create pending intent
            Intent clickIntent = new Intent(MiApp.instance.getApplicationContext(), NotifyTransActivity.class);
            clickIntent.setAction("com.selrevan.video.live.chat.action.notify_click");
            clickIntent.putExtras(NotifyManager2.toBundle(_params));
            pendingIntent = PendingIntent.getActivity(MiApp.instance.getApplicationContext(), rc, clickIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // Create delete intent
            Intent deleteIntent = new Intent(MiApp.instance.getApplicationContext(), NotifyTransActivity.class);
            deleteIntent.setAction("com.selrevan.video.live.chat.action.notify_delete");
            deletePendingIntent = PendingIntent.getActivity(MiApp.instance.getApplicationContext(), rc + 1, deleteIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }

        notification.setDeleteIntent(deletePendingIntent);
        notification.setContentIntent(pendingIntent);
        notification.setCustomContentView(contentView);
        // Set time
        notification.setWhen(System.currentTimeMillis());
        notification.setOnlyAlertOnce(true);

        notification.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notification.setSmallIcon(R.drawable.ic_stat_name);

        // Create notification
        Notification _notification = notification.build();
        // Overwrites the flags with auto-cancel only, adds the vibrate and sound defaults, and
        // forces maximum priority on the built notification.
        NotifyManager2.applyNotifyDefaults(that, _notification);

        // Uses the same hash that cancelNotifications uses, so cancelling by this jid removes the
        // notification.
        int notificationId = NotifyManager2.hashNotificationId(peerJid);

        NotificationManager manager = NotifyManager2.getNotificationManager();

        if (manager != null) {
            try {
                // A RuntimeException from notify is only printed, so the callback does not crash.
                manager.notify(notificationId, _notification);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
