/*
 * Bundles several unrelated callbacks behind one Consumer: the constructor's kind picks a branch
 * of accept, and target and extra carry the objects that branch casts and uses. Kind 0 handles a
 * failed payment-channel request, 2 a failed log upload, 3 deletes a chat thread and broadcasts
 * the deletion, and 4 handles the friends JID list response. Any other kind hands a screenshot
 * file to the last listener in a list. onSheetCreated, used when the object serves as a
 * bottom-sheet listener, ignores kind and builds a message action menu.
 */
package app.features;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.module.api.MultiCallbackHandler;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.module.chat.content.DeleteOrReportClickListener;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.module.chat.content.ReportOrDeleteClickListener;
import com.selrevan.video.live.chat.module.friends.FriendsState;
import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;
import com.selrevan.video.live.chat.utility.ResponseCache;
import com.selrevan.video.live.chat.utility.ResultCallback;
import com.selrevan.video.live.chat.utility.ScreenshotObserver;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import app.analytics.EventReporter;
import app.call.BaseVideoCallFragment;
import app.chat.MessageItem;
import app.chat.MessageType;
import app.friends.FriendsJidStore;
import app.live.media.LogUploadSuccessHandler;
import app.ads.DispatchClickListener;
import app.ads.DispatchClickListener2;

import prefs.PreferenceStore;

import runtime.internal.RxUtils;
import runtime.internal.StringUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import viewmodel.Resource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.schedulers.Schedulers;

// Several small callbacks in one class; kind selects which one runs.
public final class FriendsRefreshConsumer implements Consumer, MenuBottomSheet.MenuBottomSheetListener {
    /**
     * Selects the branch in accept; any value other than 0, 2, 3 and 4, including 1, runs the
     * default screenshot branch.
     */
    public final int kind;
    /**
     * target and extra are untyped; each branch casts them, so a kind paired with the wrong
     * objects throws ClassCastException only when accept runs.
     */
    public final Object target;
    public final Object extra;

