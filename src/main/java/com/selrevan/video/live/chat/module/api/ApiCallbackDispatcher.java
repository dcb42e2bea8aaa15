/*
 * Bundles many small RxJava callbacks into one class that implements Predicate, Consumer,
 * BiFunction, ObservableOnSubscribe and Function, with the type fixed at construction picking
 * which body each callback runs. The consumer prints or drops values, records the new-user reward
 * in preferences, or starts the friend-list update on a background scheduler. The emitter reports
 * gift prefabs that lack local files. The predicate drops nulls or blocked users. The functions
 * measure an image, filter blocked friends, or add an accept-friend message to a chat thread. The
 * two-argument apply ignores type.
 */
package com.selrevan.video.live.chat.module.api;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.module.friends.ActionFunction;
import com.selrevan.video.live.chat.module.friends.FriendActions;
import com.selrevan.video.live.chat.module.friends.FriendsState;
import com.selrevan.video.live.chat.ui.widgets.DetailGiftsView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.functions.BiFunction;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;

import app.analytics.EventReporter;
import app.chat.item.BlockedUserItem;
import events.ChatEvent;
import util.FileUtils;
import gift.GiftPrefabs;
import app.ads.ErrorConsumer;
import io.reactivex.internal.functions.Functions;
import runtime.internal.StringUtils;
import app.chat.callbacks.ChatHelper;
import app.lazy.LazyHolders;
import prefs.PreferenceStore;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.session.SessionManager;

public final class ApiCallbackDispatcher
implements Predicate,
Consumer,
BiFunction,
ObservableOnSubscribe,
Function {
    // Selects which callback body runs.
    public final int type;

    /**
     * The type is not checked against the switches, so a value with no case falls to each method's
     * default branch.
     */
    public ApiCallbackDispatcher(int type) {
        this.type = type;
    }

    // Matches the frame ids "COMM" and "MLLT".
    public boolean evaluate(int version, int id0, int id1, int id2, int id3) {
        // Three ids must match one of the two sequences, and with version 2 the fourth id is not
        // compared, so any value passes there.
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2);
    }

    @Override
    public Object apply(Object first, Object second) throws Exception {
        // The first argument is cast to Integer and the second to an InstalledAppInfo array before
        // both go to paymentChannelParams, so arguments of any other type throw
        // ClassCastException.
        return ApiProvider.paymentChannelParams((Integer) first, (VCProto.InstalledAppInfo[]) second);
    }

    @Override
    public void accept(Object o) {
        // Empty cases drop the value, while any type without a case, such as 0, 8, 12 or 17,
        // reaches default and casts the value to Throwable.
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
                VCProto.NewUserRewardResponse response = (VCProto.NewUserRewardResponse) o;
                // Only status 1 writes the flag, and any other status leaves the stored value as
                // it was rather than clearing it.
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
                List list = (List) o;
                // A null or empty list takes the else branch, which reports completion and stores
                // the processed flag instead of starting a pipeline.
                if (list != null && !list.isEmpty()) {
                    Observable source = Observable.just(list);
                    LoginFriendsMapper transform = new LoginFriendsMapper(4);
                    ObservableMap mapped = new ObservableMap<>(source, transform);
                    ActionFunction action = new ActionFunction(0);
                    // The list is mapped by LoginFriendsMapper(4) and then ActionFunction(0) on
                    // the tertiary scheduler, and results are observed on the main thread, with
                    // ErrorConsumer(6) for items and ErrorConsumer(4) for errors.
                    new ObservableMap<>(mapped, action)
                            .subscribeOn(LazyHolders.tertiary)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ErrorConsumer(6), new ErrorConsumer(4), Functions.EMPTY_ACTION);
                    // The flag is cleared right after subscribing, before the asynchronous work
                    // finishes, and both branches end with ready set to false.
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

    public void onFailure(Exception exception) {
    }
    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (this.type) {
            default: {
                // Collects the prefabs whose icon or animation file is not available locally.
                ArrayList list = new ArrayList<>();
                // This branch runs for every type except 12, including types that have no case of
                // their own.
                Iterator iterator = GiftPrefabs.prefabs.keySet().iterator();
                while (iterator.hasNext()) {
                    VCProto.VPBProp prop = (VCProto.VPBProp) GiftPrefabs.prefabs.getOrDefault((String) iterator.next(), null);
                    String iconPath = GiftPrefabs.getLocalPath(prop.iconUrl);
                    String animatePath = GiftPrefabs.getLocalPath(prop.animateUrl);
                    // A prop is skipped only when both paths are non-empty and both files exist,
                    // so a missing icon or a missing animation alone puts it in the list.
                    if (!TextUtils.isEmpty(iconPath) && FileUtils.exists(iconPath)
                            && !TextUtils.isEmpty(animatePath) && FileUtils.exists(animatePath)) {
                        continue;
                    }
                    list.add(prop);
                }
                list.size();
                // Emits exactly one list, possibly empty, and then completes.
                emitter.onNext(list);
                emitter.onComplete();
                return;
            }
            case 12: {
                // Emits one fresh Object as a signal and does not call onComplete, so the stream
                // stays open.
                Object value = new Object();
                emitter.onNext(value);
                return;
            }
        }
    }

    @Override
    public boolean test(Object object) {
        switch (this.type) {
            // Type 8 only drops nulls, while every other type casts to BlockedUserItem and keeps
            // the items whose userId isBlocked returns false for.
            case 8:
                return object != null;
            default:
                return !ApiHelper.isBlocked(((BlockedUserItem) object).userId);
        }
    }

    @Override
    public Object apply(Object object) {
        switch (this.type) {
            case 0: {
                File file = (File) object;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeFile reads only the image header and fills
                // outWidth and outHeight without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                int outHeight = options.outHeight;
                int outWidth = options.outWidth;
                // The ratio is height over width as a float, so an image 400 wide and 800 high
                // gives 2.0, and a width of 0 gives Infinity or NaN by float division.
                return new ChatHelper.ImageFile(file, outHeight * 1.0F / outWidth);
            }
            case 1:
                return ApiHelper.filterBlockedFriends((VeegoProto.GetAllFriendsListResponse) object);
            default: {
                // Any type other than 0 and 1 lands here.
                co.weldania.core.dao.Thread thread = (co.weldania.core.dao.Thread) object;
                if (thread != null) {
                    // First member of the thread that is not the current user.
                    Iterator<User> iterator = thread.getUsers().iterator();
                    User user;
                    // The loop skips users whose entity id equals the current jid, so if the set
                    // is empty or every user matches, user ends as null and no message is added.
                    do {
                        if (!iterator.hasNext()) {
                            user = null;
                            break;
                        }
                        user = iterator.next();
                    } while (TextUtils.equals(user.getEntityID(), SessionManager.getCurrentJid()));
                    if (user != null) {
                        Message message = FriendActions.createAcceptFriendMessage(user);
                        thread.addMessage(message);
                        ChatEvent event = ChatEvent.messageAdded(message.getThread(), message);
                        // The message is added to the thread before the event is published, so
                        // listeners find it already in the thread.
                        StringUtils.events().source().onNext(event);
                    }
                    // The same thread is returned whether or not a message was added, and a null
                    // thread passes through as null.
                    return thread;
                }
                return thread;
            }
        }
    }
}
