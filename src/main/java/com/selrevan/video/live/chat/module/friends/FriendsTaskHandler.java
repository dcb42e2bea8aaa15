/*
 * Routes many unrelated reactive and UI callbacks through one class: each instance pairs a target
 * object with an integer type, and every switching method uses that type to cast the target and
 * run the matching branch. The numbering is separate for each method, so type 0 means a user-info
 * view model in accept but a friends list fragment in apply. The constructor's pairing must match
 * the interface the instance is handed to, or the cast throws ClassCastException. accept handles
 * RxJava results and errors, mostly by checking for status 1 and writing into the target's fields
 * or LiveData; apply maps stream values; the two subscribe methods produce Observable and Single
 * values; the remaining listener methods forward UI events. Friend chat events in accept also keep
 * a per-user JSON list of unconfirmed requests in PreferenceStore and notify FriendManager
 * listeners.
 */
package com.selrevan.video.live.chat.module.friends;

import image.ImageBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.SingleCreate;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.MessageDao;
import co.weldania.core.dao.User;
import co.weldania.core.types.AnchorVideoInfo;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.RequestParams;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.module.billing.ui.webview.WebViewChannelActivity;
import com.selrevan.video.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.selrevan.video.live.chat.module.faceu.FaceFilterDialog;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.home.FriendRecommendPresenter;
import com.selrevan.video.live.chat.module.live.adapter.LiveLog;
import com.selrevan.video.live.chat.module.live.present.TimedLivePresent;
import com.selrevan.video.live.chat.module.maintanance.MaintenanceDialogActivity;
import com.selrevan.video.live.chat.module.maintanance.MaintenancePrepareDialogActivity;
import com.selrevan.video.live.chat.module.match.fachat.MatchActionClickListener;
import com.selrevan.video.live.chat.module.match.fachat.MatchClickListener;
import com.selrevan.video.live.chat.module.match.fachat.MatchCountViewModel;
import com.selrevan.video.live.chat.module.match.fachat.MatchSuccessDialog;
import com.selrevan.video.live.chat.module.mine.MiUserDetailAnchorFragment;
import com.selrevan.video.live.chat.module.notify.NotifyManager2;
import com.selrevan.video.live.chat.module.notify.UnreadMessageCallback;
import com.selrevan.video.live.chat.module.paymenthistory.PaymentHistoryActivity;
import com.selrevan.video.live.chat.module.register.RegisterNameActivity;
import com.selrevan.video.live.chat.module.spot.SpotFragment;
import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;
import com.selrevan.video.live.chat.ui.widgets.EmptyStateView;
import com.selrevan.video.live.chat.utility.UIHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.SingleEmitter;
import params.EventParams;
import io.reactivex.SingleOnSubscribe;

import app.analytics.EventReporter;
import app.chat.ui2.BaseLoadingFragment;
import app.call.BaseCallFragment;
import app.call.BaseVideoCallFragment;
import app.call.VideoCallFragment;
import app.call.VideoCallFragment2;
import app.chat.messages.ChatManager;
import app.chat.messages.MessageSender;
import app.chat.MessageItem;
import items.ChatMessage2;
import items.UserInfo;
import app.databinding.UserProfileBinding;
import app.databinding.WebViewBinding6;
import threads.ThreadTypes;
import events.ChatEvent;
import app.friends3.FriendItem;
import friends2.FriendManager;
import friends2.FriendRecommendSource;
import friends2.ResultMapper;
import app.chat.greet.AutoGreetManager;
import app.chat.greet.ResultCallback;
import app.dialog.MessageSubscriber.MessageCallback;
import app.likes.LikeListFragment;
import app.maintenance.MaintenanceStatusManager;
import app.match.MatchAnchorViewModel;
import app.friends.FriendsJidStore;
import app.billing.userinfo.FillUserInfoViewModel;
import permission.LivePermissions;
import prefs.PreferenceStore;
import app.presence.OnlineStatusRepository;
import app.friends2.RecommendFriendsDialog;
import friendrequest.FriendRequestListener;
import friends2.FriendRequestRelay;
import relay.FriendMessageRelay;
import app.chat.send.MessageMapper;
import app.chat.send.TextMessageSource;
import app.session.AccountHelper;
import app.session.SessionManager;
import com.selrevan.video.live.chat.module.spot.SpotPresenter;
import notice.AnchorStatus;
import app.analytics2.ThinkingAnalytics;
import app.analytics.EventLogger;
import runtime.internal.StringUtils;
import app.webview2.WebViewSetup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.internal.operators.observable.ObservableObserveOn;

/**
 * Shared callback implementation; {@link #type} selects which component's callback runs.
 */
