/*
 * Posts a custom-layout notification once the peer's user record has loaded. The user's name is
 * formatted into a string resource, coloured where it appears, and shown through a RemoteViews
 * layout. Dismissing the notification broadcasts a delete action to MiNotifyActionReceiver. The
 * notification id comes from the peer jid through NotifyManager2.hashNotificationId, and a failed
 * load posts nothing.
 */
package com.selrevan.video.live.chat.module.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.fcm.MiNotifyActionReceiver;

import androidx.core.app.NotificationCompat;

public final class UnreadMessageCallback implements ApiCallback {
    public final NotifyManager2 notificationHelper;
    public final String peerJid;

    public UnreadMessageCallback(NotifyManager2 notifyManager2, String str) {
        this.peerJid = str;
        this.notificationHelper = notifyManager2;
    }

    @Override
    public final void onSuccess(Object obj) {
        User user = (User) obj;
        String name = user.getName();
        String string = MiApp.instance.getResources().getString(2131886606, name);
        int indexOf = string.indexOf(name);
        SpannableString spannableString = new SpannableString(string);
        // indexOf gives -1 when the formatted text does not contain the name, and the colour is
        // then skipped. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Example: "Hi Ann" with name "Ann"
        // colours indices 3 to 6.
        if (indexOf >= 0) {
            spannableString.setSpan(
                    new ForegroundColorSpan(MiApp.instance.getResources().getColor(2131099756)),
                    indexOf, name.length() + indexOf, 33);
        }
        RemoteViews remoteViews = new RemoteViews(MiApp.instance.getPackageName(), 2131493422);
        remoteViews.setTextViewText(R.id.tv_notify_content, spannableString);
        // Uptime truncated to int, plus one, becomes the PendingIntent request code, so
        // notifications posted at different moments get separate delete intents instead of
        // cancelling each other's.
        int uptime = (int) SystemClock.uptimeMillis();
        Intent intent = new Intent("com.selrevan.video.live.chat.action.notify_delete");
        intent.setClass(MiApp.instance, MiNotifyActionReceiver.class);
        // FLAG_CANCEL_CURRENT, plus FLAG_IMMUTABLE on Android 12 and above
        int flags = Build.VERSION.SDK_INT >= 31 ? 335544320 : 268435456;
        PendingIntent deleteIntent = PendingIntent.getBroadcast(MiApp.instance.getApplicationContext(),
                uptime + 1, intent, flags);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(MiApp.instance.getApplicationContext(),
                "com.selrevan.video.live.chat");
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setDeleteIntent(deleteIntent);
        notificationBuilder.setCustomContentView(remoteViews);
        long currentTimeMillis = System.currentTimeMillis();
        notificationBuilder.setWhen(currentTimeMillis);
        notificationBuilder.setOnlyAlertOnce(true);
        // Type 2 is RingtoneManager.TYPE_NOTIFICATION, the default notification sound.
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(2));
        notificationBuilder.setSmallIcon(2131232271);
        Notification build = notificationBuilder.build();
        NotifyManager2.applyNotifyDefaults(notificationHelper, build);
        int notificationId = NotifyManager2.hashNotificationId(this.peerJid);
        NotificationManager notificationManager = NotifyManager2.getNotificationManager();
        // With no manager available, the notification is built but not posted.
        if (notificationManager != null) {
            // A RuntimeException from notify is printed and swallowed, so the callback never
            // throws.
            try {
                notificationManager.notify(notificationId, build);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onFail(String str) {
    }
}
