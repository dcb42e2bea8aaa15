/*
 * Bundles many small callbacks into one class, which picks its behaviour from caseId and the
 * object captured in target. It serves as an RxJava consumer and observable source, a Play
 * services task continuation and failure listener, a swipe-refresh and empty-state retry listener,
 * a marquee text-view consumer, and a message callback. accept, subscribe and then switch on
 * caseId, while the other methods ignore it and always cast target to one fixed type. The same
 * number can mean unrelated things in different methods. For example, 4 in accept marks a chat
 * thread read, while 4 in then forwards a task result. Because of this, caseId and target have to
 * be paired for the method the callback is actually used through.
 */
package app.chat.handler;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.weldania.core.dao.Message;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.module.billing.ui.intent.BrowserPaymentActivity;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;
import com.selrevan.video.live.chat.module.chat.content.user.MiMessageUserFragment;
import com.selrevan.video.live.chat.module.home.FriendRecommendPresenter;
import com.selrevan.video.live.chat.module.home.HomeActivity;
import com.selrevan.video.live.chat.module.home.RecommendTimerConsumer;
import com.selrevan.video.live.chat.module.home.RecommendTimerErrorConsumer;
import com.selrevan.video.live.chat.module.match.fachat.MatchCountViewModel;
import com.selrevan.video.live.chat.module.messages.history.MessageVideoHistoryFragment;
import com.selrevan.video.live.chat.module.messages.videohistory.MiMessageVideoHistoryFragment;
import com.selrevan.video.live.chat.module.paymenthistory.PaymentHistoryActivity;
import com.selrevan.video.live.chat.module.register.RegisterNameActivity;
import com.selrevan.video.live.chat.module.spot.SpotFragment;
import com.selrevan.video.live.chat.module.violation.ViolationActivity;
import com.selrevan.video.live.chat.random.UpMarqueeView;
import com.selrevan.video.live.chat.ui.widgets.EmptyStateView;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.ViewAnimations;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import app.chat.item.ChatMessageAdapter;
import app.analytics.EventReporter;
import io.reactivex.Scheduler;
import app.call.BaseCallFragment;
import app.call.VideoCallFragment;
import io.reactivex.internal.functions.Functions;
import chatlist.ChatListResult;
import chatlist.ContactListHolder;
import app.databinding.CustomRecyclerBinding;
import app.databinding.MatchStatusBinding;
import app.databinding.WebViewBinding6;
import detector.DetectionListener;
import io.reactivex.disposables.CompositeDisposable;
import entry.ActivityEntry;
import events.ChatEvent;
import face.detection.FaceDetectionTask;
import app.features.SkuCache;
import io.reactivex.internal.operators.observable.ObservableCreate;
import friends.FriendsManager;
import io.reactivex.functions.Consumer;
import app.lazy.LazyHolders;
import app.likes.LikeCardItem;
import app.likes.LikeListFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.maintenance.MaintenanceStatusManager;
import app.chat.callbacks.ChatHelper;
import app.chat.MessageItem;
import app.chat.messages.MarkThreadReadTask;
import items.TranslationState2;
import items.ChatMessage2;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import params.EventParams;
import ui.profile.ProfileCardPresenter;
import friends2.FriendManager;
import friends2.FriendRecommendSource;
import runtime.internal.RxUtils;
import app.session.SessionManager;
import app.dialog.MessageSubscriber;
import app.chat.translate.TranslatableMessage;
import app.billing.userinfo.FillUserInfoViewModel;
import androidx.lifecycle.MutableLiveData;
import viewmodel.ListViewModel;
import viewmodel.Resource;
import app.webview2.WebViewSetup;

/**
 * Shared implementation of many small callbacks; {@code caseId} selects the behaviour
 * and {@code target} holds the captured object.
 */
public final class ActionHandler implements Continuation, Consumer, ObservableOnSubscribe, MessageSubscriber.MessageCallback, SwipeRefreshLayout.OnRefreshListener, OnFailureListener, EmptyStateView.Delegate, UpMarqueeView.TextViewConsumer {
    /**
     * Set once at construction. A value with no branch in accept falls to its empty default, while
     * in subscribe and then any unlisted value takes the default branch, which has its own full
     * behaviour.
     */
    public final int caseId;
    /**
     * Each branch casts this to the type it needs, so a target that does not match the caseId
     * fails with ClassCastException only when the callback fires, not when it is built.
     */
    public final Object target;