public final class FriendsTaskHandler implements Function, Consumer, SingleOnSubscribe, ObservableOnSubscribe,
        FaceFilterDialog.FaceFilterListener,
        MessageCallback,
        MenuBottomSheet.MenuBottomSheetListener,
        EmptyStateView.Delegate, ResultCallback {
    /**
     * Selects the branch in accept, apply and the ObservableOnSubscribe subscribe; the same value
     * picks different targets in different methods, and a value with no case goes to that method's
     * default branch.
     */
    public final int type;
    /**
     * The object each branch casts and acts on; for some branches it is a plain value such as a
     * jid string, a list of friend items or a greet info rather than a component.
     */
    public final Object target;

    /**
     * The arguments come in this order: target first, then type.
     */
    public FriendsTaskHandler(final Object target, final int n) {
        this.type = n;
        this.target = target;
    }

    /**
     * Consumer callback that receives either a success value or a Throwable, depending on type;
     * only types 1 and 15 handle errors. Most success branches act only when the response is
     * non-null and its status is 1. Any type without a case is treated as a free-user-info
     * response for a SessionManager.
     */
    @Override
    public void accept(Object o) {
        switch (type) {
            case 0: {
                final FillUserInfoViewModel target = (FillUserInfoViewModel) this.target;
                final VCProto.PaymentHistoryTokenResponse response = (VCProto.PaymentHistoryTokenResponse) o;
                // The pull is reported as successful before the response is examined. The LiveData
                // gets the token only for status 1 and an empty string otherwise, so observers
                // receive a value in both cases.
                EventReporter.reportPaymentUserInfoTokenPullResult(target.extras, null, true);
                Objects.toString(response);
                target.urlLiveData.setValue(response != null && response.status == 1 ? response.token : "");
                break;
            }
            case 1: {
                final WebViewChannelActivity target = (WebViewChannelActivity) this.target;
                final Throwable throwable = (Throwable) o;
                EventReporter.reportPaymentCreateOrderResult("failed", "create order failed", target.extraBundle, throwable.toString());
                // The toast appears only when UIHelper.isValidActivity accepts the activity; the
                // failure is reported either way.
                if (UIHelper.isValidActivity(target)) {
                    UIHelper.showToast(target.getResources().getString(2131886943));
                }
                break;
            }
            case 5: {
                final MatchAnchorViewModel target12 = (MatchAnchorViewModel) this.target;
                final VCProto.QueryMatchRemainingResponse queryMatchRemainingResponse = (VCProto.QueryMatchRemainingResponse) o;
                target12.getClass();
                Objects.toString(queryMatchRemainingResponse);
                // A null or failed response leaves the previous remaining count untouched.
                if (queryMatchRemainingResponse != null && queryMatchRemainingResponse.status == 1) {
                    target12.cardRemaining.set(queryMatchRemainingResponse.remaining);
                }
                break;
            }
            case 6: {
                final FriendManager manager = (FriendManager) this.target;
                final ChatEvent event = (ChatEvent) o;
                manager.getClass();
                final String s2 = event.message.getTextAction();
                // The four friend actions skip this block and are handled after it. Any other
                // action is handled here, and of those only AutoSendMsg does any work.
                if (!TextUtils.equals(s2, "FriendRequest") && !TextUtils.equals(s2, "rejectFriend") && !TextUtils.equals(s2, "acceptFriend") && !TextUtils.equals(s2, "unFriend")) {
                    if (TextUtils.equals(s2, "AutoRequest") || TextUtils.equals(s2, "AutoSendMsg")) {
                        Objects.toString(manager.messageRelay);
                        if (manager.messageRelay != null) {
                            String peerJid2 = "";
                            final String textAction2 = event.message != null ? event.message.getTextAction() : "";
                            if (event.message != null) {
                                peerJid2 = event.message.getPeerJid();
                            }
                            // A missing source is recorded as "none", so the tracked event always
                            // carries a value.
                            String s3 = (String) event.message.valueForKey("source");
                            if (TextUtils.isEmpty(s3)) {
                                s3 = "none";
                            }
                            if ("AutoSendMsg".equals(textAction2)) {
                                final EventParams baseParams = EventReporter.baseParams();
                                baseParams.put("user_jid", SessionManager.getCurrentJid());
                            baseParams.put("target_jid", peerJid2);
                                baseParams.put("source", s3);
                                EventReporter.trackEvent("event_receive_auto_send_msg", baseParams);
                                // Only auto-send messages from the "detail" source trigger a send.
                                // When the send cannot happen, the failure reason is chosen in
                                // this order: null message, empty target, then empty body.
                                if ("detail".equals(s3)) {
                                    if (event.message != null && !TextUtils.isEmpty(event.message.getPeerJid()) && !TextUtils.isEmpty(event.message.getTextString())) {
                                        ChatManager.getInstance().getMessageSender();
                                        // createRequest yields a Single that is turned into an
                                        // Observable and flatMapped through a ResultMapper built
                                        // with the event and 1. Both subscription and observation
                                        // use the io scheduler, and AutoSendObserver receives the
                                        // peer and source.
                                        final Observable g = MessageSender.createRequest(peerJid2).toObservable().flatMap(new ResultMapper(event, 1));
                                        final Scheduler c3 = Schedulers.io();
                                        g.subscribeOn(c3).observeOn(c3).subscribe(new FriendMessageRelay.AutoSendObserver(peerJid2, s3));
                                    } else if (event.message == null) {
                                        EventReporter.reportAutoSendMsgResult(peerJid2, "null message", s3, false);
                                    } else if (TextUtils.isEmpty(peerJid2)) {
                                        EventReporter.reportAutoSendMsgResult(peerJid2, "null target", s3, false);
                                    } else {
                                        EventReporter.reportAutoSendMsgResult(peerJid2, "null body", s3, false);
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
                Objects.toString(manager.messageRelay);
                // Friend actions are handled only while the manager has a message relay; with
                // none, the event is dropped.
                final FriendMessageRelay d2 = manager.messageRelay;
                if (d2 != null) {
                    event.message.getPeerJid();
                    event.message.getTextAction();
                    final String peerJid3 = event.message.getTextAction();
                    int n4 = -1;
                    // Maps the action to a local state change: acceptFriend gives 2, FriendRequest
                    // gives 1 and unFriend gives 0. rejectFriend keeps -1 and changes nothing
                    // locally. The hash only narrows the candidates; equals confirms the match.
                    switch (peerJid3.hashCode()) {
                        case 1592313286: {
                            if (peerJid3.equals("acceptFriend")) {
                                n4 = 2;
                            }
                            break;
                        }
                        case 94052849: {
                            if (peerJid3.equals("FriendRequest")) {
                                n4 = 1;
                            }
                            break;
                        }
                        case -1295913321: {
                            if (peerJid3.equals("unFriend")) {
                                n4 = 0;
                            }
                            break;
                        }
                    }
                    Label_2466:
                    switch (n4) {
                        // Accepting adds the peer as a friend, loads its info and removes it from
                        // the unconfirmed-request list.
                        case 2: {
                            final String peerJid4 = event.message.getPeerJid();
                            UIHelper.addFriend(peerJid4);
                            FriendActions.loadFriendInfo(peerJid4);
                            FriendActions.removeUnconfirmedRequest(peerJid4);
                            break;
                        }
                        case 1: {
                            final String peerJid5 = event.message.getPeerJid();
                            // Nothing is stored when the peer jid is empty or blocked, or when no
                            // user is signed in.
                            if (TextUtils.isEmpty(peerJid5) || ApiHelper.isBlocked(peerJid5) || TextUtils.isEmpty(SessionManager.getCurrentJid())) {
                                break;
                            }
                            // The preference holds one JSON object that maps each signed-in user's
                            // jid to an array of peer jids with pending requests, for example
                            // {"me":["a"]}.
                            final String d3 = PreferenceStore.getInstance().getString("unconfirmed_friend_requests");
                            // With no stored data, a new object is written that holds only this
                            // peer under the current user's jid.
                            if (TextUtils.isEmpty(d3)) {
                                final JSONObject jsonObject = new JSONObject();
                                final JSONArray jsonArray = new JSONArray();
                                try {
                                    jsonArray.put(peerJid5);
                                    jsonObject.put(SessionManager.getCurrentJid(), jsonArray);
                                    PreferenceStore.getInstance().putString("unconfirmed_friend_requests", jsonObject.toString());
                                } catch (final JSONException ex6) {
                                    ex6.printStackTrace();
                                }
                                break;
                            }
                            try {
                                final JSONObject jsonObject2 = new JSONObject(d3);
                                if (jsonObject2.has(SessionManager.getCurrentJid())) {
                                    final JSONArray jsonArray3 = jsonObject2.getJSONArray(SessionManager.getCurrentJid());
                                    // Duplicate check: a second request from "a" leaves
                                    // {"me":["a"]} as it is, while one from "b" makes it
                                    // {"me":["a","b"]}. The labelled break leaves only the first
                                    // switch, so the listeners below are still notified for a
                                    // repeated request.
                                    for (int k = 0; k < jsonArray3.length(); ++k) {
                                        if (TextUtils.equals(jsonArray3.getString(k), peerJid5)) {
                                            break Label_2466;
                                        }
                                    }
                                    jsonArray3.put(peerJid5);
                                    PreferenceStore.getInstance().putString("unconfirmed_friend_requests", jsonObject2.toString());
                                } else {
                                    final JSONArray jsonArray2 = new JSONArray();
                                    jsonArray2.put(peerJid5);
                                    jsonObject2.put(SessionManager.getCurrentJid(), jsonArray2);
                                    PreferenceStore.getInstance().putString("unconfirmed_friend_requests", jsonObject2.toString());
                                }
                            } catch (final JSONException ex7) {
                                ex7.printStackTrace();
                            }
                            break;
                        }
                        case 0: {
                            // Unfriending removes the peer only when the message names one.
                            if (event.message != null && !TextUtils.isEmpty(event.message.getPeerJid())) {
                                UIHelper.removeFriend(event.message.getPeerJid());
                            }
                            break;
                        }
                    }
                    // A second mapping, in which rejectFriend gets 3, decides which relay listener
                    // callback runs. It runs after the local state changes above.
                    final String textAction3 = event.message.getTextAction();
                    int actionType;
                    switch (textAction3) {
                        case "unFriend": {
                            actionType = 0;
                            break;
                        }
                        case "FriendRequest": {
                            actionType = 1;
                            break;
                        }
                        case "acceptFriend": {
                            actionType = 2;
                            break;
                        }
                        case "rejectFriend": {
                            actionType = 3;
                            break;
                        }
                        default: {
                            actionType = -1;
                            break;
                        }
                    }
                    switch (actionType) {
                        case 3: {
                            if (event.message != null && !TextUtils.isEmpty(event.message.getPeerJid())) {
                                String s4 = (String) event.message.valueForKey("source");
                                if (TextUtils.isEmpty(s4)) {
                                    s4 = "none";
                                }
                                // Each FriendListener registered on the relay's manager gets
                                // onFriendRejected with the peer and source. The loop runs while
                                // holding the manager's lock.
                                final FriendRequestListener a2 = d2.listener;
                                if (a2 != null) {
                                    final String peerJid6 = event.message.getPeerJid();
                                    final FriendManager this$0 = ((FriendRequestRelay) a2).manager;
                                    synchronized (this$0.lock) {
                                        for (final FriendManager.FriendListener listener : (ArrayList<FriendManager.FriendListener>) this$0.listeners) {
                                            listener.onFriendRejected(peerJid6, s4);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case 2: {
                            if (event.message != null && !TextUtils.isEmpty(event.message.getPeerJid())) {
                                String s5 = (String) event.message.valueForKey("source");
                                if (TextUtils.isEmpty(s5)) {
                                    s5 = "none";
                                }
                                final FriendRequestListener a3 = d2.listener;
                                if (a3 != null) {
                                    final String peerJid7 = event.message.getPeerJid();
                                    ((FriendRequestRelay) a3).manager.notifyFriend(peerJid7, s5);
                                }
                            }
                            break;
                        }
                        case 1: {
                            String peerJid8 = "";
                            String s7 = "none";
                            if (event.message != null && !TextUtils.isEmpty(event.message.getPeerJid())) {
                                peerJid8 = event.message.getPeerJid();
                                s7 = (String) event.message.valueForKey("source");
                                if (TextUtils.isEmpty(s7)) {
                                    s7 = "none";
                                }
                                // The friend page badge flag is set only for sources other than
                                // none, auto and video; requests from those three sources leave it
                                // as it is.
                                if (!TextUtils.equals(s7, "none") && !TextUtils.equals(s7, "auto") && !TextUtils.equals(s7, "video")) {
                                    PreferenceStore.getInstance().putBoolean("show_friend_page_badge", true);
                                }
                                final FriendRequestListener a4 = d2.listener;
                                if (a4 != null) {
                                    final String peerJid = event.message.getPeerJid();
                                    ((FriendRequestRelay) a4).onFriendRequest(peerJid, s7);
                                }
                            }
                            // The receipt event is tracked even when the message has no peer,
                            // using an empty target and the source "none".
                            final EventParams baseParams2 = EventReporter.baseParams();
                            baseParams2.put("user_jid", SessionManager.getCurrentJid());
                            baseParams2.put("target_jid", peerJid8);
                            baseParams2.put("from", s7);
                            EventReporter.trackEvent("event_receive_friend_request", baseParams2);
                            break;
                        }
                        case 0: {
                            if (event.message != null && !TextUtils.isEmpty(event.message.getPeerJid())) {
                                final FriendRequestListener a5 = d2.listener;
                                if (a5 != null) {
                                    final String peerJid9 = event.message.getPeerJid();
                                    ((FriendRequestRelay) a5).manager.notifyUnfriend(peerJid9);
                                }
                            }
                            break;
                        }
                    }
                }
                break;
            }
            case 7: {
                final FriendRecommendPresenter target10 = (FriendRecommendPresenter) this.target;
                final Pair pair = (Pair) o;
                target10.getClass();
                final VCProto.RecommendFriendListResponse recommendFriendListResponse = (VCProto.RecommendFriendListResponse) pair.first;
                // State 4 is set before the response is checked, so it applies to both outcomes.
                target10.state = 4;
                if (recommendFriendListResponse != null && recommendFriendListResponse.status == 1) {
                    final VCProto.AnchorInfo[] anchorInfo = recommendFriendListResponse.anchorInfo;
                    // With at least one anchor, the recommendations appear in a dialog that
                    // receives the whole response under the "Resp" argument, and the dialog's
                    // callback loads further recommendations. Otherwise the failure is reported
                    // with a description of the response, and loadRecommendation runs at once.
                    if (anchorInfo != null && anchorInfo.length > 0) {
                        EventReporter.reportRecommendFriendsRequest(null, true);
                        final FragmentManager fragmentManager = target10.fragmentManager;
                        final RecommendFriendsDialog dialog = new RecommendFriendsDialog();
                        final Bundle arguments = new Bundle();
                        arguments.putParcelable("Resp", recommendFriendListResponse);
                        dialog.setArguments(arguments);
                        dialog.show(fragmentManager, RecommendFriendsDialog.class.getSimpleName());
                        dialog.callback = target10::loadRecommendation;
                        break;
                    }
                }
                FriendManager.getInstance().recommendSource.getClass();
                EventReporter.reportRecommendFriendsRequest(FriendRecommendSource.describeResponse(recommendFriendListResponse), false);
                target10.loadRecommendation();
                break;
            }
            case 10: {
                final BaseCallFragment target9 = (VideoCallFragment2) this.target;
                final VCProto.GetMultiOnlineStatusResponse getMultiOnlineStatusResponse = (VCProto.GetMultiOnlineStatusResponse) o;
                final int requestCode = VideoCallFragment2.DEFAULT_SOURCE_FLAG;
                target9.getClass();
                Objects.toString(getMultiOnlineStatusResponse);
                if (getMultiOnlineStatusResponse != null) {
                    final VCProto.OnlineStatusInfo[] onlineStatusInfo = getMultiOnlineStatusResponse.onlineStatusInfo;
                    if (onlineStatusInfo != null && onlineStatusInfo.length > 0) {
                        final VCProto.OnlineStatusInfo onlineStatusInfo2 = onlineStatusInfo[0];
                        if (onlineStatusInfo2 != null) {
                            final int onlineStatus = onlineStatusInfo2.onlineStatus;
                            // Only the first status entry is read: 1 maps to online, 2 to busy and
                            // any other value to offline. A null or empty array leaves
                            // anchorStatus unchanged.
                            target9.anchorStatus = onlineStatus != 1 ? onlineStatus != 2 ? AnchorStatus.offline : AnchorStatus.busy
                                    : AnchorStatus.online;
                        }
                    }
                }
                break;
            }
            case 11: {
                final MaintenanceStatusManager target8 = (MaintenanceStatusManager) this.target;
                final VCProto.MaintananceStatusResponse statusResponse = (VCProto.MaintananceStatusResponse) o;
                // The in-flight flag is cleared first, so it resets on every response, including
                // null or failed ones.
                target8.requesting.set(false);
                if (statusResponse != null && statusResponse.status == 1) {
                    statusResponse.toString();
                    // A dialog needs a nonzero status plus both a title and a description. Status
                    // 1 shows the prepare dialog, 2 shows the maintenance dialog, and any other
                    // value shows nothing.
                    if (statusResponse.maintananceStatus != 0 && !TextUtils.isEmpty(statusResponse.description) && !TextUtils.isEmpty(statusResponse.title)) {
                        final int maintananceStatus = statusResponse.maintananceStatus;
                        if (1 == maintananceStatus) {
                            MaintenancePrepareDialogActivity.show(statusResponse.title, statusResponse.description);
                        } else if (2 == maintananceStatus) {
                            MaintenanceDialogActivity.show(statusResponse.title, statusResponse.description);
                        }
                    }
                }
                break;
            }
            case 12: {
                final AutoGreetManager target7 = (AutoGreetManager) this.target;
                final VCProto.MsgAutoGreetReplyResponse msgAutoGreetReplyResponse = (VCProto.MsgAutoGreetReplyResponse) o;
                target7.getClass();
                if (msgAutoGreetReplyResponse.status == 1) {
                    if (msgAutoGreetReplyResponse.msgFlag == 1) {
                        // The hit counter is read with a default of 0, and a negative stored value
                        // counts as 0 before one is added: a stored 4 becomes 5, and a stored -2
                        // becomes 1. putInt takes the value before the key.
                        final int int1 = PreferenceStore.getInstance().getInt(AutoGreetManager.getCountKey(), 0);
                        int n3 = 0;
                        if (int1 > 0) {
                            n3 = int1;
                        }
                        PreferenceStore.getInstance().putInt(n3 + 1, AutoGreetManager.getCountKey());
                        // Both outcomes write a log line, but only a probability hit (msgFlag 1)
                        // advances the counter.
                        LiveLog.format("处理自动回复消息成功！概率命中");
                    } else {
                        LiveLog.format("处理自动回复消息成功！未命中");
                    }
                } else {
                    Log.w("VideoChat", LiveLog.format("处理自动回复消息失败！"));
                }
                break;
            }
            case 15: {
                final MatchCountViewModel target6 = (MatchCountViewModel) this.target;
                final Throwable t2 = (Throwable) o;
                target6.getClass();
                // After a failed request the count LiveData is set to null, so observers are
                // notified of the failure.
                EventReporter.reportFreeMatchRequestResult("failed", t2.getMessage());
                target6.matchCount.setValue(null);
                break;
            }
            case 19: {
                final MiUserDetailAnchorFragment target5 = (MiUserDetailAnchorFragment) this.target;
                final VeegoProto.AnchorLanguagesResponse o2 = (VeegoProto.AnchorLanguagesResponse) o;
                final int requestCode = MiUserDetailAnchorFragment.DEFAULT_FLAG;
                target5.getClass();
                Objects.toString(o2);
                if (o2 != null && o2.status == 1) {
                    final String[] array = o2.languages;
                    // The title becomes visible as soon as the array is non-empty, even if every
                    // display name turns out empty. A chip is inflated only for a language whose
                    // display name is not empty.
                    if (array.length > 0) {
                        ((UserProfileBinding) target5.binding).languageTitle.setVisibility(View.VISIBLE);
                        for (int i = 0; i < array.length; ++i) {
                            final String languageTag = array[i];
                            String displayLanguage;
                            try {
                                displayLanguage = Locale.forLanguageTag(languageTag).getDisplayLanguage();
                            } catch (Exception e) {
                                e.printStackTrace();
                                displayLanguage = null;
                            }
                            if (!TextUtils.isEmpty(displayLanguage)) {
                                final TextView textView = (TextView) LayoutInflater.from(target5.getContext()).inflate(2131493433, ((UserProfileBinding) target5.binding).languageLayout, false);
                                textView.setText(displayLanguage);
                                // The chip style cycles by position in the array, not by chips
                                // shown: index 0 gives remainder 1, index 1 gives 2, index 2 gives
                                // 0, and the fourth entry starts the cycle again. A language that
                                // is skipped still uses up a style.
                                final int n2 = (i + 1) % 3;
                                if (n2 == 1) {
                                    textView.setTextColor(Color.parseColor("#FFA940F8"));
                                    textView.setBackgroundResource(2131231112);
                                } else if (n2 == 2) {
                                    textView.setTextColor(Color.parseColor("#FF2D6EEE"));
                                    textView.setBackgroundResource(2131231113);
                                } else {
                                    textView.setTextColor(Color.parseColor("#FFED3E20"));
                                    textView.setBackgroundResource(2131231114);
                                }
                                ((UserProfileBinding) target5.binding).languageLayout.addView(textView);
                            }
                        }
                    }
                }
                break;
            }
            case 20: {
                final PaymentHistoryActivity target4 = (PaymentHistoryActivity) this.target;
                final VCProto.PaymentHistoryTokenResponse paymentHistoryTokenResponse = (VCProto.PaymentHistoryTokenResponse) o;
                final int requestCode = PaymentHistoryActivity.DEFAULT_CODE;
                target4.getClass();
                Objects.toString(paymentHistoryTokenResponse);
                // Nothing happens once the view binding is gone.
                if (target4.binding != null) {
                    String token;
                    // A failed response stores an empty token, and the page is still loaded.
                    if (paymentHistoryTokenResponse != null && paymentHistoryTokenResponse.status == 1) {
                        token = paymentHistoryTokenResponse.token;
                    } else {
                        token = "";
                    }
                    target4.token = token;
                    target4.onTokenLoaded();
                    final WebView webView = ((WebViewBinding6) target4.binding).webView;
                    try {
                        // Errors from building or loading the URL are printed and swallowed.
                        webView.loadUrl(WebViewSetup.buildUrl(target4.url));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 23: {
                final SpotPresenter target3 = (SpotPresenter) this.target;
                final VCProto.AnchorListGrabResponse grabResponse = (VCProto.AnchorListGrabResponse) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target3, "this$0");
                // The whole response is posted, so observers also receive responses with other
                // statuses. postValue allows this to run off the main thread.
                target3.cardData.postValue(grabResponse);
                EventReporter.reportSpotCardDataResult(grabResponse.status, "");
                break;
            }
            case 24: {
                final ThinkingAnalytics target2 = (ThinkingAnalytics) this.target;
                final String s = (String) o;
                target2.getClass();
                // The advertising id is saved and sent as the "adid" property only when it is
                // non-empty and differs from the saved one. Receiving "x" when "x" is already
                // saved does nothing, while a new "y" replaces it.
                if (!TextUtils.equals(PreferenceStore.getInstance().getString("android_adid"), s) && !TextUtils.isEmpty(s)) {
                    PreferenceStore.getInstance().putString("android_adid", s);
                    final HashMap map = new HashMap<>(1);
                    map.put("adid", s);
                    target2.updateProperties(map);
                }
                break;
            }
            // Any type without its own case lands here.
            default: {
                final SessionManager target = (SessionManager) this.target;
                final VCProto.FreeUserInfoResponse freeUserInfoResponse = (VCProto.FreeUserInfoResponse) o;
                target.getClass();
                Objects.toString(freeUserInfoResponse);
                if (freeUserInfoResponse != null && freeUserInfoResponse.status == 1) {
                    final Boolean previousFreeCall = target.freeCallFlag;
                    final Boolean freeCall = target.freeCallFlag = freeUserInfoResponse.isFreeCall;
                    // The update broadcast goes out when the flag becomes known for the first time
                    // or when it changes; a repeat of the same value sends nothing.
                    if (previousFreeCall == null || previousFreeCall != freeCall) {
                        LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(new Intent("com.selrevan.video.live.chat.UPDATE_FREE_CALL"));
                    }
                }
                break;
            }
        }
    }

    /**
     * Function callback. Types 0 and 2 turn a page of list items into an online-status request,
     * type 1 adds an accept-friend message to a thread, type 3 turns a thread into an auto-greet
     * message stream, and any other type builds the paging params for fetching friend jids.
     */
    @Override
    public Object apply(Object o) {
        final Object target = this.target;
        switch (type) {
            case 0: {
                final BaseLoadingFragment friendsFragment = (FriendsFragment) target;
                final List list2 = (List) o;
                final int defaultPage = FriendsFragment.DEFAULT_PAGE;
                // Passes the list together with the fragment's bindUntilDestroy transformer; type
                // 2 makes the same call for the like list.
                return OnlineStatusRepository.loadOnlineStatuses(friendsFragment.bindUntilDestroy(), list2);
            }
            case 1: {
                final String s8 = (String) target;
                final co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) o;
                if (thread != null) {
                    // Finds the first thread member who is not the signed-in user. If every member
                    // is the current user, user ends up null and no message is added.
                    final Iterator<User> iterator4 = thread.getUsers().iterator();
                    User user;
                    do {
                        if (!iterator4.hasNext()) {
                            user = null;
                            break;
                        }
                        user = iterator4.next();
                    } while (TextUtils.equals(user.getEntityID(), SessionManager.getCurrentJid()));
                    if (user != null) {
                        final Message c2 = FriendActions.createAcceptFriendMessage(user);
                        // After the message is added, a messageAdded event and then a
                        // threadUpdated event are pushed to the event stream. The peer's user info
                        // is then requested with an UnreadMessageCallback.
                        thread.addMessage(c2);
                        final ChatEvent event = ChatEvent.messageAdded(c2.getThread(), c2);
                        StringUtils.events().source().onNext(event);
                        StringUtils.events().source().onNext(ChatEvent.threadUpdated(thread));
                        final NotifyManager2 g2 = NotifyManager2.getInstance();
                        g2.getClass();
                        ApiHelper.requestUser(null, s8, new UnreadMessageCallback(g2, s8));
                    }
                    // The thread is passed on unchanged in every case, including null.
                    return thread;
                }
                return thread;
            }
            case 2: {
                final BaseLoadingFragment likeListFragment = (LikeListFragment) target;
                final List list = (List) o;
                final int startPage = LikeListFragment.START_PAGE;
                return OnlineStatusRepository.loadOnlineStatuses(likeListFragment.bindUntilDestroy(), list);
            }
            case 3: {
                final VCProto.MsgAutoGreetInfo msgAutoGreetInfo = (VCProto.MsgAutoGreetInfo) target;
                final co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) o;
                final String userMsg = msgAutoGreetInfo.userMsg;
                final TextMessageSource source = new TextMessageSource(thread, userMsg);
                // The text source runs on the trampoline scheduler, which queues the work on the
                // subscribing thread. Results are delivered on the Android main thread, and
                // MessageMapper then maps each one.
                final Observable observable = new ObservableCreate<>(source).subscribeOn(Schedulers.trampoline()).observeOn(AndroidSchedulers.mainThread());
                final MessageMapper mapper = new MessageMapper();
                return new ObservableMap<>(observable, mapper);
            }
            default: {
                final FriendsJidStore loader = (FriendsJidStore) target;
                final FriendsJidStore instance = FriendsJidStore.instance;
                loader.getClass();
                // Each call reads the loader's current nextPageJid, so successive pages depend on
                // that field changing between calls. The page size is fixed at 1500.
                final RequestParams params = new RequestParams();
                params.put("pageJid", loader.nextPageJid);
                params.put("pageSize", 1500);
                return params;
            }
        }
    }

    /**
     * Ignores type: any instance used as a MessageCallback must target a BaseVideoCallFragment.
     */
    @Override
    public void onMessage(Message message) {
        ((BaseVideoCallFragment) this.target).onViolationMessage(message);
    }

    @Override
    public void onResult(int n, String matchType) {
        // The match screen's choice of match type (MatchSexFilterDialog's answer): the screen,
        // FaChatMatchFragment, takes it as a ResultCallback itself.
        ((ResultCallback) this.target).onResult(n, matchType);
    }

    /**
     * The empty-page retry ignores type. It opens HomeActivity at tab 0 from the spot fragment's
     * activity and tracks the click with type "go".
     */
    @Override
    public void onRetry() {
        final Fragment target = (SpotFragment) this.target;
        final int requestCode = SpotFragment.REQUEST_CODE;
        HomeActivity.startWithTab(target.getActivity(), 0);
        final EventParams baseParams = EventReporter.baseParams();
        baseParams.put("type", "go");
        EventReporter.trackEvent("event_spot_empty_page_click", baseParams);
    }

    /**
     * Builds the match-success menu: two action items separated by a thin divider, then a spacer,
     * then a plain item that closes the sheet. dismissAllowingStateLoss does not throw when state
     * has already been saved.
     */
    @Override
    public void onSheetCreated(final MenuBottomSheet dialog) {
        final MatchSuccessDialog target = (MatchSuccessDialog) this.target;
        final int requestCode = MatchSuccessDialog.DEFAULT_MODE;
        dialog.addItem(target.getString(2131887049), new MatchClickListener(target, 1));
        dialog.addThinDivider();
        dialog.addItem(target.getString(2131886247), new MatchActionClickListener(target, 1));
        dialog.addSpacer();
        dialog.addNormalItem(target.getString(2131886275), v -> dialog.dismissAllowingStateLoss());
    }

    /**
     * ObservableOnSubscribe. Type 3 reads the advertising id, type 16 emits a message count, type
     * 18 emits a list of anchor jids, and any other type emits a thumbnail of the registration
     * photo.
     */
    @Override
    public void subscribe(final ObservableEmitter emitter) throws Exception {
        final int type = this.type;
        final Object target = this.target;
        switch (type) {
            case 3: {
                final ThinkingAnalytics provider = (ThinkingAnalytics) target;
                // Emits the advertising id when there is one and then completes.
                provider.readAdvertisingId(emitter);
                return;
            }
            case 16: {
                // The count query uses the current user's id and the target string, and a row
                // yields its ALLCOUNT as an Integer. Query errors are printed, the cursor is
                // closed in finally, and the stream completes in every case, with no item when
                // there is no row or an error occurs.
                final String s = (String) target;
                Cursor cursor = null;
                try {
                    final Integer[] messageTypes = ThreadTypes.types;
                    cursor = ThreadTypes.queryCount(StringUtils.currentUser().getId(), s);
                    if (cursor != null && cursor.moveToNext()) {
                        final Integer count = cursor.getInt(cursor.getColumnIndex("ALLCOUNT"));
                        emitter.onNext(count);
                    }
                } catch (final Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (final Exception ignored) {}
                    }
                }
                emitter.onComplete();
                return;
            }
            case 18: {
                final List list = (List) target;
                final ArrayList<String> list2 = new ArrayList<>();
                for (final FriendItem item : (List<FriendItem>) list) {
                    // Collects, in list order, at most 200 distinct non-empty jids that start with
                    // "anchor". For example, [anchor1, user2, anchor1, anchor3] gives [anchor1,
                    // anchor3].
                    if (list2.size() >= 200) {
                        break;
                    }
                    final String jid = item.getJid();
                    if (TextUtils.isEmpty(jid) || !jid.startsWith("anchor") || list2.contains(jid)) {
                        continue;
                    }
                    list2.add(jid);
                }
                // An empty result completes without emitting, so downstream receives no list at
                // all rather than an empty one.
                if (!list2.isEmpty()) {
                    emitter.onNext(list2);
                    emitter.onComplete();
                } else {
                    emitter.onComplete();
                }
                return;
            }
            default: {
                // Decodes the photo file and center-crops and scales it to 320 by 320 only when it
                // is wider than 320 pixels. A 1080x1920 photo becomes 320x320, while a 300x600 one
                // is emitted as decoded.
                final Bitmap bitmap = BitmapFactory.decodeFile(((RegisterNameActivity) target).photoFile.getAbsolutePath());
                final Bitmap thumbnail = bitmap.getWidth() > 320 ? ThumbnailUtils.extractThumbnail(bitmap, 320, 320)
                        : bitmap;
                emitter.onNext(thumbnail);
                return;
            }
        }
    }

    /**
     * SingleOnSubscribe: loads the message whose id is the target's forMsgId and emits the view
     * item built from it.
     */
    @Override
    public void subscribe(final SingleEmitter x_2) {
        final UserInfo userInfo = (UserInfo) this.target;
        final int requestCode = MiMessageUserFragment.REQUEST_CODE;
        // A missing message leaves item null, which onSuccess refuses: the Single then ends in a
        // NullPointerException error.
        final Message message = DaoCore.fetchEntityWithProperty(Message.class, MessageDao.Properties.Id, userInfo.forMsgId);
        MessageItem item;
        if (message != null) {
            item = app.chat.messages.MessageMapper.createMessageView(message);
            // When the item is a ChatMessage2, the stored message is marked with "message-reply"
            // set to true and written back before the item is emitted.
            if (item instanceof ChatMessage2) {
                message.setValueForKey(Boolean.TRUE, "message-reply");
                DaoCore.updateEntity(message);
            }
        } else {
            item = null;
        }
        x_2.onSuccess(item);
    }
}
