/*
 * Implements one RxJava Consumer that handles three kinds of server response, chosen by the type
 * fixed at construction. One branch checks a reward and may add a SKU row to the coin store list.
 * Another takes an add-friend result, tells the caller, updates local friend state and sends a
 * follow-up request. The last takes an attribution result, writes ad channel data to preferences
 * and sets the next request time. The three Object fields and the result are cast inside each
 * branch, so arguments of the wrong type throw ClassCastException only when accept runs. The
 * result may be null in every branch.
 */
package com.selrevan.video.live.chat.module.billing.ui.ralnoza;

import android.os.Handler;
import android.text.TextUtils;

import com.selrevan.video.live.chat.model.FriendRelationship;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.module.billing.model.SkuItem;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.analytics.AnalyticsTracker;
import app.analytics.EventReporter;
import attribution.AttributionHandler;
import app.chat.messages.ChatManager;
import app.chat.messages.MessageSender;
import app.friends.FriendsJidStore;
import friends2.FriendManager;
import prefs.PreferenceStore;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import io.reactivex.Scheduler;
import app.ads.ErrorConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import app.session.SessionManager;
import holder.TrackerHolder;
import registry.TrackerRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.SingleSource;

/**
 * One class serves several callbacks. For accept, type picks the branch and how first, second and
 * third are cast: 0 takes fragment, section list and SKU; 1 takes origin, target jid and callback;
 * any other value takes attribution handler, request tag and params.
 */
public final class RalnoZaActionHandler implements Consumer {

