package com.selrevan.video.live.chat.module.api;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.module.friends.ActionFunction;
import com.selrevan.video.live.chat.module.friends.FriendMessageFactory;
import com.selrevan.video.live.chat.module.friends.FriendsState;
import com.selrevan.video.live.chat.ui.widgets.DetailGiftsView;
import com.facebook.FacebookSdk;
import com.facebook.h0_2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.functions.BiFunction;

import login.DeprecatedParamParser;
import login.FacebookAppSettings;
import login.FacebookGraphApi;
import login.FacebookSettingsRepository;

import scheduling.AnalyticsInitializer;
import scheduling.PeriodicTaskScheduler;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;
import observable.RxObservableSource;

import adapters.ListAdapterBase;
import app.analytics.EventReporter;
import app.chat.item.BlockedUserItem;
import bus.EventBus;
import events.ChatEvent;
import deprecation.DeprecatedEventsCache;
import util.FileUtils;
import gift.GiftPrefabs;
import http.HttpRequestInterceptor;
import image.ImageRatioHelper;
import internal.DefaultActions;
import app.lazy.LazyHolders;
import logging.ErrorLogConsumer;
import prefs.PreferenceStore;
import resources.ClosableResource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.session.SessionManager;
import sync.SyncConsumer;
import views.ViewDelegate;

/**
 * Each instance runs one branch of every callback, chosen by type. Types without a case of their
 * own fall to the default branch, so an unlisted type still does something.
 */
