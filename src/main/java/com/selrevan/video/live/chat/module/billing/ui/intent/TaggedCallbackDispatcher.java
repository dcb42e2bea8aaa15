/*
 * Routes many unrelated callbacks through one class: each instance captures an owner object and an
 * integer kind, and the callback method selects its behaviour by kind and casts the owner to the
 * type that kind expects. As an RxJava Consumer, accept handles results such as payment
 * verification, friend-add responses, online status, profile videos, analytics login events and
 * loading-state resets; any kind without its own case runs the default, which treats the owner as
 * a ViolationActivity. As an ObservableOnSubscribe, subscribe has cases for kinds 2 and 6 and a
 * default word-filter case, while onDismiss ignores kind and reloads recommendations. The kind
 * given at construction must match both the owner's type and the callback the instance is
 * registered as.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import account.AccountFragment;

import app.adapter.ViewHolder;

import app.analytics2.ThinkingAnalytics;


import app.chat.ui2.BaseLoadingFragment;

import app.call.BaseBottomSheetFragment;
import app.call.VideoCallFragment2;

import threads.ThreadTypes;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.selrevan.video.live.chat.module.chat.content.user.ScrollDelayAnimatorListener;
import com.selrevan.video.live.chat.module.home.FriendRecommendPresenter;
import com.selrevan.video.live.chat.module.match.fachat.FaChatMatchFragment;
import com.selrevan.video.live.chat.module.messages.converstions.MiConversationListFragment;
import com.selrevan.video.live.chat.module.messages.converstions.RecentConversationFragment;
import com.selrevan.video.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.selrevan.video.live.chat.module.mine.MiUserDetailAnchorFragment;
import com.selrevan.video.live.chat.module.mine.MiUserDetailAnchorFragment2;
import com.selrevan.video.live.chat.module.notify.NotifyAction;
import com.selrevan.video.live.chat.module.notify.NotifyManager2;
import com.selrevan.video.live.chat.module.violation.ViolationActivity;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.ViewAnimations;
import com.selrevan.video.live.chat.utility.WordFilterUtils;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;


import viewmodel.ListViewModel;
import viewmodel.Resource;

import app.databinding.AvatarProgressBinding;
import app.databinding.RecyclerBinding;
import app.databinding.UserProfileBinding;




import events.ChatEvent;
import events.MatchEventType;


import io.reactivex.functions.Consumer;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.maintenance.MaintenanceStatusManager;

import match.MatchCallback;

import org.json.JSONException;
import org.webrtc.SurfaceViewRenderer;


import prefs.PreferenceStore;

import app.profile.PerfectInfoFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;


import runtime.internal.StringUtils;

import friends2.FriendManager;


import app.friends.FriendsJidStore;
import app.friends.VideoHistoryStore;



import app.analytics.EventReporter;

import app.session.SessionManager;

public final class TaggedCallbackDispatcher implements Consumer, ObservableOnSubscribe, BaseBottomSheetFragment.DismissListener {
    // Selects which callback the shared methods run for the captured owner.
    public final int kind;
    /**
     * Its runtime type depends on kind and on which callback runs, for example
     * IntentPaymentActivity for accept kind 0 or a String for the default in subscribe.
     */
    public final Object owner;

    /**
     * The arguments are owner then kind, and nothing checks that they agree, so a mismatch only
     * shows up as a ClassCastException when the callback runs.
     */
    public TaggedCallbackDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        Object target = this.owner;
        // Kinds with no case here, including 2 and 6 that subscribe handles, fall to the default
        // branch.
        switch (this.kind) {
            case 0: {
                IntentPaymentActivity intentPaymentActivity = (IntentPaymentActivity) target;
                VCProto.PaymentVerifyResponse paymentVerifyResponse = (VCProto.PaymentVerifyResponse) value;
                // verifyStatus starts as failed and changes only for TXN_SUCCESS or PENDING, so a
                // null response, a non-1 status and an unknown payStatus all report failed.
                String verifyStatus = "failed";
                // A null or non-1 response shows failure, and orderDetail is passed only when the
                // response object exists.
                if (paymentVerifyResponse == null || paymentVerifyResponse.status != 1) {
                    if (paymentVerifyResponse != null) {
                        intentPaymentActivity.showResult("failed", "exception", paymentVerifyResponse.orderDetail);
                    } else {
                        intentPaymentActivity.showResult("failed", "exception", null);
                    }
                } else {
                    // Account info is updated on every status-1 response before payStatus is
                    // examined, so a pending or failed payment still refreshes the session.
                    SessionManager.getInstance().updateAccountInfo(paymentVerifyResponse.accountInfo);
                    if (TextUtils.equals(paymentVerifyResponse.payStatus, "TXN_SUCCESS")) {
                        verifyStatus = "success";
                        intentPaymentActivity.showResult("success", "success", paymentVerifyResponse.orderDetail);
                    } else if (TextUtils.equals(paymentVerifyResponse.payStatus, "PENDING")) {
                        verifyStatus = "pending";
                        intentPaymentActivity.showResult("pending", "pending", paymentVerifyResponse.orderDetail);
                    } else {
                        intentPaymentActivity.showResult("failed", "exception", paymentVerifyResponse.orderDetail);
                    }
                }
                // Runs for every outcome and writes into the resultBundle that
                // PaymentResultHandler stored when the order was created.
                intentPaymentActivity.resultBundle.putString("from", "paymentVerify");
                EventReporter.reportOtherPaymentPurchaseVerify(verifyStatus, null, intentPaymentActivity.resultBundle, null);
                return;
            }
            // Resets the holder's avatar progress bar to 0, whatever value arrived.
            case 1:
                ((AvatarProgressBinding) ((ViewHolder) target).binding).progressBar.setProgress(0);
                return;
            // Hides the translate banner on the listener's fragment; the value is ignored.
            case 3:
                ((ScrollDelayAnimatorListener) target).fragment.hideTranslateBanner();
                return;
            case 4: {
                // The referenced String identifies the recommended friend and is read on each use;
                // both branches report it, with the success flag true only for a non-null response
                // with status 1.
                AtomicReference reference = (AtomicReference) target;
                VeegoProto.AddFriendResponse addFriendResponse = (VeegoProto.AddFriendResponse) value;
                if (addFriendResponse != null && addFriendResponse.status == 1) {
                    // On success the friend is added locally and notified with source recommend,
                    // and the jid store is refreshed before the success report.
                    UIHelper.addFriend((String) reference.get());
                    FriendManager.getInstance().notifyFriend((String) reference.get(), "recommend");
                    FriendsJidStore.getInstance().refresh();
                    EventReporter.reportSendAddFriendResult("recommend", (String) reference.get(), "", "", "", "", true, false, false);
                    return;
                }
                EventReporter.reportSendAddFriendResult("recommend", (String) reference.get(), "", "", "", "", false, false, false);
                return;
            }
            case 7: {
                VideoCallFragment2 videoCallFragment2 = (VideoCallFragment2) target;
                List list = (List) value;
                // The frame animation starts only when the fragment's activity is valid and the
                // list is non-null and non-empty, and the returned animator is kept in the
                // fragment's animators list.
                if (UIHelper.isValidActivity(videoCallFragment2.getActivity()) && list != null && !list.isEmpty()) {
                    videoCallFragment2.animators.add(ViewAnimations.startFrameAnimation(videoCallFragment2.viewBinding, list));
                    return;
                }
                return;
            }
            // Clears the manager's requesting flag, whatever value arrived.
            case 8:
                ((MaintenanceStatusManager) target).requesting.set(false);
                return;
            case 9: {
                FaChatMatchFragment faChatMatchFragment = (FaChatMatchFragment) target;
                VCProto.AccountServiceResponse accountServiceResponse = (VCProto.AccountServiceResponse) value;
                // Only the first AccountInfo is used; a null response, a null or empty array or a
                // null first entry leaves role unchanged.
                if (accountServiceResponse != null) {
                    VCProto.AccountInfo[] accountInfoArray = accountServiceResponse.accountInfo;
                    if (accountInfoArray != null && accountInfoArray.length > 0) {
                        VCProto.AccountInfo accountInfo = accountInfoArray[0];
                        if (accountInfo != null) {
                            faChatMatchFragment.role = accountInfo.role;
                        }
                    }
                }
                return;
            }
            // The owner is cast on to RecentConversationFragment, so this kind needs that subclass
            // and not just any MiConversationListFragment.
            case 10:
                ((RecentConversationFragment) ((MiConversationListFragment) target)).refreshList();
                return;
            case 11: {
                // Wraps the emitted map in a SUCCESS Resource with a null third argument and hands
                // it to postResult.
                ListViewModel listViewModel = (VideoHistoryStore) target;
                Map map = (Map) value;
                listViewModel.postResult(new Resource(Resource.ResourceStatus.SUCCESS, map, null));
                return;
            }
            case 12: {
                MiMessageVideoHistoryFragment miMessageVideoHistoryFragment = (MiMessageVideoHistoryFragment) target;
                Boolean bool = (Boolean) value;
                // A true value redraws the whole list and false does nothing; the value is unboxed
                // without a null check.
                if (bool.booleanValue()) {
                    ((RecyclerBinding) miMessageVideoHistoryFragment.binding).recyclerView.getAdapter().notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 13: {
                MiUserDetailAnchorFragment miUserDetailAnchorFragment = (MiUserDetailAnchorFragment) target;
                List videos = (List) value;
                // An empty list leaves the views, videoList and adapter untouched; otherwise both
                // views become visible (0 is View.VISIBLE) and the fragment and adapter share the
                // same list instance.
                if (videos.size() > 0) {
                    ((UserProfileBinding) miUserDetailAnchorFragment.binding).ageText.setVisibility(0);
                    ((UserProfileBinding) miUserDetailAnchorFragment.binding).profileTagRecycler.setVisibility(0);
                    miUserDetailAnchorFragment.videoList = videos;
                    miUserDetailAnchorFragment.previewAdapter.videos = videos;
                    miUserDetailAnchorFragment.previewAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 14: {
                MiUserDetailAnchorFragment2 miUserDetailAnchorFragment2 = (MiUserDetailAnchorFragment2) target;
                VCProto.GetMultiOnlineStatusResponse getMultiOnlineStatusResponse = (VCProto.GetMultiOnlineStatusResponse) value;
                // Only the first status entry is read; the values 0, 1 and 2 each set the text,
                // colour, background and visibility of rankText, while any other value, a non-1
                // response status or an empty array leaves it as it was.
                if (getMultiOnlineStatusResponse != null && getMultiOnlineStatusResponse.status == 1) {
                    VCProto.OnlineStatusInfo[] onlineStatusInfoArray = getMultiOnlineStatusResponse.onlineStatusInfo;
                    if (onlineStatusInfoArray != null && onlineStatusInfoArray.length > 0) {
                        int onlineStatus = onlineStatusInfoArray[0].onlineStatus;
                        if (onlineStatus == 0) {
                            ((UserProfileBinding) miUserDetailAnchorFragment2.binding).rankText.setTextColor(Color.parseColor("#66000000"));
                            ((UserProfileBinding) miUserDetailAnchorFragment2.binding).rankText.setVisibility(0);
                            ((UserProfileBinding) miUserDetailAnchorFragment2.binding).rankText.setText(2131887120);
                            ((UserProfileBinding) miUserDetailAnchorFragment2.binding).rankText.setBackgroundResource(2131231116);
                            return;
                        } else if (onlineStatus == 1) {
                            ((UserProfileBinding) miUserDetailAnchorFragment2.binding).rankText.setVisibility(0);
                            ((UserProfileBinding) miUserDetailAnchorFragment2.binding).rankText.setText(2131887121);
                            ((UserProfileBinding) miUserDetailAnchorFragment2.binding).rankText.setTextColor(Color.parseColor("#FF35E72A"));
                            ((UserProfileBinding) miUserDetailAnchorFragment2.binding).rankText.setBackgroundResource(2131231117);
                            return;
                        } else if (onlineStatus == 2) {
                            ((UserProfileBinding) miUserDetailAnchorFragment2.binding).rankText.setVisibility(0);
                            ((UserProfileBinding) miUserDetailAnchorFragment2.binding).rankText.setText(2131887119);
                            ((UserProfileBinding) miUserDetailAnchorFragment2.binding).rankText.setTextColor(Color.parseColor("#FFFF6646"));
                            ((UserProfileBinding) miUserDetailAnchorFragment2.binding).rankText.setBackgroundResource(2131231115);
                            return;
                        } else {
                            return;
                        }
                    }
                }
                return;
            }
            case 15: {
                // Ends the loading state; the value is ignored.
                BaseLoadingFragment perfectInfoFragment = (PerfectInfoFragment) target;
                perfectInfoFragment.cancelLoading();
                return;
            }
            // The value is treated as a Throwable, and the match callback's onError is invoked
            // without it being passed on.
            case 17:
                ((Throwable) value).toString();
                ((MatchCallback) target).onError();
                return;
            case 18: {
                NotifyManager2 notifyManager2 = (NotifyManager2) target;
                User user = (User) value;
                // A null user shows nothing; otherwise the user's name is formatted into the
                // message and the notification carries the entity ID under notify_caller.
                if (user != null) {
                    String entityID = user.getEntityID();
                    HashMap actionParams = NotifyManager2.createActionParams(MiApp.instance.getResources().getString(2131886195),
                            NotifyAction.XMPP_ACTION_ANCHOR_ONLINE.toString(),
                            MiApp.instance.getResources().getString(2131886194, user.getName()));
                    actionParams.put("notify_caller", entityID);
                    notifyManager2.showNotificationFor(actionParams, false);
                }
                return;
            }
            case 19: {
                // Marks account deletion as failed: it stops loading, reports fail and shows a
                // toast from the application context, where duration 0 is Toast.LENGTH_SHORT.
                BaseLoadingFragment accountFragment = (AccountFragment) target;
                accountFragment.cancelLoading();
                EventReporter.reportAccountDeletionReport("fail");
                Context context = MiApp.instance;
                Toast.makeText(context, context.getString(2131886449), 0).show();
                return;
            }
            case 20: {
                ThinkingAnalytics thinkingAnalytics = (ThinkingAnalytics) target;
                ChatEvent chatEvent = (ChatEvent) value;
                MatchEventType matchEventType = chatEvent.type;
                // Only FirstLogin and Logout change any state; other event types return without
                // effect, and FirstLogin does nothing when the session has no user info.
                if (matchEventType == MatchEventType.FirstLogin) {
                    VCProto.UserInfo userInfo = SessionManager.getInstance().getUserInfo();
                    if (userInfo != null) {
                        String cachedJid;
                        try {
                            // Cached properties are loaded lazily, and a JSONException while
                            // reading jid is treated as having no cached jid.
                            if (thinkingAnalytics.cachedProperties == null) {
                                thinkingAnalytics.cachedProperties = thinkingAnalytics.loadCachedProperties();
                            }
                            if (thinkingAnalytics.cachedProperties.length() > 0 && thinkingAnalytics.cachedProperties.has("jid")) {
                                cachedJid = thinkingAnalytics.cachedProperties.getString("jid");
                            } else {
                                cachedJid = null;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            cachedJid = null;
                        }
                        // When the cached jid is missing or differs from the session user's, both
                        // the in-memory cache and the stored lastPropertyJSON are cleared. For
                        // example, a cached jid a and a user jid b clears the cache and logs in as
                        // b, while equal jids skip straight to updating the properties.
                        if (TextUtils.isEmpty(cachedJid) || !TextUtils.equals(userInfo.jid, cachedJid)) {
                            thinkingAnalytics.cachedProperties = null;
                            PreferenceStore.getInstance().put("lastPropertyJSON", null);
                            if (!TextUtils.isEmpty(userInfo.jid)) {
                                String jid = userInfo.jid;
                                // The properties are reloaded after the stored JSON was cleared,
                                // then login and base-property collection follow in that order,
                                // and only for a non-empty jid.
                                thinkingAnalytics.cachedProperties = thinkingAnalytics.loadCachedProperties();
                                thinkingAnalytics.thinkingSdk.login(jid);
                                thinkingAnalytics.collectBaseProperties();
                            }
                        }
                        HashMap hashMap = new HashMap();
                        String identity = null;
                        // Roles 1, 2 and 3 map to star, user and visitor; any other role puts a
                        // null identity into the map.
                        int role = userInfo.role;
                        if (role == 1) {
                            identity = "star";
                        } else if (role == 2) {
                            identity = "user";
                        } else if (role == 3) {
                            identity = "visitor";
                        }
                        hashMap.put("identity", identity);
                        hashMap.put("jid", userInfo.jid);
                        hashMap.put("phone", userInfo.phone);
                        thinkingAnalytics.updateProperties(hashMap);
                        return;
                    }
                    return;
                } else if (matchEventType == MatchEventType.Logout) {
                    // Logout clears both the in-memory cache and the persisted JSON, so the next
                    // FirstLogin finds no cached jid and logs in again.
                    thinkingAnalytics.cachedProperties = null;
                    PreferenceStore.getInstance().put("lastPropertyJSON", null);
                    return;
                } else {
                    return;
                }
            }
            // Any kind without a case above ends the activity's loading state and opens its report
            // dialog with an empty string.
            default:
                ((ViolationActivity) target).dismissLoading();
                ((ViolationActivity) target).showReportDialog("");
                return;
        }
    }

    /**
     * Runs as a bottom sheet dismiss listener for any kind, and always casts the owner to
     * FriendRecommendPresenter to reload recommendations.
     */
    @Override // app.call.BaseBottomSheetFragment.DismissListener
    public final void onDismiss() {
        ((FriendRecommendPresenter) ((FriendRecommendPresenter) this.owner)).loadRecommendation();
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        Object target = this.owner;
        // Only kinds 2 and 6 have their own cases; every other kind treats the owner as a String
        // to filter.
        switch (this.kind) {
            case 2: {
                MiAbsMessageFragment miAbsMessageFragment = (MiMessageUserFragment) target;
                String targetJid = miAbsMessageFragment.targetJid;
                // hasMessages stays false if the query throws, returns no cursor, has no first row
                // or has an ALLCOUNT of 0, so the emitter always receives one value followed by
                // completion.
                boolean hasMessages = false;
                Cursor cursor = null;
                try {
                    // The count query is keyed by the current user's id and the fragment's
                    // targetJid.
                    cursor = ThreadTypes.queryCount(StringUtils.currentUser().getId(), targetJid);
                    if (cursor != null && cursor.moveToFirst() && cursor.getInt(cursor.getColumnIndex("ALLCOUNT")) > 0) {
                        hasMessages = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The cursor is closed in finally, and any failure to close is swallowed so it
                    // cannot replace the result.
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
                ObservableEmitter rxEmitterCallback = emitter;
                rxEmitterCallback.onNext(hasMessages);
                rxEmitterCallback.onComplete();
                return;
            }
            case 6: {
                // Releases the renderer when one is present; nothing is emitted to the emitter.
                SurfaceViewRenderer surfaceViewRenderer = (SurfaceViewRenderer) target;
                if (surfaceViewRenderer != null) {
                    surfaceViewRenderer.release();
                }
                return;
            }
            default: {
                // The owner string is run through WordFilterUtils.parse, and the result is emitted
                // once.
                String words = (String) target;
                emitter.onNext(WordFilterUtils.parse(words));
                return;
            }
        }
    }
}