    /**
     * The arguments come in the reverse of the field order: the captured object first, then the
     * case number.
     */
    public ActionHandler(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Each case casts target and obj to its own types. Values with no case of their own, such as 7
     * or 8, do nothing here.
     */
    @Override
    public void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                ActivityEntry.EntryCallback entryCallback = (ActivityEntry.EntryCallback) this.target;
                ChatHelper.ImageFile imageFile = (ChatHelper.ImageFile) obj;
                imageFile.file.getAbsolutePath();
                // A null callback drops the decoded image file without any error.
                if (entryCallback != null) {
                    entryCallback.onSuccess(imageFile);
                }
                return;
            case 1:
                SkuCache skuCache = (SkuCache) this.target;
                Map map = (Map) obj;
                // An empty map is ignored, leaving the cached SKUs as they were and not notifying
                // listeners. A non-empty map replaces the whole cache rather than merging into it.
                if (!map.isEmpty()) {
                    HashMap hashMap = skuCache.skuMap;
                    hashMap.clear();
                    hashMap.putAll(map);
                    skuCache.notifyListeners();
                }
                return;
            case 2:
                BrowserPaymentActivity browserPaymentActivity = (BrowserPaymentActivity) this.target;
                VCProto.PaymentVerifyResponse paymentVerifyResponse = (VCProto.PaymentVerifyResponse) obj;
                int defaultType = BrowserPaymentActivity.defaultType;
                Objects.toString(paymentVerifyResponse);
                // Success needs all three of these: a non-null response, status 1, and payStatus
                // exactly "TXN_SUCCESS". For example, status 1 with payStatus "PENDING" still
                // takes the failed branch.
                if (paymentVerifyResponse == null || paymentVerifyResponse.status != 1 || !TextUtils.equals(paymentVerifyResponse.payStatus, "TXN_SUCCESS")) {
                    browserPaymentActivity.finishWithResult("failed", "exception");
                    // The "from" tag is put into resultBundle before the bundle is reported, so
                    // the event records the verify step as its source.
                    browserPaymentActivity.resultBundle.putString("from", "paymentVerify");
                    EventReporter.reportOtherPaymentPurchaseVerify("failed", null, browserPaymentActivity.resultBundle, null);
                    return;
                }
                // The account info from the verify response is stored in the session before
                // success is reported.
                SessionManager.getInstance().updateAccountInfo(paymentVerifyResponse.accountInfo);
                browserPaymentActivity.finishWithResult("success", "success");
                browserPaymentActivity.resultBundle.putString("from", "paymentVerify");
                EventReporter.reportOtherPaymentPurchaseVerify("success", null, browserPaymentActivity.resultBundle, null);
                return;
            case 3:
                FillUserInfoViewModel fillUserInfoViewModel = (FillUserInfoViewModel) this.target;
                Throwable th = (Throwable) obj;
                // The error text passed to the report is the throwable's toString, so it includes
                // the class name as well as the message.
                String errorMessage = th.toString();
                EventReporter.reportPaymentUserInfoTokenPullResult(fillUserInfoViewModel.extras, errorMessage, false);
                // Posts an empty URL so observers learn that the token pull failed.
                // LiveData.setValue must run on the main thread, so this consumer has to be
                // observed there.
                fillUserInfoViewModel.urlLiveData.setValue("");
                return;
            case 4:
                MiAbsMessageFragment miAbsMessageFragment = (MiAbsMessageFragment) this.target;
                co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) obj;
                int defaultMode = MiAbsMessageFragment.DEFAULT_FLAG;
                // Updates the profile state first. The read-marking task is then wrapped as the
                // subscribe body of a new Observable and passed to RxUtils.execute.
                miAbsMessageFragment.updateProfileState(true);
                MarkThreadReadTask markThreadReadTask = new MarkThreadReadTask(thread);
                RxUtils.execute(new ObservableCreate<>(markThreadReadTask));
                return;
            case 5:
                MiAbsMessageFragment miAbsMessageFragment2 = (MiMessageUserFragment) this.target;
                MessageItem messageItem = (MessageItem) obj;
                int defaultState = MiMessageUserFragment.DEFAULT_STATE;
                ChatMessageAdapter chatMessageAdapter = miAbsMessageFragment2.messageAdapter;
                if (chatMessageAdapter != null) {
                    // Looks up the adapter's own copy of the item. An index of -1 means the
                    // message is not in the list, and nothing changes.
                    int indexOfMessage = chatMessageAdapter.indexOfMessage(messageItem);
                    if (indexOfMessage != -1) {
                        MessageItem foundItem = miAbsMessageFragment2.messageAdapter.getMessage(indexOfMessage);
                        // Only a ChatMessage2 instance can carry the reply flag. Other message
                        // kinds are left untouched.
                        if (foundItem instanceof ChatMessage2) {
                            ((ChatMessage2) foundItem).reply = true;
                            RecyclerView.Adapter adapter = miAbsMessageFragment2.messageAdapter;
                            if (adapter != null) {
                                // Rebinds every row so that the reply flag set above is drawn.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                return;
            case 6:
                TranslatableMessage translatableMessage = (TranslatableMessage) this.target;
                Throwable th2 = (Throwable) obj;
                // Any error marks the message TranslateFailed. The throwable itself is not
                // inspected.
                translatableMessage.setStatus(TranslationState2.TranslateFailed);
                return;
            case 9:
                FriendRecommendPresenter friendRecommendPresenter = (FriendRecommendPresenter) this.target;
                Long tick = (Long) obj;
                // Runs on each timer tick. The tick value is ignored, and cachedIntervalTime
                // counts down by one per tick. A fetch starts only when it reaches exactly 0, so
                // from 3 it takes three ticks. A start value of 0 becomes -1 on the first tick and
                // does not trigger a fetch.
                if (--friendRecommendPresenter.cachedIntervalTime == 0) {
                    CompositeDisposable timerDisposables = friendRecommendPresenter.timerDisposables;
                    // Clearing disposes every subscription already held in timerDisposables before
                    // the new fetch is added.
                    timerDisposables.clear();
                    FriendRecommendSource recommendSource = FriendManager.getInstance().recommendSource;
                    // The fetch runs on LazyHolders.tertiary and delivers on the main thread to
                    // consumers that hold the presenter. The completion action is a no-op.
                    timerDisposables.add(recommendSource.fetchRecommendFriends().subscribeOn(LazyHolders.tertiary).observeOn(AndroidSchedulers.mainThread()).subscribe(new RecommendTimerConsumer(friendRecommendPresenter), new RecommendTimerErrorConsumer(friendRecommendPresenter), Functions.EMPTY_ACTION));
                }
                return;
            case 10:
                LikeListFragment likeListFragment = (LikeListFragment) this.target;
                VeegoProto.EvaluateLikeListResponse evaluateLikeListResponse = (VeegoProto.EvaluateLikeListResponse) obj;
                int startPage = LikeListFragment.START_PAGE;
                // Nothing happens once the activity is no longer valid, or while the list has no
                // binding or no adapter.
                if (UIHelper.isValidActivity(likeListFragment.getActivity())) {
                    if (likeListFragment.recyclerBinding == null || likeListFragment.recyclerBinding.customRecycler.getAdapter() == null) {
                        return;
                    }
                    CustomRecyclerBinding customRecyclerBinding = likeListFragment.recyclerBinding;
                    if (customRecyclerBinding == null) {
                        return;
                    }
                    // A null response or any status other than 1 stops both the refresh and
                    // load-more indicators and shows empty state -1.
                    if (evaluateLikeListResponse == null || evaluateLikeListResponse.status != 1) {
                        customRecyclerBinding.customRecycler.stopRefreshing();
                        customRecyclerBinding.customRecycler.stopLoadingMore();
                        likeListFragment.updateEmptyState(-1);
                        return;
                    }
                    // Load-more stays enabled only while the server returns a non-empty
                    // nextPageJid.
                    boolean loadMoreEnabled = !TextUtils.isEmpty(evaluateLikeListResponse.nextPageJid);
                    customRecyclerBinding.customRecycler.setLoadMoreEnabled(loadMoreEnabled);
                    List arrayList = new ArrayList();
                    VeegoProto.VeegoCard[] cards = evaluateLikeListResponse.cards;
                    int length = cards.length;
                    // Each card is wrapped in its own LikeCardItem, keeping the server's order.
                    for (int index = 0; index < length; index++) {
                        VeegoProto.VeegoCard veegoCard = cards[index];
                        LikeCardItem likeCardItem = new LikeCardItem();
                        likeCardItem.card = veegoCard;
                        arrayList.add(likeCardItem);
                    }
                    // An empty lastJid marks the first page. Its data replaces the list, and if it
                    // has no cards, load-more stops and empty state 1 shows. Later pages are
                    // appended instead.
                    if (TextUtils.isEmpty(likeListFragment.lastJid)) {
                        customRecyclerBinding.customRecycler.setData(arrayList);
                        if (arrayList.isEmpty()) {
                            customRecyclerBinding.customRecycler.stopLoadingMore();
                            likeListFragment.updateEmptyState(1);
                        }
                    } else {
                        customRecyclerBinding.customRecycler.addData(arrayList);
                    }
                    // Advances the paging cursor. If the response had no nextPageJid, lastJid
                    // becomes empty, so the next successful load replaces the list rather than
                    // appending to it.
                    likeListFragment.lastJid = evaluateLikeListResponse.nextPageJid;
                    // Online status is refreshed after both the replacing and the appending path.
                    likeListFragment.refreshOnlineStatus();
                }
                return;
            case 11:
                VideoCallFragment videoCallFragment = (VideoCallFragment) this.target;
                List list = (List) obj;
                int noFlag = VideoCallFragment.NO_FLAG;
                // The frame animation starts only for a valid activity and a non-null, non-empty
                // frame list. The animator returned is kept in animators.
                if (UIHelper.isValidActivity(videoCallFragment.getActivity()) && list != null) {
                    if (!list.isEmpty()) {
                        videoCallFragment.animators.add(ViewAnimations.startFrameAnimation(videoCallFragment.viewBinding, list));
                    }
                }
                return;
            case 12:
                BaseCallFragment baseCallFragment = (BaseCallFragment) this.target;
                Throwable th3 = (Throwable) obj;
                int callState = BaseCallFragment.DEFAULT_STATE;
                // The throwable is handed to onCallFailure unchanged.
                baseCallFragment.onCallFailure(th3);
                return;
            case 13:
                MaintenanceStatusManager maintenanceStatusManager = (MaintenanceStatusManager) this.target;
                Throwable th4 = (Throwable) obj;
                // On failure only the requesting flag is cleared. The error itself is dropped.
                maintenanceStatusManager.requesting.set(false);
                return;
            case 14:
                MatchCountViewModel matchCountViewModel = (MatchCountViewModel) this.target;
                VCProto.MatchTypeCheckResponse matchTypeCheckResponse = (VCProto.MatchTypeCheckResponse) obj;
                Objects.toString(matchTypeCheckResponse);
                // A null response, or a status other than 1, leaves matchType unchanged.
                if (matchTypeCheckResponse != null && matchTypeCheckResponse.status == 1) {
                    MatchCountViewModel.MatchInfo matchInfo = new MatchCountViewModel.MatchInfo();
                    int type = matchTypeCheckResponse.type;
                    // Type 1 maps to "male" with count 1 and type 2 to "female" with count 2. Any
                    // other value, such as 0 or 5, maps to "random" with count 0.
                    if (type == 1) {
                        matchInfo.type = "male";
                        matchInfo.count = 1;
                    } else if (type == 2) {
                        matchInfo.type = "female";
                        matchInfo.count = 2;
                    } else {
                        matchInfo.type = "random";
                        matchInfo.count = 0;
                    }
                    matchCountViewModel.matchType.setValue(matchInfo);
                }
                return;
            case 15:
                ProfileCardPresenter profileCardPresenter = (ProfileCardPresenter) this.target;
                VeegoProto.AnchorLanguagesResponse anchorLanguagesResponse = (VeegoProto.AnchorLanguagesResponse) obj;
                Objects.toString(anchorLanguagesResponse);
                MatchStatusBinding matchStatusBinding = profileCardPresenter.infoBinding;
                // Without an info binding there is no container to fill, so the response is
                // ignored.
                if (matchStatusBinding == null) {
                    return;
                }
                // A null response, a status other than 1, or an empty language array adds nothing
                // and leaves the container's visibility as it was.
                if (anchorLanguagesResponse != null) {
                    if (anchorLanguagesResponse.status != 1) {
                        return;
                    }
                    if (anchorLanguagesResponse.languages.length > 0) {
                        matchStatusBinding.container.setVisibility(View.VISIBLE);
                        // At most three languages are shown. With five tags, only the first three
                        // are tried.
                        int count = Math.min(3, anchorLanguagesResponse.languages.length);
                        for (int index = 0; index < count; index++) {
                            String languageTag = anchorLanguagesResponse.languages[index];
                            String languageName = null;
                            try {
                                // A tag that Locale cannot resolve gives an empty display name,
                                // and an exception is caught and printed. Either way the entry is
                                // skipped, so fewer than three views can appear.
                                languageName = Locale.forLanguageTag(languageTag).getDisplayLanguage();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (!TextUtils.isEmpty(languageName)) {
                                LayoutInflater from = LayoutInflater.from(profileCardPresenter.context);
                                MatchStatusBinding matchStatusBinding2 = profileCardPresenter.infoBinding;
                                // The view is inflated with attachToRoot false and then added
                                // explicitly below. It is appended after whatever views the
                                // container already holds.
                                TextView languageView = (TextView) from.inflate(R.layout.match_info_layout, matchStatusBinding2.container, false);
                                languageView.setText(languageName);
                                profileCardPresenter.infoBinding.container.addView(languageView);
                            }
                        }
                    }
                    return;
                }
                return;
            case 16:
                ListViewModel listViewModel = (FriendsManager) this.target;
                Integer num = (Integer) obj;
                Scheduler scheduler = FriendsManager.scheduler;
                // Publishes the count as a SUCCESS resource with no message attached.
                listViewModel.setValue(new Resource(Resource.ResourceStatus.SUCCESS, num, null));
                return;
            case 17:
                ContactListHolder contactListHolder = (ContactListHolder) this.target;
                Throwable th5 = (Throwable) obj;
                // On error the held items are emptied and published, so observers see an empty
                // list instead of stale entries. The result shares the same list instance as the
                // holder.
                contactListHolder.items.clear();
                ChatListResult contactState = new ChatListResult();
                contactState.items = contactListHolder.items;
                contactListHolder.conversations.setValue(contactState);
                return;
            case 19:
                ApiCallback apiCallback = (ApiCallback) this.target;
                List list2 = (List) obj;
                // A null callback drops the list.
                if (apiCallback != null) {
                    apiCallback.onSuccess(list2);
                }
                return;
            case 20:
                Function0 action = (Function0) this.target;
                Throwable th6 = (Throwable) obj;
                // The action runs for any error, and the throwable is ignored.
                action.invoke();
                return;
            case 22:
                PaymentHistoryActivity paymentHistoryActivity = (PaymentHistoryActivity) this.target;
                Throwable th7 = (Throwable) obj;
                int defaultPage = PaymentHistoryActivity.DEFAULT_CODE;
                // Even when the token request fails, the page still loads if a binding exists:
                // onTokenLoaded runs first, then the built URL is loaded.
                if (paymentHistoryActivity.binding != null) {
                    paymentHistoryActivity.onTokenLoaded();
                    WebView webView = ((WebViewBinding6) paymentHistoryActivity.binding).webView;
                    try {
                        // A failure while building or loading the URL is printed and swallowed,
                        // leaving the WebView as it was.
                        webView.loadUrl(WebViewSetup.buildUrl(paymentHistoryActivity.url));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onMessage(Message message) {
        // Takes the captured activity as the Context both for the Intent and for starting the new
        // activity, so no new-task flag is needed.
        Context homeActivity = (HomeActivity) this.target;
        int defaultTab = HomeActivity.DEFAULT_TAB_INDEX;
        // Each value is cast to String, so a non-string value under jid, liveId or sid throws
        // ClassCastException before anything is reported.
        String jid = (String) message.valueForKey("jid");
        String liveId = (String) message.valueForKey("liveId");
        String sid = (String) message.valueForKey("sid");
        EventParams eventParams = EventReporter.baseParams();
        // The current session's jid is sent alongside the three message values.
        eventParams.put("star_jid", SessionManager.getCurrentJid());
        eventParams.put("target_jid", jid);
        eventParams.put("liveId", liveId);
        eventParams.put("sid", sid);
        EventReporter.trackEvent("event_video_chat_anchor_violation_end", eventParams);
        // The violation screen receives the same three values that were reported, under the same
        // keys.
        Intent intent = new Intent(homeActivity, ViolationActivity.class);
        intent.putExtra("jid", jid);
        intent.putExtra("sid", sid);
        intent.putExtra("liveId", liveId);
        homeActivity.startActivity(intent);
    }

    @Override
    public void onRetry() {
        // A retry from the empty state refreshes with "retry" and true, then logs the click with
        // type "retry".
        SpotFragment spotFragment = (SpotFragment) this.target;
        int sourceDefault = SpotFragment.SOURCE_DEFAULT;
        spotFragment.refresh("retry", true);
        EventParams eventParams = EventReporter.baseParams();
        eventParams.put("type", "retry");
        EventReporter.trackEvent("event_spot_empty_page_click", eventParams);
    }

    @Override
    public void accept2(TextView textView) {
        // Applies the captured typeface to each marquee text view. caseId is not read here.
        UpMarqueeView.applyTypeface((Typeface) this.target, textView);
    }

    @Override
    public void onFailure(Exception exception) {
        // Forwards the exception to the detection listener with code -1. If there is no listener,
        // the failure is dropped.
        FaceDetectionTask faceDetectorHolder = (FaceDetectionTask) this.target;
        Objects.toString(exception);
        DetectionListener listener = faceDetectorHolder.faceDetectorFactory;
        if (listener != null) {
            listener.onError(-1, exception);
        }
    }

    @Override
    public void onRefresh() {
        // A swipe gesture reloads through refreshData. caseId is not read here.
        MessageVideoHistoryFragment messageVideoHistoryFragment = (MessageVideoHistoryFragment) this.target;
        int pageLimit = MessageVideoHistoryFragment.DEFAULT_MODE;
        messageVideoHistoryFragment.refreshData();
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        // Case 7 emits a captured array. Every other value treats target as a
        // RegisterNameActivity.
        switch (this.caseId) {
            case 7:
                VCProto.AnchorInfo[] anchorInfos = (VCProto.AnchorInfo[]) this.target;
                ObservableEmitter createEmitter = emitter;
                // The whole array is a single item rather than one emission per element, and the
                // stream completes right after it.
                createEmitter.onNext(anchorInfos);
                createEmitter.onComplete();
                return;
            default:
                RegisterNameActivity registerNameActivity = (RegisterNameActivity) this.target;
                // The file is rotated by photoDegree before the crop call. The crop uses the same
                // file both as the input URI and as the output URI.
                UIHelper.rotateImageFile(registerNameActivity.photoFile.getAbsolutePath(), registerNameActivity.photoDegree);
                UIHelper.cropPhoto(UIHelper.getUriForFile(registerNameActivity.photoFile), Uri.fromFile(registerNameActivity.photoFile), 3, 3, registerNameActivity);
                File photoFile = registerNameActivity.photoFile;
                // Only onNext is called here. Unlike case 7, this branch does not complete the
                // stream.
                emitter.onNext(photoFile);
                return;
        }
    }

    @Override
    public Object then(Task task) {
        // Any throwable from either branch, checked IOExceptions included, leaves through
        // sneakyThrow unwrapped, so the task fails with the original exception.
        try {
            switch (this.caseId) {
                case 4:
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                    // Forwards the task outcome. A task that failed without an exception, such as
                    // a canceled one, fails the source with a CancellationException.
                    if (task.isSuccessful()) {
                        taskCompletionSource.setResult(task.getResult());
                    } else if (task.getException() != null) {
                        taskCompletionSource.setException(task.getException());
                    } else {
                        taskCompletionSource.setException(new java.util.concurrent.CancellationException());
                    }
                    return null;
                default:
                    // getResult(IOException.class) rethrows an IOException failure as is and wraps
                    // other failures in RuntimeExecutionException.
                    Bundle bundle = (Bundle) task.getResult(IOException.class);
                    if (bundle != null) {
                        // Lookup order: registration_id wins, then unregistered, and error is
                        // checked only when both are absent. A bundle holding only error "RST"
                        // throws INSTANCE_ID_RESET, and error "X" throws IOException("X").
                        String string = bundle.getString("registration_id");
                        if (string == null) {
                            string = bundle.getString("unregistered");
                            if (string == null) {
                                String error = bundle.getString("error");
                                if ("RST".equals(error)) {
                                    throw new IOException("INSTANCE_ID_RESET");
                                }
                                if (error != null) {
                                    throw new IOException(error);
                                }
                                // A bundle with none of the three keys is logged with a stack
                                // trace and then treated as an unavailable service.
                                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                        }
                        return string;
                    }
                    // A null bundle fails with the same SERVICE_NOT_AVAILABLE message as an
                    // unrecognised one.
                    throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw is there only so the compiler accepts that this
            // path ends.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
