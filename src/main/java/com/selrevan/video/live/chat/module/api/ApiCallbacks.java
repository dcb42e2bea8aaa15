/*
 * Routes many unrelated callbacks through one class: each instance pairs a target object with an
 * integer type, and accept and apply switch on that type to cast the target and the incoming value
 * to what that branch needs. The other interface methods (onResult, onSheetCreated, onRefresh,
 * both subscribe methods and then) ignore the type and cast the target directly. The caller must
 * therefore pick a target that matches the interface the instance is handed to, or a
 * ClassCastException follows when the callback fires. Some branches cooperate through shared
 * objects: apply type 2 stores a jid in an AtomicReference that accept type 10 later reads. Apply
 * type 1 wires a source instance, a mapper instance of type 5 and lifecycle binding into one
 * online-status stream.
 */
package com.selrevan.video.live.chat.module.api;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.billing.ui.intent.IntentPaymentActivity;
import com.selrevan.video.live.chat.module.billing.ui.intent.SwitchClickListener;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.module.chat.content.user.DelayedHideAnimatorListener;
import com.selrevan.video.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.selrevan.video.live.chat.module.chat.content.user.OnlineStatusProvider;
import com.selrevan.video.live.chat.module.friends.FriendsTaskHandler;
import com.selrevan.video.live.chat.module.home.FriendRecommendPresenter;
import com.selrevan.video.live.chat.module.match.fachat.FaChatMatchFragment;
import com.selrevan.video.live.chat.module.match.fachat.MatchSuccessDialog;
import com.selrevan.video.live.chat.module.messages.converstions.MiConversationListFragment;
import com.selrevan.video.live.chat.module.messages.converstions.RecentConversationFragment;
import com.selrevan.video.live.chat.ui.widgets.DetailGiftsView;
import com.selrevan.video.live.chat.ui.widgets.MenuBottomSheet;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.session.AccountHelper;

import app.analytics.EventReporter;

import app.databinding.TextOnlyBinding2;

import app.callback.ResultCallback;

import app.config2.ServerConfig;

import chatlist.ContactListHolder;
import chatlist.ChatListResult;


import app.analytics2.EventsControl;

import sensitive.SensitiveInfo;

import friends.FriendsManager;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.chat.greet.AutoGreetManager;
import app.chat.greet.GreetListCallback;



import app.lazy.LazyHolders;

import com.trello.rxlifecycle3.LifecycleTransformer;

import app.analytics.EventLogger;

import app.maintenance.MaintenanceDialog;

import app.match.MatchAnchorViewModel;
import app.match.MatchCallFragment;

import viewmodel.MineViewModel;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;

import app.presence.OnlineContact;
import app.presence.OnlineStatus;

import app.profile.PerfectInfoFragment;

import io.reactivex.SingleOnSubscribe;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.SingleEmitter;

import runtime.internal.StringUtils;

import threads.ThreadTypes;




import io.reactivex.android.schedulers.AndroidSchedulers;