public final class ApiCallbackDispatcher
implements Predicate,
Consumer,
BiFunction,
ObservableOnSubscribe,
FacebookGraphApi.GraphCallback,
HttpRequestInterceptor,
ViewDelegate.ViewHolderCallback,
ListAdapterBase.ItemClickListener,
Function {
    // Selects which callback body runs.
    public final int type;

    public ApiCallbackDispatcher(int type) {
        this.type = type;
    }

    // Starts the periodic task once, the first time the feature is reported enabled.
    private static void scheduleIfEnabled(boolean enabled) {
        if (enabled) {
            synchronized (AnalyticsInitializer.class) {
                if (!AnalyticsInitializer.initializationStarted.getAndSet(true)) {
                    // Initialization depends on this check, but the 500 ms fixed-rate task is
                    // scheduled either way, with no initial delay.
                    if (h0_2.a()) {
                        AnalyticsInitializer.initialize();
                    }
                    PeriodicTaskScheduler.executor.scheduleAtFixedRate(PeriodicTaskScheduler.task, 0L, 500, TimeUnit.MILLISECONDS);
                }
            }
        }
    }

    // Matches the frame ids "COMM" and "MLLT".
    @Override
    public boolean evaluate(int version, int id0, int id1, int id2, int id3) {
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2);
    }

    /**
     * Expects an Integer and an InstalledAppInfo array, in that order. Other types fail the cast.
     */
    @Override
    public Object apply(Object first, Object second) throws Exception {
        return ApiProvider.paymentChannelParams((Integer) first, (VCProto.InstalledAppInfo[]) second);
    }

    /**
     * Branches that cast to Throwable expect an error. Any other value throws ClassCastException.
     */
    @Override
    public void accept(Object o) {
        switch (this.type) {
            default: {
                ((Throwable) o).printStackTrace();
                return;
            }
            case 22: {
                DetailGiftsView.ignoreResult(o);
                return;
            }
            case 21: {
                return;
            }
            case 20: {
                ((Throwable) o).printStackTrace();
                return;
            }
            case 19: {
                return;
            }
            case 18: {
                return;
            }
            case 16: {
                return;
            }
            case 15: {
                ((Throwable) o).getMessage();
                return;
            }
            case 14: {
                ((Throwable) o).printStackTrace();
                return;
            }
            case 13: {
                return;
            }
            case 11: {
                return;
            }
            case 10: {
                return;
            }
            case 9: {
                // Only status 1 sets the flag. Other statuses leave any earlier value unchanged.
                VCProto.NewUserRewardResponse response = (VCProto.NewUserRewardResponse) o;
                if (response.status == 1) {
                    PreferenceStore.getInstance().putBoolean("can_get_free_coins", true);
                }
                return;
            }
            case 7: {
                return;
            }
            case 6: {
                return;
            }
            case 5: {
                // A null list is handled like an empty one: the upgrade is marked finished and
                // nothing is mapped.
                List list = (List) o;
                if (list != null && !list.isEmpty()) {
                    RxObservableSource source = Observable.fromValue(list);
                    ApiResultTransform transform = new ApiResultTransform(4);
                    ObservableMap mapped = new ObservableMap<>(source, transform);
                    ActionFunction action = new ActionFunction(0);
                    // Mapping runs on the tertiary scheduler, and results are consumed on the main
                    // thread.
                    new ObservableMap<>(mapped, action)
                            .subscribeOn(LazyHolders.tertiary)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SyncConsumer(6), new ErrorLogConsumer(4), DefaultActions.empty);
                    // The ready flag is cleared in both branches, right after the chain is
                    // subscribed, not when it finishes.
                    FriendsState.ready = false;
                } else {
                    EventReporter.trackEvent("event_finish_friend_data_update", EventReporter.baseParams());
                    PreferenceStore.getInstance().putBoolean("has_processed_relation_upgrade", true);
                    FriendsState.ready = false;
                }
                return;
            }
            case 4: {
                return;
            }
            case 3: {
                return;
            }
            case 2: {
                return;
            }
            case 1: {
                return;
            }
        }
    }

    @Override
    public void onFailure(Exception exception) {
    }

    /**
     * Expects a ClosableResource and destroys it.
     */
    @Override
    public void release(Object object) {
        ((ClosableResource) object).destroy();
    }

    @Override
    public void onCompleted(boolean enabled) {
        switch (this.type) {
            case 25:
                if (enabled) {
                    // The flag is set before the rules load, so it stays true even if parsing
                    // fails below.
                    DeprecatedEventsCache.enabled = true;
                    synchronized (DeprecatedEventsCache.lock) {
                        try {
                            FacebookAppSettings settings = FacebookSettingsRepository.querySettings(FacebookSdk.b(), false);
                            if (settings != null) {
                                String rules = settings.eventRulesJson;
                                if (rules != null && rules.length() > 0) {
                                    JSONObject object = new JSONObject(rules);
                                    // Only the param filters are cleared before reloading. A parse
                                    // error partway through keeps the filters added so far.
                                    DeprecatedEventsCache.paramFilters.clear();
                                    Iterator<String> iterator = object.keys();
                                    while (iterator.hasNext()) {
                                        String eventName = iterator.next();
                                        JSONObject eventRules = object.getJSONObject(eventName);
                                        if (eventRules != null) {
                                            // A fully deprecated event gets no param filter.
                                            if (eventRules.optBoolean("is_deprecated_event")) {
                                                DeprecatedEventsCache.deprecatedEvents.add(eventName);
                                                continue;
                                            }
                                            JSONArray array = eventRules.optJSONArray("deprecated_param");
                                            // An event without a deprecated_param array still gets
                                            // a filter, with an empty param list.
                                            DeprecatedEventsCache.ParamFilter filter = new DeprecatedEventsCache.ParamFilter(eventName, new ArrayList<>());
                                            if (array != null) {
                                                filter.params = DeprecatedParamParser.parse(array);
                                            }
                                            DeprecatedEventsCache.paramFilters.add(filter);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Malformed settings are ignored.
                        }
                    }
                }
                return;
            default:
                scheduleIfEnabled(enabled);
                return;
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.type) {
            default: {
                // Collects the prefabs whose icon or animation file is not available locally.
                ArrayList list = new ArrayList<>();
                Iterator iterator = GiftPrefabs.prefabs.keySet().iterator();
                while (iterator.hasNext()) {
                    VCProto.VPBProp prop = (VCProto.VPBProp) GiftPrefabs.prefabs.getOrDefault((String) iterator.next(), null);
                    String iconPath = GiftPrefabs.getLocalPath(prop.iconUrl);
                    String animatePath = GiftPrefabs.getLocalPath(prop.animateUrl);
                    if (!TextUtils.isEmpty(iconPath) && FileUtils.exists(iconPath)
                            && !TextUtils.isEmpty(animatePath) && FileUtils.exists(animatePath)) {
                        continue;
                    }
                    list.add(prop);
                }
                list.size();
                emitter.onNext(list);
                emitter.onComplete();
                return;
            }
            case 12: {
                // Emits a single placeholder value and never completes.
                Object value = new Object();
                emitter.onNext(value);
                return;
            }
        }
    }

    @Override
    public boolean test(Object object) {
        switch (this.type) {
            case 8:
                return object != null;
            default:
                // Expects a BlockedUserItem and keeps it only when its user is not blocked.
                return !ApiHelper.isBlocked(((BlockedUserItem) object).userId);
        }
    }

    @Override
    public Object apply(Object object) {
        switch (this.type) {
            case 0: {
                File file = (File) object;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Reads only the image header, so no pixel memory is allocated.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                int outHeight = options.outHeight;
                int outWidth = options.outWidth;
                // Ratio is height over width. For example, 1080 tall by 720 wide gives 1.5.
                return new ImageRatioHelper.SizedFile(file, outHeight * 1.0F / outWidth);
            }
            case 1:
                return ApiHelper.filterBlockedFriends((VeegoProto.GetAllFriendsListResponse) object);
            default: {
                co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) object;
                if (thread != null) {
                    // First member of the thread that is not the current user.
                    Iterator<User> iterator = thread.getUsers().iterator();
                    User user;
                    // Skips members whose entity id equals the current user id. If every member is
                    // the current user, user ends null and no message is added.
                    do {
                        if (!iterator.hasNext()) {
                            user = null;
                            break;
                        }
                        user = iterator.next();
                    } while (TextUtils.equals(user.getEntityID(), SessionManager.getCurrentJid()));
                    if (user != null) {
                        Message message = FriendMessageFactory.create(user);
                        thread.addMessage(message);
                        ChatEvent event = ChatEvent.messageAdded(message.getThread(), message);
                        // The new message is published on the event bus after it is added to the
                        // thread.
                        EventBus.getInstance().source().onNext(event);
                    }
                    return thread;
                }
                return thread;
            }
        }
    }
}
