/*
 * Serves many Rx and Play services callbacks, chosen by the (target, type) pair. accept routes a
 * value by type to a payment, chat, friends or registration target. The completable subscribe lays
 * out per-user message media folders, and the single subscribe fills locale fields on a User. then
 * bridges a Task into a TaskCompletionSource, and beginDbTransaction opens a transaction. Only
 * accept reads type; the other methods need target to hold the expected class, or the cast throws
 * ClassCastException.
 */
package app.chat.callbacks;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.analytics.EventReporter;
import app.billing2.BrowserPaymentProvider;
import app.callback.ResultCallback;
import app.chat.ui2.FriendStatus;
import app.features.PaymentChannelManager;
import app.friends.FriendsJidStore;
import app.session.SessionManager;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.model.DeviceInfoCache;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.intent.BrowserPaymentActivity;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.module.chat.footer.MessageChatFooter;
import com.selrevan.video.live.chat.module.home.ActivityPopupManager;
import com.selrevan.video.live.chat.module.live.view.VideoChatInputView;
import com.selrevan.video.live.chat.module.maintanance.MaintenancePrepareDialogActivity;
import com.selrevan.video.live.chat.module.messages.FriendsListData;
import com.selrevan.video.live.chat.module.register.RegisterNameActivity;
import com.selrevan.video.live.chat.utility.LocaleSetter;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.protobuf.nano.MessageNano;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import entry.ActivityEntry;

import events.ChatEvent;

import util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import media.cache.AppStrings;
import media.cache.MediaDownloader;

import prefs.PreferenceStore;
import runtime.internal.StringUtils;

import viewmodel.Resource;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.functions.Consumer;

public final class EventDispatcher implements Consumer, CompletableOnSubscribe, ActivityPopupManager.ActivityHost, SingleOnSubscribe, Continuation {
    /**
     * Selects the accept branch; unlisted values, including 7, 9 and 11, fall to the default
     * RegisterNameActivity branch.
     */
    public final int type;
    /**
     * Object that each branch casts and acts on; its class must match type.
     */
    public final Object target;