import app.chat.ui2.WebFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ApiCallbacks implements Consumer, MenuBottomSheet.MenuBottomSheetListener, SingleOnSubscribe, MatchCallFragment.CallEndListener, app.chat.greet.ResultCallback, SwipeRefreshLayout.OnRefreshListener, ObservableOnSubscribe, Continuation, Function {
    /**
     * Selects the branch in accept and apply. Any value without its own case runs the default
     * branch, which expects an EventsControl target in accept and a DetailGiftsView target in
     * apply. The other callback methods never read it.
     */
    public final /* synthetic */ int type;
    /**
     * Each branch casts this to its own expected class; the constructor does no check, so a wrong
     * pairing surfaces only when the callback runs.
     */
    public final Object target;

    public ApiCallbacks(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    /**
     * Consumer entry point; each case casts the emitted value to what its stream produces, such as
     * a Throwable for error handlers or a server response for success handlers.
     */
    @Override // functions.ValueConsumer
    public void accept(Object obj) {
        switch (this.type) {
            // Error path: hands the Throwable to ApiHelper.notifyFailure together with the target
            // ApiCallback.
            case 0:
                ApiHelper.notifyFailure((ApiCallback) this.target, (Throwable) obj);
                return;
            case 1:
                IntentPaymentActivity intentPaymentActivity = (IntentPaymentActivity) this.target;
                Throwable th = (Throwable) obj;
                // The bundle is tagged before reporting so that the report and showResult both
                // see the "paymentVerify" source.
                intentPaymentActivity.resultBundle.putString("from", "paymentVerify");
                // A null Throwable reports an empty message rather than failing.
                String message = th == null ? "" : th.getMessage();
                EventReporter.reportOtherPaymentPurchaseVerify("failed", "paytm verify failed", intentPaymentActivity.resultBundle, message);
                // Shown after the report, so the user sees a failed result for any verification
                // exception.
                intentPaymentActivity.showResult("failed", "exception", null);
                return;
            // Stores the emitted flag as is; a null Boolean is stored as null.
            case 4:
                int state = MiMessageUserFragment.DEFAULT_STATE;
                ((MiMessageUserFragment) this.target).smsRequested = (Boolean) obj;
                return;
            // The emitted value is ignored; only the listener's fragment is used to hide the send
            // hint.
            case 5:
                MiMessageUserFragment.hideSendHint(((DelayedHideAnimatorListener) this.target).fragment);
                return;
            // Forwards the loaded ServerConfig to the waiting ResultCallback.
            case 7:
                ((ResultCallback) this.target).onSuccess((ServerConfig) obj);
                return;
            case 9:
                MatchAnchorViewModel matchAnchorViewModel = (MatchAnchorViewModel) this.target;
                VCProto.ReduceCardVideoRemainingResponse reduceCardVideoRemainingResponse = (VCProto.ReduceCardVideoRemainingResponse) obj;
                Objects.toString(reduceCardVideoRemainingResponse);
                // Only a non-null response with status 1 updates limitFilter; for example, status
                // 1 with remaining 3 sets 3. Any other response leaves the previous value in
                // place.
                if (reduceCardVideoRemainingResponse != null && reduceCardVideoRemainingResponse.status == 1) {
                    matchAnchorViewModel.limitFilter.setValue(reduceCardVideoRemainingResponse.remaining);
                    return;
                }
                return;
            // Reads the jid that apply type 2 stored before sending the request, so both reports
            // name the same anchor; get returns null if that step never ran.
            case 10:
                EventReporter.reportSendAddFriendResult("recommend", (String) ((AtomicReference) this.target).get(), "", "", "", "", true, false, false);
                return;
            // The emitted value is ignored; the completable is failed because no user was
            // available to call.
            case 11:
                ((CompletableEmitter) this.target).onError(new IllegalArgumentException("callUser user null"));
                return;
            case 12:
                MaintenanceDialog maintenanceDialog = (MaintenanceDialog) this.target;
                VCProto.MaintananceStatusResponse maintananceStatusResponse = (VCProto.MaintananceStatusResponse) obj;
                // Closes the activity only when the response has status 1 and maintenance status 0
                // and the activity is still valid; for example, maintenance status 1 keeps it
                // open.
                if (maintananceStatusResponse != null && maintananceStatusResponse.status == 1 && 2 != maintananceStatusResponse.maintananceStatus && maintananceStatusResponse.maintananceStatus == 0 && UIHelper.isValidActivity(maintenanceDialog.getActivity())) {
                    maintenanceDialog.getActivity().finish();
                    return;
                }
                return;
            // Opens a bottom sheet through the dialog's child fragment manager, then makes a
            // FriendsTaskHandler of type 14 the sheet's listener.
            case 14:
                MatchSuccessDialog matchSuccessDialog = (MatchSuccessDialog) this.target;
                MenuBottomSheet menuBottomSheet = MenuBottomSheet.newInstance();
                menuBottomSheet.show(matchSuccessDialog.getChildFragmentManager(), "BottomSelectDialog");
                menuBottomSheet.listener = new FriendsTaskHandler(matchSuccessDialog, 14);
                return;
            // Any error from the conversation stream triggers a list refresh; the Throwable itself
            // is not inspected.
            case 15:
                MiConversationListFragment miConversationListFragment = (MiConversationListFragment) this.target;
                Throwable th2 = (Throwable) obj;
                ((RecentConversationFragment) miConversationListFragment).refreshList();
                return;
            case 16:
                FriendsManager friendsManager = (FriendsManager) this.target;
                List list = (List) obj;
                // A null or empty list leaves friends untouched; only a non-empty result triggers
                // loadFriends.
                if (list != null && !list.isEmpty()) {
                    friendsManager.loadFriends();
                    return;
                }
                return;
            case 17:
                ContactListHolder contactListHolder = (ContactListHolder) this.target;
                Boolean bool = (Boolean) obj;
                // True refreshes the existing display; false posts an empty list with type 4, so
                // observers redraw without items. A null value throws NullPointerException on
                // unboxing.
                if (bool.booleanValue()) {
                    contactListHolder.refreshDisplay();
                    return;
                }
                ChatListResult contactListState = new ChatListResult();
                contactListState.items = new ArrayList();
                contactListState.type = 4;
                contactListHolder.conversations.setValue(contactListState);
                return;
            // Error path: only stops the loading indicator.
            case 20:
                PerfectInfoFragment perfectInfoFragment = (PerfectInfoFragment) this.target;
                Throwable th3 = (Throwable) obj;
                int mode = PerfectInfoFragment.NONE;
                perfectInfoFragment.cancelLoading();
                return;
            case 21:
                MineViewModel mineViewModel = (MineViewModel) this.target;
                SensitiveInfo flagSet = (SensitiveInfo) obj;
                // photoState is true only when neither type 3 nor type 2 is flagged; either one
                // turns it false.
                mineViewModel.photoState.setValue(!flagSet.hasType(3) && !flagSet.hasType(2));
                return;
            // Events-control response; only status 1 changes anything. Enable true with events [a,
            // b] gives the accepted set {a, b}; enable true with no events gives null; enable
            // false gives an empty set.
            default:
                EventsControl eventsControl = (EventsControl) this.target;
                VCProto.EventsControlResponse eventsControlResponse = (VCProto.EventsControlResponse) obj;
                if (eventsControlResponse != null && eventsControlResponse.status == 1) {
                    if (eventsControlResponse.enable) {
                        String[] strArr = eventsControlResponse.events;
                        if (strArr == null || strArr.length == 0) {
                            eventsControl.acceptedEvents = null;
                        } else {
                            // Reuses the existing set; clearing it first drops events kept from an
                            // earlier response.
                            if (eventsControl.acceptedEvents == null) {
                                eventsControl.acceptedEvents = new HashSet();
                            }
                            eventsControl.acceptedEvents.clear();
                            Collections.addAll(eventsControl.acceptedEvents, eventsControlResponse.events);
                        }
                    } else {
                        eventsControl.acceptedEvents = new HashSet();
                    }
                    eventsControl.enabled = eventsControlResponse.enable;
                    boolean z = eventsControl.enabled;
                    // Both values are persisted to the events_control preferences; with a null
                    // set, putStringSet acts as removal of bi_accept_events.
                    eventsControl.holder.appContext.getSharedPreferences("events_control", 0).edit().putBoolean("enable_bi_events", z).apply();
                    Set<String> set = eventsControl.acceptedEvents;
                    eventsControl.holder.appContext.getSharedPreferences("events_control", 0).edit().putStringSet("bi_accept_events", set).apply();
                    return;
                }
                return;
        }
    }

    /**
     * Function entry point; each case maps the upstream value to a request stream, a fallback
     * response, a Boolean or converted gifts.
     */
    @Override // functions.ValueMapper
    public Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // Builds the like-list request from the shared params and the incoming string.
                return ApiProvider.requestLikeListCall((RequestParams) this.target, (String) obj);
            case 1:
                // Builds a per-fragment online-status stream: the source emits the contact jid,
                // ApiResultMapper type 3 turns it into a request, and apply type 5 converts the
                // response to a Boolean while updating the contact.
                MiMessageUserFragment miMessageUserFragment = (MiMessageUserFragment) this.target;
                int state = MiMessageUserFragment.DEFAULT_STATE;
                OnlineStatusProvider onlineStatusProvider = new OnlineStatusProvider(miMessageUserFragment);
                LifecycleTransformer bindUntilDestroy = miMessageUserFragment.bindUntilDestroy();
                ApiCallbacks jidSource = new ApiCallbacks(onlineStatusProvider, 19);
                Observable statusRequests = new ObservableCreate<>(jidSource).flatMap(new ApiResultMapper(3));
                ApiCallbacks statusMapper = new ApiCallbacks(onlineStatusProvider, 5);
                ObservableMap statusUpdates = new ObservableMap<>(statusRequests, statusMapper);
                // Subscription work runs on LazyHolders.tertiary and results arrive on the main
                // thread; bindUntilDestroy ends the stream when the fragment is destroyed.
                return statusUpdates.compose(bindUntilDestroy).subscribeOn(LazyHolders.tertiary).observeOn(AndroidSchedulers.mainThread());
            case 2:
                AtomicReference reference = (AtomicReference) this.target;
                VCProto.AnchorInfo anchorInfo = (VCProto.AnchorInfo) obj;
                // The request is reported, and its jid is stored for accept type 10, before the
                // add-friend call is returned.
                EventReporter.reportSendAddFriendRequest("recommend", anchorInfo.jid, "", "", "", "", false, false);
                reference.set(anchorInfo.jid);
                return ApiProvider.requestAddFriend(anchorInfo.jid, "recommend", "");
            case 3:
                // Error fallback: after reporting the error, returns a response with status -1, so
                // downstream receives a failed response instead of an error.
                FriendRecommendPresenter friendRecommendPresenter = (FriendRecommendPresenter) this.target;
                Throwable th = (Throwable) obj;
                EventReporter.reportRecommendFriendsRequest(th.toString(), false);
                VCProto.RecommendFriendListResponse recommendFriendListResponse = new VCProto.RecommendFriendListResponse();
                recommendFriendListResponse.status = -1;
                return recommendFriendListResponse;
            case 4:
                // Skips the greet-list request only when the device language equals targetJid and
                // greetings are already held; for example, language es with targetJid en requests
                // the es list.
                AutoGreetManager autoGreetBlock = (AutoGreetManager) this.target;
                String language = MiApp.instance.getResources().getConfiguration().locale.getLanguage();
                if (TextUtils.equals(language, autoGreetBlock.targetJid)) {
                    VCProto.MsgAutoGreetInfo[] greetInfos = autoGreetBlock.greetInfos;
                    // greetings for the current language are already loaded
                    if (greetInfos != null && greetInfos.length != 0) {
                        return obj;
                    }
                }
                // The input is returned unchanged on both paths, so this mapper only triggers
                // loading and never alters the stream's value.
                ApiHelper.requestMsgAutoGreetList(language, new GreetListCallback(autoGreetBlock, language));
                return obj;
            case 5:
                // Only the first status entry is used. A status-1 response whose first entry is
                // non-null updates the contact and yields TRUE. A null response, another status,
                // an empty array or a null first entry yields FALSE.
                OnlineContact onlineContact = (OnlineContact) this.target;
                VCProto.GetMultiOnlineStatusResponse getMultiOnlineStatusResponse = (VCProto.GetMultiOnlineStatusResponse) obj;
                if (getMultiOnlineStatusResponse != null && getMultiOnlineStatusResponse.status == 1) {
                    VCProto.OnlineStatusInfo[] onlineStatusInfoArr = getMultiOnlineStatusResponse.onlineStatusInfo;
                    if (onlineStatusInfoArr != null && onlineStatusInfoArr.length != 0) {
                        VCProto.OnlineStatusInfo onlineStatusInfo = onlineStatusInfoArr[0];
                        if (onlineStatusInfo == null) {
                            return Boolean.FALSE;
                        }
                        OnlineStatus onlineStatus = new OnlineStatus();
                        onlineStatus.latestOnline = onlineStatusInfo.offlineTime;
                        onlineStatus.status = onlineStatusInfo.onlineStatus;
                        onlineContact.setOnlineStatus(onlineStatus);
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            default:
                // Every other type converts the sent gifts for the target view.
                return DetailGiftsView.convertSentGifts((DetailGiftsView) this.target, (VCProto.SentGift[]) obj);
        }
    }

    /**
     * Stores the chosen match type, logs it, switches the idle view to the mode in
     * response_status, and reports the choice with the gems balance truncated to int.
     */
    @Override
    public void onResult(int response_status, String reason) {
        FaChatMatchFragment faChatMatchFragment = (FaChatMatchFragment) this.target;
        faChatMatchFragment.matchType = reason;
        EventLogger.logEvent("match_type", reason, "event_match_screen_choose");
        faChatMatchFragment.idleView.setMode(response_status);
        AccountHelper.getInstance();
        EventReporter.reportQuickMatchFilterChoose((int) AccountHelper.getGemsBalance(), reason);
    }

    /**
     * Fills the sheet in a fixed order: the inflated header view, a spacer, then the bold,
     * upper-cased add-to-blacklist item wired to SwitchClickListener type 3.
     */
    @Override // MenuBottomSheet.MenuBottomSheetListener
    public void onSheetCreated(MenuBottomSheet menuBottomSheet) {
        MiAbsMessageFragment miAbsMessageFragment = (MiAbsMessageFragment) this.target;
        int flag = MiAbsMessageFragment.DEFAULT_FLAG;
        ViewDataBinding binding = (TextOnlyBinding2) DataBindingUtil.inflate(LayoutInflater.from(miAbsMessageFragment.getContext()), R.layout.header_detail_stranger, null, false);
        String upperCase = MiApp.instance.getResources().getString(R.string.chat_options_add_to_black_list).toUpperCase();
        View root = binding.getRoot();
        menuBottomSheet.binding.container.addView(root);
        menuBottomSheet.addSpacer();
        menuBottomSheet.addBoldItem(upperCase, new SwitchClickListener(menuBottomSheet, 3));
    }

    /**
     * Pull-to-refresh reloads the target WebFragment.
     */
    @Override // SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        WebFragment webFragment = (WebFragment) this.target;
        webFragment.reload();
    }

    /**
     * The target is a jid; the user is looked up through ThreadTypes.fetchUser first, and through
     * loadUserFromJid only when that returns null. If both return null, RxJava 2 turns
     * onSuccess(null) into a NullPointerException error.
     */
    @Override // SingleOnSubscribe
    public void subscribe(SingleEmitter singleEmitter) {
        String str = (String) this.target;
        User findUserByJid = ThreadTypes.fetchUser(str);
        if (findUserByJid == null) {
            findUserByJid = StringUtils.users().loadUserFromJid(str);
        }
        singleEmitter.onSuccess(findUserByJid);
    }

    /**
     * Releases one latch count when the task finishes, whether it succeeded or failed, since the
     * task result is never read; null is the continuation's value.
     */
    @Override // Continuation
    public Object then(Task task) {
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        countDownLatch.countDown();
        return null;
    }

    /**
     * Emits the contact's jid only when the contact and jid are non-empty, then always completes;
     * otherwise the stream is empty and nothing reaches the downstream request step.
     */
    @Override // ObservableOnSubscribe
    public void subscribe(ObservableEmitter emitter) {
        OnlineContact onlineContact = (OnlineContact) this.target;
        if (onlineContact != null && !TextUtils.isEmpty(onlineContact.getJid())) {
            String jid = onlineContact.getJid();
            emitter.onNext(jid);
        }
        emitter.onComplete();
    }
}