    public FriendsRefreshConsumer(final int kind, final Object target, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                final ScreenshotObserver screenshotObserver = (ScreenshotObserver) this.target;
                final String s = (String) this.extra;
                // o must be a Long, but its value is not used.
                final Long n = (Long) o;
                final ArrayList listeners = screenshotObserver.listeners;
                // Only the last listener in the list gets the file at path extra; an empty list
                // means nobody is told.
                if (!listeners.isEmpty()) {
                    ((ScreenshotObserver.ScreenshotListener) listeners.get(listeners.size() - 1)).onShot(Uri.fromFile(new File(s)));
                    return;
                }
                return;
            }
            case 0: {
                // Does the same as PaymentChannelManager.onChannelsFailed: reports the error, then
                // gives the last kept channels, possibly null, to the listeners and then to the
                // callback.
                final PaymentChannelManager owner = (PaymentChannelManager) this.target;
                final ResultCallback resultCallback = (ResultCallback) this.extra;
                final Throwable t = (Throwable) o;
                // getClass serves only to throw NullPointerException early when target is null.
                owner.getClass();
                EventReporter.reportPaymentChannelLoadResult("failed", t.toString(), null);
                owner.notifyChannelListeners(owner.paymentChannels);
                if (resultCallback != null) {
                    resultCallback.onResult(owner.paymentChannels);
                    return;
                }
                return;
            }
            case 2: {
                final LogUploadSuccessHandler logUploadSuccessHandler = (LogUploadSuccessHandler) this.target;
                final String s2 = (String) this.extra;
                final Throwable t2 = (Throwable) o;
                logUploadSuccessHandler.getClass();
                t2.printStackTrace();
                logUploadSuccessHandler.owner.getClass();
                // After printing the error, removes the entry keyed by extra from the
                // LiveLoggerUploading preferences; commit writes synchronously on the calling
                // thread.
                MiApp.instance.getSharedPreferences("LiveLoggerUploading", 0).edit().remove(s2).commit();
                return;
            }
            case 3: {
                final BaseVideoCallFragment baseVideoCallFragment = (BaseVideoCallFragment) this.target;
                final String s3 = (String) this.extra;
                final co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) o;
                final int defaultIntValue = BaseVideoCallFragment.DEFAULT_INT_VALUE;
                baseVideoCallFragment.getClass();
                // A null thread skips the delete, but the broadcast below still goes out with
                // extra as the jid.
                if (thread != null) {
                    // The delete runs on the io scheduler and its result is dropped by an empty
                    // observer, so the broadcast does not wait for it.
                    StringUtils.getChatManager().deleteThread(thread).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseCache.EmptyObserver());
                }
                final Intent intent = new Intent("com.selrevan.video.live.chat.ACTION_DELETE_CONVERSATION");
                intent.putExtra("jid", s3);
                // LocalBroadcastManager delivers the intent only to receivers inside this app
                // process.
                LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(intent);
                return;
            }
            case 4: {
                final FriendsJidStore friendsJidStore = (FriendsJidStore) this.target;
                final List jids = (List) this.extra;
                final VeegoProto.GetFriendsJidListResponse response = (VeegoProto.GetFriendsJidListResponse) o;
                final FriendsJidStore instance = FriendsJidStore.instance;
                friendsJidStore.getClass();
                // Status -1 counts as a failure. Friends are only stored once the paging cursor is
                // empty, that is after the last page.
                if (response.status != -1 && TextUtils.isEmpty(friendsJidStore.nextPageJid)) {
                    // The loading flag is set to true here and is not cleared anywhere in this
                    // branch.
                    friendsJidStore.loading.set(true);
                    // The friend list passed to UIHelper comes from extra, converted to a String
                    // array of the same size.
                    UIHelper.setFriends((String[]) jids.toArray(new String[jids.size()]));
                    jids.size();
                    // One-time migration of friend relations.
                    synchronized (FriendsState.class) {
                        // The check and set run under the FriendsState class lock, so only one
                        // caller starts the migration; the preference flag is read but not written
                        // here.
                        if (!PreferenceStore.getInstance().getBoolean("has_processed_relation_upgrade")
                                && !FriendsState.ready) {
                            FriendsState.ready = true;
                            // Pending friend requests are reset by storing the text of an empty
                            // JSON object.
                            PreferenceStore.getInstance().putString("unconfirmed_friend_requests", new JsonObject().toString());
                            final MultiCallbackHandler source = new MultiCallbackHandler(16);
                            RxUtils.subscribeBound(new ObservableCreate<>(source), null, new ApiCallbackDispatcher(5),
                                    new MultiCallbackHandler(7));
                        }
                    }
                }
                // This posts response.jids, not extra, and does so even on status -1 or while the
                // cursor is set. A null jids array throws here.
                final List list = Arrays.asList(response.jids);
                friendsJidStore.postResult(new Resource(Resource.ResourceStatus.SUCCESS, list, null));
                return;
            }
        }
    }

    @Override
    public final void onSheetCreated(final MenuBottomSheet menuBottomSheet) {
        // Builds the menu for one message; the labels come from string resources by id, so the
        // text changes with the app's resources.
        final MiAbsMessageFragment miAbsMessageFragment = (MiAbsMessageFragment) this.target;
        final MessageItem messageItem = (MessageItem) this.extra;
        final int defaultFlag = MiAbsMessageFragment.DEFAULT_FLAG;
        miAbsMessageFragment.getClass();
        // Only received text messages get the extra top item and its divider; every message gets
        // the next two bold items, a spacer and a closing normal item.
        if (messageItem.type == MessageType.ReceivedText) {
            menuBottomSheet.addBoldItem(miAbsMessageFragment.getString(2131887049), new ReportOrDeleteClickListener(miAbsMessageFragment, messageItem, 0));
            menuBottomSheet.addThinDivider();
        }
        menuBottomSheet.addBoldItem(miAbsMessageFragment.getString(2131886426), new DispatchClickListener(3, miAbsMessageFragment, messageItem));
        menuBottomSheet.addThinDivider();
        menuBottomSheet.addBoldItem(miAbsMessageFragment.getString(2131886446), new DeleteOrReportClickListener(miAbsMessageFragment, messageItem, 0));
        menuBottomSheet.addSpacer();
        menuBottomSheet.addNormalItem(miAbsMessageFragment.getString(2131886275), new DispatchClickListener2(menuBottomSheet, 3));
    }
}