    public EventDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void accept(Object t) {
        switch (type) {
            case 0:
                // Error path of ChatHelper.loadAndBind; a null callback drops the error silently.
                ActivityEntry.EntryCallback callback = (ActivityEntry.EntryCallback) target;
                Throwable throwable = (Throwable) t;
                if (callback != null) callback.onError(throwable);
                break;
            // Passes the friends list straight to the ApiCallback; t must be FriendsListData or
            // null.
            case 1:
                ((ApiCallback) target).onSuccess((FriendsListData) t);
                break;
            case 2:
                BrowserPaymentProvider.PaymentResultReporter reporter9 = (BrowserPaymentProvider.PaymentResultReporter) target;
                VCProto.PaymentVerifyResponse response1 = (VCProto.PaymentVerifyResponse) t;
                // Success needs status 1 and payStatus equal to "TXN_SUCCESS", and only then is
                // account info refreshed. Anything else, including a null response, reports failed
                // with reason exception.
                String result = "failed";
                if (response1 != null) {
                    if (response1.status == 1 && TextUtils.equals(response1.payStatus, "TXN_SUCCESS")) {
                        SessionManager.getInstance().updateAccountInfo(response1.accountInfo);
                        result = "success";
                        reporter9.reportResult("success", "success");
                    } else {
                        reporter9.reportResult("failed", "exception");
                    }
                } else {
                    reporter9.reportResult("failed", "exception");
                }
                // The reporter's extras must be non-null; they are tagged from=chromeTab and sent
                // along with the final result.
                Bundle args1 = reporter9.extras;
                args1.putString("from", "chromeTab");
                EventReporter.reportOtherPaymentPurchaseVerify(result, null, args1, null);
                break;
            case 3:
                PaymentChannelManager paymentChannelManager = (PaymentChannelManager) target;
                VCProto.InstalledAppInfo[] installedAppInfos = (VCProto.InstalledAppInfo[]) t;
                // Reload the channels only when the installed app list changed.
                boolean equal = true;
                try {
                    // equal ends true when the lists differ: one side is null, the lengths differ,
                    // or any element fails messageNanoEquals. Both null, or all elements equal,
                    // leaves it false. Example: stored [a,b] and incoming [a,c] set it true at
                    // index 1.
                    if (paymentChannelManager.installedApps == null && installedAppInfos == null) {
                        equal = false;
                    } else if (paymentChannelManager.installedApps == null || installedAppInfos == null || paymentChannelManager.installedApps.length != installedAppInfos.length) {
                        equal = true;
                    } else {
                        equal = false;
                        for (int index = 0; index < installedAppInfos.length; index++) {
                            if (!MessageNano.messageNanoEquals(paymentChannelManager.installedApps[index], installedAppInfos[index])) {
                                equal = true;
                                break;
                            }
                        }
                    }
                } catch (Exception e) { }
                if (equal) {
                    paymentChannelManager.installedApps = installedAppInfos;
                    // Stores the new list first, so the next comparison uses it, then resets
                    // lastFetchTime and refetches with the currency saved under gp_currency.
                    paymentChannelManager.lastFetchTime = 0;
                    paymentChannelManager.fetchChannels(null, PreferenceStore.getInstance().getString("gp_currency"));
                }
                break;
            case 4:
                BrowserPaymentActivity paymentActivity = (BrowserPaymentActivity) target;
                Throwable throwable1 = (Throwable) t;
                String reason2 = "";
                // A null throwable is reported with an empty reason; the activity then finishes
                // with failed and exception.
                paymentActivity.resultBundle.putString("from", "paymentVerify");
                if (throwable1 != null) {
                    reason2 = throwable1.getMessage();
                }
                EventReporter.reportOtherPaymentPurchaseVerify("failed", "paytm verify failed", paymentActivity.resultBundle, reason2);
                paymentActivity.finishWithResult("failed", "exception");
                break;
            case 5:
                MiAbsMessageFragment messageFragment = (MiAbsMessageFragment) target;
                Throwable throwable2 = (Throwable) t;
                messageFragment.updateProfileState(false);
                break;
            case 6:
                MessageChatFooter footer = (MessageChatFooter) target;
                FriendStatus friendStatus = (FriendStatus) t;
                MessageChatFooter.onFriendStatusResult(footer, friendStatus);
                break;
            case 8:
                ResultCallback callback1 = (ResultCallback) target;
                Throwable throwable3 = (Throwable) t;
                callback1.onError(throwable3);
                break;
            case 10:
                VideoChatInputView inputView = (VideoChatInputView) target;
                Integer integer = (Integer) t;
                // The Integer value is ignored; any emission hides the translation tip.
                inputView.hideTranslationTip();
                break;
            case 12:
                ChatEvent event = (ChatEvent) t;
                // Target is unused here. Title and text both come from the message; any failure,
                // such as a non-String title, is swallowed and no dialog is shown.
                try {
                    event.message.getTextString();
                    Objects.toString(event.message.valueForKey("message-title"));
                    MaintenancePrepareDialogActivity.show((String) event.message.valueForKey("message-title"), event.message.getTextString());
                } catch (Exception e3) { }
                break;
            case 13:
                FriendsJidStore store = (FriendsJidStore) target;
                Throwable throwable4 = (Throwable) t;
                // Publishes an ERROR resource with null data and an empty message; the throwable
                // is not stored in it.
                store.setValue(new Resource(Resource.ResourceStatus.ERROR, null, ""));
                Log.getStackTraceString(throwable4);
                break;
            default:
                RegisterNameActivity activity = (RegisterNameActivity) target;
                activity.dismissLoading();
        }
    }

    /**
     * Begins a transaction on the SQLiteDatabase target and returns null. Per the Android SQLite
     * API, the caller must call setTransactionSuccessful to commit and must always call
     * endTransaction.
     */
    public final Object beginDbTransaction() {
        SQLiteDatabase database = (SQLiteDatabase) target;
        database.beginTransaction();
        return null;
    }