    /**
     * Fixed for the life of the instance, so one handler always takes the same branch.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the arguments without checks; nothing is cast until accept runs.
     */
    public RalnoZaActionHandler(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void accept(final Object result) {
        switch (type) {
            case 0:
                final RalnoZaFragment fragment = (RalnoZaFragment) this.first;
                final ArrayList coinChargeSections = (ArrayList) this.second;
                final SkuItem skuItem = (SkuItem) this.third;
                final VCProto.RewardResponse rewardResponse = (VCProto.RewardResponse) result;
                final int defaultValue = RalnoZaFragment.DEFAULT_VALUE;
                // getClass() throws NullPointerException for a null fragment, so the branch fails
                // before it touches the list.
                fragment.getClass();
                if (rewardResponse != null) {
                    rewardResponse.toString();
                }
                // A row is added only when status is 1 and countDown is above 0. For example,
                // status 1 with countDown 0 leaves the list as it is, and a null response is
                // treated the same way.
                if (rewardResponse != null && rewardResponse.status == 1 && rewardResponse.countDown > 0) {
                    // Inserting at index 1 needs at least one element already in the list, or add
                    // throws IndexOutOfBoundsException. The element at index 1 and every element
                    // after it shift down by one.
                    coinChargeSections.add(1, (Object)new RalnoZaSkuItemWrapper(skuItem));
                    // The whole list goes back to the adapter so the inserted row is shown.
                    fragment.adapter.setItems(coinChargeSections);
                }
                return;
            case 1:
                final String origin = (String)this.first;
                final String targetJid = (String)this.second;
                final ApiCallback apiCallback = (ApiCallback)this.third;
                final VeegoProto.AddFriendResponse addFriendResponse = (VeegoProto.AddFriendResponse)result;
                // The send result is reported before the response is checked, with the same
                // arguments whatever the status.
                EventReporter.reportSendAddFriendResult(origin, targetJid, "", "", "", "", true, false, false);
                // Status 1 means the friend was added. The callback hears FRIEND first, then local
                // friend state is updated and a message request is sent to targetJid.
                if (addFriendResponse != null && addFriendResponse.status == 1) {
                    if (apiCallback != null) {
                        apiCallback.onSuccess((Object)FriendRelationship.FRIEND);
                    }
                    UIHelper.addFriend(targetJid);
                    // Notifies about targetJid together with origin, then reloads the stored
                    // friend jids.
                    FriendManager.getInstance().notifyFriend(targetJid, origin);
                    FriendsJidStore.getInstance().refresh();
                    // getClass() throws if there is no message sender; createRequest itself is
                    // called statically.
                    ChatManager.getInstance().getMessageSender().getClass();
                    final Single request = MessageSender.createRequest(targetJid);
                    // The request is observed on the io scheduler and mapped by FriendsTaskHandler
                    // in mode 1 for this jid. It is subscribed on io and delivered on the main
                    // thread.
                    final Scheduler io = Schedulers.io();
                    final SingleSource source = request.observeOn(io);
                    final FriendsTaskHandler mapper = new FriendsTaskHandler(targetJid, 1);
                    final Single mapped = new SingleMap<>(source, mapper).subscribeOn(io)
                            .observeOn(AndroidSchedulers.mainThread());
                    // Success goes to an ErrorConsumer with code 8 and errors go to one with code
                    // 5. The observer is not kept, so this code cannot dispose the subscription.
                    final ErrorConsumer onSuccess = new ErrorConsumer(8);
                    final ErrorConsumer onError = new ErrorConsumer(5);
                    mapped.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
                    return;
                }
                // Status -2 still goes through onSuccess, carrying FRIEND_COINS_FAIL rather than a
                // failure message.
                if (addFriendResponse != null && addFriendResponse.status == -2) {
                    if (apiCallback != null) {
                        apiCallback.onSuccess((Object)FriendRelationship.FRIEND_COINS_FAIL);
                    }
                    return;
                }
                // A null response and any other status both reach onFail, with different messages
                // so the two cases can be told apart.
                if (addFriendResponse == null) {
                    if (apiCallback != null) {
                        apiCallback.onFail("response null");
                    }
                    return;
                }
                // Any status other than 1 or -2, such as 0, ends here.
                if (apiCallback != null) {
                    apiCallback.onFail("request error");
                    return;
                }
                return;
            default:
                // Attribution branch: a status above 0 counts as success. A null response, or a
                // status of 0 or below, drops to the failure path at the end.
                final AttributionHandler attributionHandler = (AttributionHandler)this.first;
                final String requestTag = (String)this.second;
                final String attributionParams = (String)this.third;
                final VCProto.GetAttributionResultResponse getAttributionResultResponse = (VCProto.GetAttributionResultResponse)result;
                if (getAttributionResultResponse != null) {
                    // getClass() throws for a null handler on this path; with a null response the
                    // handler is first used by onFailed.
                    attributionHandler.getClass();
                    if (getAttributionResultResponse.status > 0) {
                        PreferenceStore.getInstance().putBoolean("first_open", false);
                        // When params came with this request, the stored adjust_attribution_params
                        // entry is overwritten with an empty string.
                        if (!TextUtils.isEmpty((CharSequence)attributionParams)) {
                            PreferenceStore.getInstance().putString("adjust_attribution_params", "");
                        }
                        // Resets the handler's retry state to retryCount 10 and failures 0.
                        attributionHandler.retryCount = 10;
                        attributionHandler.failures = 0;
                        final String mediaSource = getAttributionResultResponse.mediaSource;
                        final String campaign = getAttributionResultResponse.campaign;
                        final String adset = getAttributionResultResponse.adset;
                        // Stores media source, campaign and ad set under the ad_channel keys
                        // exactly as returned.
                        PreferenceStore.getInstance().putString("ad_channel_net_work", mediaSource);
                        PreferenceStore.getInstance().putString("ad_channel_campaign", campaign);
                        PreferenceStore.getInstance().putString("ad_channel_ad_group", adset);
                        AttributionHandler.reportResult(requestTag, true, getAttributionResultResponse, null);
                        // The map always ends up with four distinct keys, so the size check below
                        // always passes.
                        final HashMap map = new HashMap<>();
                        map.put("media_source", mediaSource);
                        map.put("campaign", campaign);
                        map.put("adgroup", adset);
                        map.put("firebase_instance_id", PreferenceStore.getInstance().getString("fb_app_instance_id", ""));
                        if (map.size() >= 1) {
                            // Sends the map to every tracker in the registry reached through
                            // EventReporter's tracker holder, skipping null entries.
                            for (final AnalyticsTracker analyticsTracker : (List<AnalyticsTracker>) ((TrackerRegistry) ((TrackerHolder) EventReporter.getTracker().timesUs).registry).trackers) {
                                if (analyticsTracker != null) {
                                    analyticsTracker.trackMap(map);
                                }
                            }
                        }
                        final long coolDown = getAttributionResultResponse.coolDown;
                        // A coolDown of -1 stores -1 as next_request and clears every pending
                        // callback and message on the handler. Any other value is added in seconds
                        // to the current Unix time, e.g. coolDown 3600 at 1000 s stores 4600, and
                        // then scheduleRequest runs. putLong takes the value first and the key
                        // second.
                        if (-1L == coolDown) {
                            PreferenceStore.getInstance().putLong(-1L, "next_request");
                            final Handler handler = attributionHandler.handler;
                            if (handler != null) {
                                handler.removeCallbacksAndMessages((Object)null);
                            }
                        }
                        else {
                            PreferenceStore.getInstance().putLong(System.currentTimeMillis() / 1000L + coolDown, "next_request");
                            attributionHandler.scheduleRequest();
                        }
                        // Runs last, after all the preference writes for this result.
                        SessionManager.getInstance().refreshMainInfo(null);
                        return;
                    }
                }
                // onFailed runs before the report. The reason sent is "response is null" or the
                // status as text, e.g. status -3 gives "-3".
                attributionHandler.onFailed();
                String string;
                if (getAttributionResultResponse == null) {
                    string = "response is null";
                }
                else {
                    string = String.valueOf(getAttributionResultResponse.status);
                }
                AttributionHandler.reportResult(requestTag, false, getAttributionResultResponse, string);
        }
    }
}