    // Creates the message media directories for the current user.
    @Override
    public void subscribe(CompletableEmitter emitter) {
        MediaDownloader mediaDownloader = (MediaDownloader) target;
        StringBuilder sb = new StringBuilder();
        File externalFilesDir = MiApp.instance.getExternalFilesDir(null);
        // Falls back to internal storage when no external files directory is available.
        StringBuilder rootBuilder = sb.append((externalFilesDir == null ? MiApp.instance.getFilesDir() : externalFilesDir).getAbsolutePath());
        String separator = File.separator;
        StringBuilder rootWithSeparator = rootBuilder.append(separator);
        String appFolder = AppStrings.appName;
        // The messages root is created and stored in sourceUrl even when no user is signed in.
        FileUtils.mkdirs(mediaDownloader.sourceUrl = rootWithSeparator.append(appFolder).append(separator).append("messages").toString());
        // Per-user folders need a current user with a non-empty entity id; otherwise only the root
        // exists and the other path fields keep their earlier values.
        if (StringUtils.currentUser() != null && !TextUtils.isEmpty(StringUtils.currentUser().getEntityID())) {
            mediaDownloader.localPath = mediaDownloader.sourceUrl + separator + StringUtils.currentUser().getEntityID();
            StringBuilder downloadBuilder = new StringBuilder();
            File externalFilesDir1 = MiApp.instance.getExternalFilesDir(null);
            // download sits beside messages under the app folder, not inside the user's folder.
            mediaDownloader.extension = downloadBuilder.append((externalFilesDir1 == null ? MiApp.instance.getFilesDir() : externalFilesDir1)
                    .getAbsolutePath()).append(separator).append(appFolder).append(separator).append("download").toString();
            // Example: for entity id u1 this is <root>/<appName>/messages/u1/voice/send. Voice,
            // picture and thumbnail_picture each get a send and a receiver subfolder.
            mediaDownloader.mediaType = mediaDownloader.localPath + separator + "voice" + separator + "send";
            mediaDownloader.cacheKey = mediaDownloader.localPath + separator + "voice" + separator + "receiver";
            mediaDownloader.cacheDir = mediaDownloader.localPath + separator + "picture" + separator + "send";
            mediaDownloader.thumbnailPath = mediaDownloader.localPath + separator + "picture" + separator + "receiver";
            mediaDownloader.coverUrl = mediaDownloader.localPath + separator + "thumbnail_picture" + separator + "send";
            mediaDownloader.baseDir = mediaDownloader.localPath + separator + "thumbnail_picture" + separator + "receiver";
            FileUtils.mkdirs(mediaDownloader.localPath);
            FileUtils.mkdirs(mediaDownloader.extension);
            FileUtils.mkdirs(mediaDownloader.mediaType);
            FileUtils.mkdirs(mediaDownloader.cacheKey);
            FileUtils.mkdirs(mediaDownloader.cacheDir);
            FileUtils.mkdirs(mediaDownloader.thumbnailPath);
            FileUtils.mkdirs(mediaDownloader.coverUrl);
            FileUtils.mkdirs(mediaDownloader.baseDir);
        }
        // Completes in every case; mkdirs results are not checked here.
        emitter.onComplete();
    }

    /**
     * Copies the task outcome into the source: the result on success, the exception on failure, or
     * a CancellationException when a failed task has none. The trySet calls leave an already
     * completed source unchanged. Returns null, so a continuation task yields null.
     */
    @Override
    public Object then(Task task) {
        TaskCompletionSource<Object> source = (TaskCompletionSource<Object>) target;
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else {
            if (task.getException() != null) {
                source.trySetException(task.getException());
            } else {
                source.trySetException(new java.util.concurrent.CancellationException());
            }
        }
        return null;
    }

    /**
     * Sets lang from the locale's toString, for example en_US, and fills the country code from the
     * device only when it is empty. The User is changed in place and a fresh Object is emitted, so
     * subscribers learn only that it finished.
     */
    @Override
    public final void subscribe(SingleEmitter emitter) {
        User user = (User) target;
        user.setLang(LocaleSetter.getInstance().getLocale().toString());
        if (TextUtils.isEmpty(user.getCountryCode())) {
            user.setCountryCode(DeviceInfoCache.get().getDeviceCountry());
        }
        Object result = new Object();
        emitter.onSuccess(result);
    }
}
