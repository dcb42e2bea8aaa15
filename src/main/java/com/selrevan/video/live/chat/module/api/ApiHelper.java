/*
 * Static helpers that put the app's remote API and local user, block and friend stores behind
 * callback-style calls. Each method builds an RxJava Observable, Completable or Single from the
 * StringUtils accessors or from ApiProvider with a RequestParams map. It then hands the result to
 * an ApiCallback as onSuccess or onFail. Many methods go through handleObservable or
 * handleCompletable, while others repeat the same io-then-main-thread chain inline, some with a
 * lifecycle transformer and some without. Block, unblock and logout also reset local stores, and
 * blocking or unblocking sends local broadcasts. Methods that return a Disposable let the caller
 * cancel the request.
 */
package com.selrevan.video.live.chat.module.api;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import app.chat.messages.ChatManager;
import app.config2.ServerConfig;
import app.friends.FriendsJidStore;
import app.friends.VideoHistoryStore;
import app.session.SessionManager;
import config.RemoteConfigManager;
import co.weldania.core.dao.User;
import co.weldania.core.types.AnchorVideoInfo;
import co.weldania.core.types.WorkReport;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.model.AnchorListInfo;
import com.selrevan.video.live.chat.model.DeviceInfoCache;
import com.selrevan.video.live.chat.model.FollowListInfo;
import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.model.VipUser;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.module.live.adapter.BillingErrorFactory;
import com.selrevan.video.live.chat.module.messages.FriendsListData;
import com.selrevan.video.live.chat.module.notify.NotifyManager2;
import com.selrevan.video.live.chat.module.spot.SpotUserStore;
import com.selrevan.video.live.chat.module.spot.SpotUsersCallback;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.LocaleSetter;

import actions.ActionCodes;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import models.AnchorFilter;
import models.AnchorInfo;
import app.upload.AvatarUploadResponse;
import models.FollowPage;
import models.LoginParams;
import models.FollowCount;
import models.PaidUser;
import models.ProfileItem;
import prefs.PreferenceStore;
import io.reactivex.internal.operators.observable.ObservableFromIterable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;
import io.reactivex.internal.operators.observable.ObservableMap;
import runtime.internal.RxUtils;
import runtime.internal.StringUtils;
import friends2.FriendManager;
import app.upload.UploadProgressCallback;
import user.identity.UserIdHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.trello.rxlifecycle3.LifecycleTransformer;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no state of its own; every member is static and any shared state lives in the singletons
 * it touches.
 */
public class ApiHelper {

  /**
   * Wraps the caller's callback so that a completed block first reaches the caller and is then
   * followed by a block-list reload into SpotUserStore, a video-history refresh and two local
   * broadcasts carrying the jid. A failure is only forwarded.
   */
  public static void blockUser(LifecycleTransformer chatThread, String jid, ApiCallback<Void> callback) {
    Completable completable = StringUtils.blocking().blockUser(jid);
    ApiCallback<Void> ApiCallback = new ApiCallback<Void>() {
      @Override
      public void onSuccess(Void data) {
        if (null != callback) {
          callback.onSuccess(data);
        }
        SpotUserStore spotUserStore = SpotUserStore.getInstance();
        // Throws NullPointerException here if the store singleton is missing, so neither the
        // block-list reload nor the broadcasts run in that case.
        Objects.requireNonNull(spotUserStore);
        // The raw cast lets SpotUsersCallback receive the List<User> that requestBlockList
        // delivers. No lifecycle transformer is given, so this reload is not bound to the caller's
        // screen.
        ApiHelper.requestBlockList(null, (ApiCallback) new SpotUsersCallback(spotUserStore));
        VideoHistoryStore.getInstance().refresh();
        // Both intents carry the blocked jid under the "jid" extra. They go through
        // LocalBroadcastManager, so only receivers registered in this process see them.
        Intent refresh = new Intent("com.selrevan.video.live.chat.ACTION_DELETE_CONVERSATION");
        refresh.putExtra("jid", jid);
        LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(refresh);
        Intent refresh2 = new Intent("com.selrevan.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY");
        refresh2.putExtra("jid", jid);
        LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(refresh2);
      }

      @Override
      public void onFail(String message) {
        if (null != callback) {
          callback.onFail(message);
        }
      }
    };
    // handleCompletable turns completion into onSuccess(null) on the wrapper above, which is what
    // starts the refresh work.
    handleCompletable(chatThread, completable, ApiCallback);
  }

  /**
   * Sends the push-disable request and reports its completion or error through handleCompletable.
   */
  public static void disablePush(LifecycleTransformer chatThread, ApiCallback<Void> callback) {
    Completable completable = StringUtils.api().disEnablePush();
    handleCompletable(chatThread, completable, callback);
  }

  /**
   * Emits one UserIdHolder per anchor whose jid is non-empty, delivering each to
   * callback.onSuccess on the main thread as it is produced. For anchors with jids "a", "" and
   * "b", the callback runs twice. The returned observer is the handle that cancels the rest.
   */
  public static Disposable fetchUserOneByOne(List<AnchorInfo> list, ApiCallback<UserIdHolder> callback) {
    // Rejects a null list up front with the same message RxJava uses for a null source, before
    // anything is subscribed.
    if (list == null) {
      throw new NullPointerException("source is null");
    }
    //获取数据
    ObservableFromIterable<AnchorInfo> flowable = new ObservableFromIterable<>(list);
    //再做异步转换
    Function<AnchorInfo, UserIdHolder> monitorRun = new Function<AnchorInfo, UserIdHolder>() {
      @Override
      public UserIdHolder apply(AnchorInfo item) throws Exception {
        String jid = item.jid;
        UserIdHolder userIdHolder = null;
        if (!TextUtils.isEmpty(jid)) {
          StringUtils.core().loadUserFromJid(jid);
          userIdHolder = new UserIdHolder(jid);
        }
        return userIdHolder;
      }
    };
    //异步线程池
    Observable flowable_1 = new ObservableMap<>(flowable.filter(item -> !TextUtils.isEmpty(item.jid)), monitorRun).subscribeOn(Schedulers.io());
    // Moves delivery to the main thread, so onNext and the callback run there.
    flowable_1 = flowable_1.observeOn(AndroidSchedulers.mainThread());
    DisposableObserver<UserIdHolder> observable = new DisposableObserver<UserIdHolder>() {
      // An error ends the stream here and nothing is passed to the callback's onFail.
      @Override
      public void onComplete() {
      }

      @Override
      public void onError(Throwable e) {
        e.getMessage();
      }

      @Override
      public void onNext(UserIdHolder UserId) {
        String username = UserId.entityId;
        if (null != callback) {
          callback.onSuccess(UserId);
        }
      }
    };
    // Subscribing starts the work at once; the same observer is returned so disposing it stops
    // later items.
    flowable_1.subscribe(observable);
    return observable;
  }

  /**
   * isCancel true selects the unfollow call and false the follow call, both for the same jid.
   */
  private static Completable getFollowCompletable(boolean isCancel, String followJid) {
    return isCancel ? StringUtils.api().unFollowSomeone(followJid)
        : StringUtils.api().followSomeone(followJid);
  }

  /**
   * isFollowingList true selects the list of accounts being followed and false selects the
   * followers; last and size are passed through unchanged.
   */
  private static Observable<FollowPage> getFollowListObservable(boolean isFollowingList, int last, int size) {
    return isFollowingList ? StringUtils.api().getFollowingList(last, size)
        : StringUtils.api().getFollowerList(last, size);
  }

  /**
   * Emits at most one video. The user is loaded inside flatMap on the subscribing thread, and a
   * null user, null profile or null video each give an empty Observable instead of an error.
   */
  public static Observable<AnchorVideoInfo> getPublicVideo(String coverJid) {
    return Observable.just(coverJid)
        .flatMap(new Function<String, ObservableSource<AnchorVideoInfo>>() {
          @Override
          public ObservableSource<AnchorVideoInfo> apply(String jid) throws Exception {
            User user = StringUtils.core().loadUserFromJid(jid);
            if (user != null) {
              UserProfile userProfile = UserProfile.convert(user);
              if (userProfile != null) {
                AnchorVideoInfo anchorVideo = userProfile.getVideo();
                if (anchorVideo != null) {
                  return Observable.just(anchorVideo);
                }
              }
            }
            return Observable.empty();
          }
        });
  }

  /**
   * Shared funnel for Completables: completion becomes onSuccess(null) and an error becomes onFail
   * with its message. A null callback silently drops both.
   */
  public static void handleCompletable(LifecycleTransformer chatThread, Completable completable, final ApiCallback<Void> callback) {
    //流程有结果时调用
    Action onComplete = new Action() {
      @Override
      public void run() throws Exception {
        if (null != callback) {
          callback.onSuccess(null);
        }
      }
    };
    //流程出错时调用
    final Consumer<Throwable> onError = new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        throwable.getMessage();
        if (null != callback) {
          // String.valueOf turns a null message into the text "null", so onFail always receives a
          // non-null string.
          callback.onFail(String.valueOf(throwable.getMessage()));
        }
      }
    };
    // Without a transformer the subscription is left to RxUtils.subscribeCompletable. With one,
    // the chain below sets io and main-thread scheduling explicitly.
    if (null == chatThread) {
      RxUtils.subscribeCompletable(completable, onComplete, onError);
    } else {
      // compose comes after observeOn, so the lifecycle transformer cuts delivery on the main
      // thread. onTerminateDetach drops the references to the callbacks once the Completable ends
      // or is disposed.
      completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(chatThread).onTerminateDetach().subscribe(onComplete, onError);
    }
  }

  /**
   * Turns one follow page into a list of UserIdHolder and writes the page's last value back into
   * last[0]. The one-element array works as an out parameter across calls.
   */
  private static void handleFollowAnchors(Observable<FollowPage> followPage, LifecycleTransformer chatThread, final int[] last, final ApiCallback<List<UserIdHolder>> callback) {

    Function<FollowPage, List<UserIdHolder>> map = new Function<FollowPage, List<UserIdHolder>>() {
      @Override
      public List<UserIdHolder> apply(FollowPage followPage) throws Exception {

        // Example: a caller passes {0}, the server page has last 20, and after this map last[0] is
        // 20, so the next requestFollowingAnchors call starts from 20. The write happens in the
        // map, before the callback runs.
        last[0] = followPage.last;
        List<FollowPage.FollowItem> list1 = followPage.list;
        List<UserIdHolder> list = new ArrayList<>();
        for (FollowPage.FollowItem item : list1) {
          String jid = item.jid;
          // Each item becomes a holder whatever loadUserFromJid returns; unlike handleFollowList
          // there is no null check here.
          User user = StringUtils.core().loadUserFromJid(jid);
          UserIdHolder userIdHolder = new UserIdHolder(user);
          list.add(userIdHolder);
        }
        return list;
      }
    };
    handleObservable(new ObservableMap<>(followPage, map), chatThread, callback);
  }

  /**
   * Turns one follow page into FollowListInfo, keeping each loaded user together with the item's
   * level as a VipUser.
   */
  private static void handleFollowList(Observable<FollowPage> followPage, LifecycleTransformer chatThread, final ApiCallback<FollowListInfo> callback) {
    Function<FollowPage, FollowListInfo> map = new Function<FollowPage, FollowListInfo>() {
      @Override
      public FollowListInfo apply(FollowPage followPage) throws Exception {

        List<FollowPage.FollowItem> list1 = followPage.list;
        List<VipUser> list = new ArrayList<>();
        for (FollowPage.FollowItem item : list1) {
          String jid = item.jid;
          User user = StringUtils.core().loadUserFromJid(jid);
          // Items whose user cannot be loaded are skipped. A page of 5 items with one missing user
          // therefore yields 4 entries, while last and hasMore still come unchanged from the
          // server page.
          if (user != null) {
            VipUser data = new VipUser(user, item.level);
            list.add(data);
          }
        }
        FollowListInfo data = new FollowListInfo(followPage.last, followPage.hasMore, list);

        return data;
      }
    };
    handleObservable(new ObservableMap<>(followPage, map), chatThread, callback);
  }

  /**
   * Generic funnel for Observables: each emitted value goes to onSuccess, a null value to
   * onFail("data = null") and an error to onFail with its message text. Scheduling and lifecycle
   * binding are left to RxUtils.bindObservable.
   */
  public static <T> void handleObservable(Observable<T> observable, LifecycleTransformer chatThread, final ApiCallback<T> callback) {

    RxUtils.bindObservable(observable, chatThread, new Consumer<T>() {
      @Override
      public void accept(T data) throws Exception {
        if (null != callback) {
          if (null != data)
            callback.onSuccess(data);
          else
            callback.onFail("data = null");
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        throwable.getMessage();
        if (null != callback) {
          callback.onFail(String.valueOf(throwable.getMessage()));
        }
      }
    });
  }

  /**
   * Synchronous lookup in the blocking store. filterBlockedFriends calls it once per friend card.
   */
  public static boolean isBlocked(String jid) {
    boolean isBlocked = StringUtils.blocking().isBlocked(jid);
    return isBlocked;
  }

  //IM服务器登陆
  public static void loginXMPP(LifecycleTransformer chatThread, String username, String pwd, final ApiCallback<Void> callback) {
    LoginParams loginParams = new LoginParams();
    loginParams.type = LoginParams.AuthType.Username;
    // Splits at the first "@". For "user1@host1", the username becomes "user1" and the domain
    // "host1".
    if (username.contains("@")) {
      String name = username.substring(0, username.indexOf("@"));
      String domain = username.substring(username.indexOf("@") + 1);
      loginParams.username = name;
      loginParams.domain = domain;
      // 按域名查找服务器地址，未配置时直接使用域名
      String server = domain;
      // The server starts as the domain and is replaced only when the remote config's domainMap
      // has an entry for it. When config is present, domainMap itself must be non-null.
      ServerConfig serverConfig = RemoteConfigManager.getInstance().config;
      if (serverConfig != null) {
        Map<String, String> domainMap = serverConfig.domainMap;
        if (domainMap.containsKey(server)) {
          server = domainMap.get(server);
        }
      }
      loginParams.server = server;
      // 按域名查找端口，未配置时使用默认端口 5222
      ServerConfig portConfig = RemoteConfigManager.getInstance().config;
      Map<String, Integer> portMap;
      Integer configuredPort;
      int port;
      // The assignments inside the condition read portMap and the boxed port in one pass. The null
      // check on configuredPort keeps unboxing from throwing. A domain with no entry, or an entry
      // mapped to null, falls back to 5222.
      if (portConfig != null && (portMap = portConfig.portMap).containsKey(domain)
          && (configuredPort = portMap.get(domain)) != null) {
        port = configuredPort;
      } else {
        port = 5222;
      }
      loginParams.port = port;
    } else {
      loginParams.username = username;
    }
    loginParams.password = pwd;
    // authenticate only builds the Completable; the login runs once handleCompletable subscribes
    // to it.
    final Completable completable = StringUtils.auth().authenticate(loginParams);
    handleCompletable(chatThread, completable, callback);
  }

  /**
   * Starts the logout and then, right away and not after the logout completes, clears local friend
   * state and cancels all notifications.
   */
  public static void logoutXMPP(LifecycleTransformer chatThread, final ApiCallback<Void> callback) {
    try {
      final Completable completable = StringUtils.auth().logout();
      handleCompletable(chatThread, completable, callback);
    } catch (Exception e) {
      Log.w("LoginHelper", "logoutXMPP Exception " + (TextUtils.isEmpty(e.getMessage()) ? "null" : e.getMessage()));
      if (callback != null) {
        callback.onSuccess(null);
      }
    }
    // Empties the stored friend-relationship preference whatever the logout outcome.
    PreferenceStore.getInstance().putString("friend_relationship", "");

    FriendsJidStore friendsJidStore = FriendsJidStore.getInstance();
    // Disposes any subscription the friends store still holds, then clears the field and the
    // loading flag so no load appears in progress.
    LambdaObserver subscription = friendsJidStore.subscription;
    if (subscription != null) {
      DisposableHelper.dispose(subscription);
    }
    friendsJidStore.subscription = null;
    friendsJidStore.loading.set(false);
    // Drops the static reference to the store whose fields were just reset, and detaches
    // FriendManager from its store.
    FriendsJidStore.instance = null;
    FriendManager.getInstance().store = null;

    NotifyManager2.cancelAll();
  }

  /**
   * Emits the converted profile for the jid, or completes empty when no user is loaded. The lookup
   * runs on whichever thread subscribes.
   */
  public static Observable<UserProfile> queryUser(final String jid) {
    return Observable.just(jid)
        .flatMap(new Function<String, ObservableSource<UserProfile>>() {
          @Override
          public ObservableSource<UserProfile> apply(String jid) throws Exception {
            User user1 = StringUtils.core().loadUserFromJid(jid);
            if (user1 != null) {
              UserProfile profile = UserProfile.convert(user1);
              return Observable.just(profile);
            }
            return Observable.empty();
          }
        });
  }

  //请求活动
  @SuppressLint("CheckResult")
  public static void requestActivity(LifecycleTransformer chatThread, final ApiCallback<VCProto.ActivityResponse> callback) {
    Observable<VCProto.ActivityResponse> requestActivity = ApiProvider.requestActivity();
    requestActivity = requestActivity.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    if (null != chatThread) {
      requestActivity = requestActivity.compose(chatThread);
    }
    requestActivity
        .subscribe(new Consumer<VCProto.ActivityResponse>() {
          @Override
          public void accept(VCProto.ActivityResponse activityResponse) throws Exception {
            if (null != callback) {
              callback.onSuccess(activityResponse);
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable database) throws Exception {
            if (null != callback) {
              // Failure text here is throwable.toString(), which holds the class name as well as
              // the message, unlike the message-only text in handleCompletable.
              callback.onFail(database.toString());
            }
          }
        }, Functions.EMPTY_ACTION);
  }

  @SuppressLint("CheckResult")
  public static void requestAnchorListHot(LifecycleTransformer chatThread, String language, String pageKey, int pageIndex, int pageSize, final ApiCallback<VCProto.AnchorListHotResponse> callback) {
    RequestParams requestParams = new RequestParams();
    requestParams.put("language", language);
    // pageKey and pageIndex are sent together or not at all. With an empty pageKey, only language
    // and pageSize are sent and pageIndex is ignored.
    if (!TextUtils.isEmpty(pageKey)) {
      requestParams.put("pageKey", pageKey);
      requestParams.put("pageIndex", pageIndex);
    }
    requestParams.put("pageSize", pageSize);
    ApiProvider.requestAnchorListHot(requestParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(chatThread)
        .subscribe(new Consumer<VCProto.AnchorListHotResponse>() {
          @Override
          public void accept(VCProto.AnchorListHotResponse anchorListResponse) throws Exception {
            int status = anchorListResponse.status;
            callback.onSuccess(anchorListResponse);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable database) throws Exception {
            callback.onFail(database.toString());
          }
        }, Functions.EMPTY_ACTION);
  }

  @SuppressLint("CheckResult")
  public static void requestAnchorListNew(LifecycleTransformer chatThread, String language, String pageKey, int pageIndex, int pageSize, final ApiCallback<VCProto.AnchorListNewResponse> callback) {
    RequestParams requestParams = new RequestParams();
    requestParams.put("language", language);
    if (!TextUtils.isEmpty(pageKey)) {
      requestParams.put("pageKey", pageKey);
      requestParams.put("pageIndex", pageIndex);
    }
    requestParams.put("pageSize", pageSize);
    ApiProvider.requestAnchorListNew(requestParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(chatThread)
        .subscribe(new Consumer<VCProto.AnchorListNewResponse>() {
          @Override
          public void accept(VCProto.AnchorListNewResponse anchorListResponse) throws Exception {
            callback.onSuccess(anchorListResponse);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable database) throws Exception {
            callback.onFail(database.toString());
          }
        }, Functions.EMPTY_ACTION);
  }

  /**
   * Fetches anchor status for the given jids and hands the list to fn. Only a success consumer is
   * passed, so errors are handled by whatever RxUtils.bindObservable does.
   */
  public static void requestAnchorStatusByJids(LifecycleTransformer<List<AnchorInfo>> chatThread, List<String> jids, final Consumer<List<AnchorInfo>> fn) {
    Observable<List<AnchorInfo>> anchorStatus = StringUtils.api().getAnchorStatus(jids);
    RxUtils.bindObservable(anchorStatus, chatThread, fn);
  }

  /**
   * Fetches auto-greet entries for a language. chatThread must be non-null for compose, and
   * failure reports getMessage(), which may be null.
   */
  public static void requestAutoGreetList(LifecycleTransformer chatThread, String lang, final ApiCallback<VCProto.UserAutoGreetResponse> callback) {
    ApiProvider.requestUserAutoGreet(lang)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(chatThread)
        .subscribe(new Consumer<VCProto.UserAutoGreetResponse>() {
          @Override
          public void accept(VCProto.UserAutoGreetResponse response) throws Exception {
            if (null != callback) {
              callback.onSuccess(response);
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable database) throws Exception {
            if (null != callback) {
              callback.onFail(database.getMessage());
            }
          }
        }, Functions.EMPTY_ACTION);
  }

  /**
   * Block and unblock call this with a null transformer to reload the block list into
   * SpotUserStore.
   */
  public static void requestBlockList(LifecycleTransformer tChatThread, ApiCallback<List<User>> callback) {
    handleObservable(StringUtils.blocking().getBlockList(), tChatThread, callback);
  }

  /**
   * Sends the new video chat price. chatThread and callback must be non-null.
   */
  public static void requestChangeGoddessVideoChatPrice(LifecycleTransformer chatThread, int videoChatPrice, final ApiCallback<VeegoProto.ChangeGoddessVideoChatPriceResponse> callback) {
    RequestParams requestParams = new RequestParams();
    requestParams.put("videoChatPrice", videoChatPrice);
    ApiProvider.requestChangeGoddessVideoChatPrice(requestParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(chatThread)
        .subscribe(new Consumer<VeegoProto.ChangeGoddessVideoChatPriceResponse>() {
          @Override
          public void accept(VeegoProto.ChangeGoddessVideoChatPriceResponse changeGoddessVideoChatPriceResponse) throws Exception {
            callback.onSuccess(changeGoddessVideoChatPriceResponse);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable database) throws Exception {
            callback.onFail(database.toString());
          }
        }, Functions.EMPTY_ACTION);
  }

  /**
   * An empty jid makes requestUser take the StringUtils.currentUser() branch instead of a lookup
   * by jid.
   */
  public static void requestCurrentUser(LifecycleTransformer chatThread, ApiCallback<User> callback) {
    requestUser(chatThread, "", callback);
  }

  /**
   * Passes the session's jid, so requestUser goes through loadUserFromJid instead of
   * StringUtils.currentUser().
   */
  public static void requestCurrentUserFromServer(LifecycleTransformer chatThread, ApiCallback<User> callback) {
    requestUser(chatThread, SessionManager.getCurrentJid(), callback);
  }

  /**
   * Sends all target jids as one array under "targetJid". The request is not lifecycle-bound and
   * no Disposable is returned; callback must be non-null.
   */
  public static void requestDeleteFriends(String[] targetJids, final ApiCallback<VeegoProto.UnFriendResponse> callback) {
    RequestParams requestParams = new RequestParams();
    requestParams.put("targetJid", targetJids);
    ApiProvider.unFriendRequest(requestParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<VeegoProto.UnFriendResponse>() {
          @Override
          public void accept(VeegoProto.UnFriendResponse response) throws Exception {
            callback.onSuccess(response);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable database) throws Exception {
            callback.onFail(database.toString());
          }
        }, Functions.EMPTY_ACTION);
  }

  /**
   * Follows or unfollows followJid, depending on isCancel.
   */
  public static void requestFollow(boolean isCancel, LifecycleTransformer tChatThread, String followJid, ApiCallback<Void> callback) {
    Completable completable = getFollowCompletable(isCancel, followJid);
    handleCompletable(tChatThread, completable, callback);
  }

  /**
   * Two-step chain: it fetches a page of followed accounts, then fetches anchor status for the
   * page's jids. The result object is shared by both steps and filled in stages.
   */
  public static void requestFollowAnchorJids(LifecycleTransformer chatThread, int last, int size, final ApiCallback<AnchorListInfo> callback) {
    final AnchorListInfo result = new AnchorListInfo();
    Observable<FollowPage> followList = getFollowListObservable(true, last, size);
    new ObservableMap<>(followList, new Function<FollowPage, List<String>>() {
          @Override
          public List<String> apply(FollowPage page) throws Exception {

            // last and hasMore are stored during the first step. Example: a page with last 40,
            // hasMore true and 3 items gives 3 jids, and the final result carries 40, true and the
            // 3 statuses.
            result.setLast(page.last);
            result.setHasMore(page.hasMore);
            List<String> jids = new ArrayList<>();
            List<FollowPage.FollowItem> list = page.list;
            for (int i = 0; i < list.size(); i++) {
              jids.add(list.get(i).jid);
            }
            return jids;
          }
        }).flatMap(new Function<List<String>, Observable<List<AnchorInfo>>>() {
          @Override
          public Observable<List<AnchorInfo>> apply(List<String> jids) throws Exception {
            // flatMap chains the status request to each page. The subscribeOn below sits after it,
            // so both network calls start on an io thread.
            return StringUtils.api().getAnchorStatus(jids);
          }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(chatThread)
        .subscribe(new Consumer<List<AnchorInfo>>() {
          @Override
          public void accept(List<AnchorInfo> anchorInfoList) throws Exception {
            if (null != callback) {
              if (null != anchorInfoList) {
                result.setList(anchorInfoList);
                callback.onSuccess(result);
              } else {
                // Every failure path reports an empty message, so callers cannot tell a null list
                // from an error.
                callback.onFail("");
              }
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            if (null != callback) {
              callback.onFail("");
            }
          }
        }, Functions.EMPTY_ACTION);
  }

  /**
   * Fetches follow counts through the shared Observable funnel.
   */
  public static void requestFollowCount(LifecycleTransformer chatThread, ApiCallback<FollowCount> callback) {
    Observable<FollowCount> count = StringUtils.api().getFollowCount();
    handleObservable(count, chatThread, callback);
  }

  /**
   * Fetches a page of followers as FollowListInfo.
   */
  public static void requestFollowerList(LifecycleTransformer chatThread, int last, int size, ApiCallback<FollowListInfo> callback) {
    handleFollowList(getFollowListObservable(false, last, size), chatThread, callback);
  }

  /**
   * last is read at last[0] for the request and overwritten with the page's last value before the
   * callback runs, so reusing the same array pages forward.
   */
  public static void requestFollowingAnchors(LifecycleTransformer chatThread, int last[], int size, ApiCallback<List<UserIdHolder>> callback) {
    handleFollowAnchors(getFollowListObservable(true, last[0], size), chatThread, last, callback);

  }

  /**
   * Fetches a page of followed accounts as FollowListInfo.
   */
  public static void requestFollowingList(LifecycleTransformer chatThread, int last, int size, ApiCallback<FollowListInfo> callback) {
    handleFollowList(getFollowListObservable(true, last, size), chatThread, callback);
  }

  //好友添加
  public static Disposable requestFriendHandle(LifecycleTransformer chatThread, String targetJid, boolean accept, String source, String sessionId, final ApiCallback<VeegoProto.HandleFriendResponse> callback) {
    RequestParams requestParams = new RequestParams();
    requestParams.put("targetJid", targetJid);
    requestParams.put("accept", accept);
    requestParams.put("source", source);
    requestParams.put("sessionId", sessionId);
    return ApiProvider.handleFriendRequest(requestParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<VeegoProto.HandleFriendResponse>() {
          @Override
          public void accept(VeegoProto.HandleFriendResponse anchorListResponse) throws Exception {
            callback.onSuccess(anchorListResponse);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable database) throws Exception {
            callback.onFail(database.toString());
          }
        }, Functions.EMPTY_ACTION);
  }

  //好友邀请
  public static Disposable requestFriendInvite(final String targetJid, String source, String sessionId, final ApiCallback<VeegoProto.FriendRequestResponse> callback) {
    RequestParams requestParams = new RequestParams();
    requestParams.put("targetJid", targetJid);
    requestParams.put("source", source);
    requestParams.put("sessionId", sessionId);
    Observable<VeegoProto.FriendRequestResponse> request = ApiProvider.friendInvite(requestParams);
    // onTerminateDetach drops references to the consumers below once the request ends or is
    // disposed.
    Observable<VeegoProto.FriendRequestResponse> pipeline = request.onTerminateDetach();

    return RxUtils.subscribe(pipeline, new Consumer<VeegoProto.FriendRequestResponse>() {
          @Override
          public void accept(VeegoProto.FriendRequestResponse anchorListResponse) throws Exception {
            if (null != callback) {
              callback.onSuccess(anchorListResponse);
            }
            // The message send starts only after callback.onSuccess has run, and it is not tied to
            // the Disposable this method returns.
            Single sendFriends = ChatManager.getInstance().getMessageSender().sendFriends(targetJid);
            // The identity map and the empty consumers mean the send's result and any error are
            // discarded.
            Single sendResult = new SingleMap<>(sendFriends, result -> result).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            sendResult.subscribe(new ConsumerSingleObserver<>(result -> {
            }, throwable -> {
            }));
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable database) throws Exception {
            if (null != callback) {
              callback.onFail(database.toString());
            }
          }
        }
    );
  }

  //好友关系
  public static void requestFriendRelative(LifecycleTransformer chatThread, String targetJid, final ApiCallback<VeegoProto.FriendRelativeResponse> callback, int action) {
    RequestParams requestParams = new RequestParams();
    requestParams.put("targetJid", targetJid);
    requestParams.put("action", action);
    ApiProvider.friendRelativeRequest(requestParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<VeegoProto.FriendRelativeResponse>() {
          @Override
          public void accept(VeegoProto.FriendRelativeResponse anchorListResponse) throws Exception {
            callback.onSuccess(anchorListResponse);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable database) throws Exception {
            callback.onFail(database.toString());
          }
        }, Functions.EMPTY_ACTION);
  }

  /**
   * The friends list response as FriendsListData, with nothing else looked up.
   */
  public static ObservableSource<FriendsListData> toFriendList(VeegoProto.GetAllFriendsListResponse response) {
    FriendsListData friendsListData = new FriendsListData();
    friendsListData.friendsResponse = response;
    // Emits exactly one item, so the flatMap in requestFriendsList yields one FriendsListData per
    // response.
    return Observable.just(friendsListData);
  }

  /**
   * The friends list response as FriendsListData, with the friends' account info looked up when
   * any friend is left.
   */
  public static ObservableSource<FriendsListData> toFriendUsers(VeegoProto.GetAllFriendsListResponse response) {
    FriendsListData friendsListData = new FriendsListData();
    friendsListData.friendsResponse = response;
    RequestParams accountParams = new RequestParams();
    ArrayList<String> jids = new ArrayList<>();
    // A null response or an empty friend array skips the account request and emits the bare
    // holder.
    if (response != null) {
      VeegoProto.VeegoCard[] friends = response.friends;
      if (friends != null && friends.length > 0) {
        for (VeegoProto.VeegoCard card : friends) {
          jids.add(card.jid);
        }
        // Example: three remaining friend cards give a three-element targetJid array, so one
        // account request covers all of them. The same holder is handed to
        // requestAccountServiceInternal.
        accountParams.put("targetJid", jids.toArray(new String[jids.size()]));
        accountParams.put("action", ActionCodes.FETCH_ACCOUNT);
        accountParams.put("type", ActionCodes.ACCOUNT_TYPE);
        return ApiProvider.requestAccountServiceInternal(accountParams, friendsListData);
      }
    }
    return Observable.just(friendsListData);
  }

  /**
   * Fetches one page of friends and drops null, jid-less and blocked cards without looking up
   * accounts. callback::onSuccess throws NullPointerException on this line's chain if callback is
   * null, and chatThread must be non-null for compose.
   */
  public static Disposable requestFriendsList(final LifecycleTransformer chatThread, String pageJid, int pageSize, final ApiCallback<FriendsListData> callback) {
    RequestParams requestParams = new RequestParams();
    requestParams.put("pageJid", pageJid);
    requestParams.put("pageSize", pageSize);

    Observable<VeegoProto.GetAllFriendsListResponse> listResponse = ApiProvider.requestGetAllFriendsList(requestParams);
    // 过滤掉空的和已拉黑的好友
    Function<VeegoProto.GetAllFriendsListResponse, VeegoProto.GetAllFriendsListResponse> filterBlocked = ApiHelper::filterBlockedFriends;
    Function<VeegoProto.GetAllFriendsListResponse, ObservableSource<FriendsListData>> toFriendsListData = ApiHelper::toFriendList;

    // subscribeOn sits last but applies to the subscription, so the network call and the isBlocked
    // lookups in filterBlockedFriends run on io. Delivery is on the main thread.
    Observable<FriendsListData> summary = new ObservableMap<>(listResponse, filterBlocked).compose(chatThread)
        .flatMap(toFriendsListData)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    return summary.subscribe(callback::onSuccess, throwable -> callback.onFail(throwable.toString()), Functions.EMPTY_ACTION);

  }

  /**
   * Same as requestFriendsList, except that friends left after filtering get their account info
   * fetched in one extra request before delivery.
   */
  public static Disposable requestFriendsListWithAccountInfo(final LifecycleTransformer chatThread, String pageJid, int pageSize, final ApiCallback<FriendsListData> callback) {
    RequestParams requestParams = new RequestParams();
    requestParams.put("pageJid", pageJid);
    requestParams.put("pageSize", pageSize);

    Observable<VeegoProto.GetAllFriendsListResponse> listResponse = ApiProvider.requestGetAllFriendsList(requestParams);
    // 过滤掉空的和已拉黑的好友
    Function<VeegoProto.GetAllFriendsListResponse, VeegoProto.GetAllFriendsListResponse> filterBlocked = ApiHelper::filterBlockedFriends;
    // 有好友时再请求好友的账号信息
    Function<VeegoProto.GetAllFriendsListResponse, ObservableSource<FriendsListData>> withAccountInfo = ApiHelper::toFriendUsers;

    Observable<FriendsListData> stage2 = new ObservableMap<>(listResponse, filterBlocked).compose(chatThread)
        .flatMap(withAccountInfo)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    return stage2.subscribe(callback::onSuccess, throwable -> callback.onFail(throwable.toString()), Functions.EMPTY_ACTION);
  }

  /**
   * Requests a page of the goddess list with the same pageKey and pageIndex rule as the anchor
   * lists. It is not lifecycle-bound, and callback must be non-null.
   */
  public static void requestGoddlessList(LifecycleTransformer chatThread, String language, String pageKey, int pageIndex, int pageSize, final ApiCallback<VeegoProto.GetGoddessResponse> callback) {
    RequestParams requestParams = new RequestParams();
    requestParams.put("language", language);
    if (!TextUtils.isEmpty(pageKey)) {
      requestParams.put("pageKey", pageKey);
      requestParams.put("pageIndex", pageIndex);
    }
    requestParams.put("pageSize", pageSize);
    ApiProvider.requestGoddessList(requestParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<VeegoProto.GetGoddessResponse>() {
          @Override
          public void accept(VeegoProto.GetGoddessResponse anchorListResponse) throws Exception {
            anchorListResponse.toString();
            callback.onSuccess(anchorListResponse);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable database) throws Exception {
            database.toString();
            callback.onFail(database.toString());
          }
        }, Functions.EMPTY_ACTION);
  }

  //Msg auto greet
  @SuppressLint("CheckResult")
  public static void requestMsgAutoGreetList(String lang, final ApiCallback<VCProto.MsgAutoGreetListResponse> callback) {
    RequestParams requestParams = new RequestParams();
    requestParams.put("language", lang);
    ApiProvider.requestMsgAutoGreetList(requestParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<VCProto.MsgAutoGreetListResponse>() {
          @Override
          public void accept(VCProto.MsgAutoGreetListResponse anchorListResponse) throws Exception {
            if (null != callback) {
              if (null != anchorListResponse && 1 == anchorListResponse.status) {
                callback.onSuccess(anchorListResponse);
              } else {
                callback.onFail("");
              }
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable database) throws Exception {
            // Errors are passed to BillingErrorFactory.report before the callback hears of them,
            // even when the callback is null.
            BillingErrorFactory.report(database);
            if (null != callback) {
              callback.onFail(database.toString());
            }
          }
        }, Functions.EMPTY_ACTION);
  }

  @SuppressLint("CheckResult")
  public static void requestMsgAutoGreetReply(String jid, String msgType, final ApiCallback<VCProto.MsgAutoGreetReplyResponse> callback) {
    RequestParams requestParams = new RequestParams();
    requestParams.put("msgType", msgType);
    requestParams.put("jid", jid);
    ApiProvider.requestMsgAutoGreetReply(requestParams)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<VCProto.MsgAutoGreetReplyResponse>() {
          @Override
          public void accept(VCProto.MsgAutoGreetReplyResponse anchorListResponse) throws Exception {
            if (null != anchorListResponse && 1 == anchorListResponse.status) {
              callback.onSuccess(anchorListResponse);
            } else {
              callback.onFail("");
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable database) throws Exception {
            BillingErrorFactory.report(database);
            if (null != callback) {
              callback.onFail(database.toString());
            }
          }
        }, Functions.EMPTY_ACTION);
  }

  /**
   * Fetches paid users for the session's jid.
   */
  public static void requestPaidUsers(LifecycleTransformer tChatThread, ApiCallback<List<PaidUser>> callback) {
    Observable<List<PaidUser>> list = StringUtils.api().getPaidUsers(SessionManager.getCurrentJid());
    handleObservable(list, tChatThread, callback);
  }

  //手机号绑定
  public static void requestPhoneBinding(LifecycleTransformer chatThread, final ApiCallback<VCProto.PhoneBindingResponse> callback, String openId, String phoneNo, String token) {
    RequestParams params = RequestParams.create();
    params.put("openId", openId);
    params.put("phone", phoneNo);
    params.put("token", token);
    Observable<VCProto.PhoneBindingResponse> call = ApiProvider.requestPhoneBinding(params);
    call = call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    if (null != chatThread) {
      call = call.compose(chatThread);
    }
    call.subscribe(response -> {
          if (null != callback) {
            callback.onSuccess(response);
          }
        },
        throwable -> {
          if (null != callback) {
            callback.onFail(throwable.toString());
          }
        },
        Functions.EMPTY_ACTION);
  }

  /**
   * Fetches the private videos of the given jid.
   */
  public static void requestPrivateVideos(String jid, LifecycleTransformer tChatThread, ApiCallback<List<AnchorVideoInfo>> callback) {
    handleObservable(StringUtils.api().getAnchorVideo(jid), tChatThread, callback);
  }

  /**
   * Fetches the profile items of the session's jid.
   */
  public static void requestProfileList(LifecycleTransformer tChatThread, ApiCallback<List<ProfileItem>> callback) {
    handleObservable(StringUtils.api().getAnchorHideType(SessionManager.getCurrentJid()), tChatThread, callback);
  }

  /**
   * Fetches a game token and a game server address and delivers them together as Pair(token,
   * server). chatThread and callback must be non-null.
   */
  public static void requestStartGameInfo(LifecycleTransformer chatThread, final ApiCallback<Pair<String, String>> callback, String gameId) {
    //Game Server
    Observable<VCProto.GameTokenResponse> token = ApiProvider.requestGameToken(null);
    // Keeps only the token string from the token response.
    ObservableMap summary = new ObservableMap<>(token, new Function<VCProto.GameTokenResponse, String>() {
      @Override
      public String apply(VCProto.GameTokenResponse resp) throws Exception {
        return resp.gameToken;
      }
    });

    Observable<String> call = ApiProvider.requestGameServer(gameId);
    Function<Throwable, ObservableSource<? extends String>> function = new Function<Throwable, ObservableSource<? extends String>>() {
      @Override
      public ObservableSource<? extends String> apply(Throwable throwable) throws Exception {
        return ApiProvider.requestGameServerForceUpdate(gameId);
      }
    };
    // Any error from the normal server lookup switches to the force-update lookup. An error from
    // that second request reaches onFail.
    Observable<String> stage2 = call.onErrorResumeNext(function);

    // combineLatest emits only after both sources have emitted; if either completes empty, no pair
    // is produced and the callback is never called.
    Observable<Pair<String, String>> pair = Observable.combineLatest(summary, stage2,
        new BiFunction<String, String, Pair<String, String>>() {
          @Override
          public Pair<String, String> apply(String token, String server) throws Exception {
            return new Pair<>(token, server);
          }
        });

    pair.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(chatThread).subscribe(new Consumer<Pair<String, String>>() {
      @Override
      public void accept(Pair<String, String> resp) throws Exception {
        callback.onSuccess(resp);
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable exp) throws Exception {
        callback.onFail(exp.toString());
      }
    }, Functions.EMPTY_ACTION);
  }

  /**
   * An empty nextJid requests the first page of the anchor list.
   */
  public static void requestTotalAnchorJids(LifecycleTransformer chatThread, AnchorFilter anchorFilter, final ApiCallback<List<AnchorInfo>> callback) {
    requestTotalAnchorJids(chatThread, anchorFilter, "", callback);
  }

  /**
   * Looks up a user with optional lifecycle binding: an empty or null jid reads
   * StringUtils.currentUser() and any other jid uses loadUserFromJid.
   */
  public static void requestUser(LifecycleTransformer tChatThread, String jid, ApiCallback<User> callback) {
    Observable<String> jidSource = Observable.just(jid);
    Observable<User> user = new ObservableMap<>(jidSource, new Function<String, User>() {
          @Override
          public User apply(String s) throws Exception {
            User user;
            if (TextUtils.isEmpty(s)) {
              user = StringUtils.currentUser();
            } else {
              user = StringUtils.core().loadUserFromJid(s);
            }
            return user;
          }
        });
    RxUtils.bindObservable(user, tChatThread, new Consumer<User>() {
      @Override
      public void accept(User user) throws Exception {
        Objects.toString(user);
        if (null != callback) {
          // The consumer turns a null user into onFail("user = null"), and an error into its
          // message text.
          if (null != user)
            callback.onSuccess(user);
          else
            callback.onFail("user = null");
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        throwable.getMessage();
        if (null != callback) {
          callback.onFail(String.valueOf(throwable.getMessage()));
        }
      }
    });
  }

  /**
   * Requests the work report for this device id and for the current locale's toString() form.
   */
  public static void requestWorkReport(LifecycleTransformer tChatThread, ApiCallback<List<WorkReport>> callback) {
    String deviceId = DensityUtils.getDeviceId();
    Observable<List<WorkReport>> workReport = StringUtils.api().getWorkReport(deviceId, LocaleSetter.getInstance().getLocale().toString());
    handleObservable(workReport, tChatThread, callback);
  }

  /**
   * Fire-and-forget: completion and errors are both ignored and nothing is returned to cancel.
   */
  public static void sendCallbackReply(String id, String dayOfWeek, boolean status, String message) {
    RxUtils.subscribeCompletable(StringUtils.api().sendCallbackReply(id, dayOfWeek, status, message), () -> {
      }
      , throwable -> {
      });
  }

  /**
   * Mirrors blockUser, but refreshes first and notifies the caller last, and sends only the
   * video-history broadcast, not the conversation delete.
   */
  public static void unblockUser(LifecycleTransformer chatThread, final String jid, ApiCallback<Void> callback) {
    Completable completable = StringUtils.blocking().unblockUser(jid);
    ApiCallback<Void> ApiCallback = new ApiCallback<Void>() {
      @Override
      public void onSuccess(Void data) {
        SpotUserStore spotUserStore = SpotUserStore.getInstance();
        Objects.requireNonNull(spotUserStore);
        ApiHelper.requestBlockList(null, (ApiCallback) new SpotUsersCallback(spotUserStore));
        VideoHistoryStore.getInstance().refresh();
        Intent refresh3 = new Intent("com.selrevan.video.live.chat.ACTION_REFRESH_VIDEO_HISTORY");
        refresh3.putExtra("jid", jid);
        LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(refresh3);

        if (null != callback) {
          callback.onSuccess(data);
        }
      }

      @Override
      public void onFail(String message) {
        if (null != callback) {
          callback.onFail(message);
        }
      }
    };
    handleCompletable(chatThread, completable, ApiCallback);
  }

  /**
   * Builds the update Completable and reports it through handleCompletable.
   */
  public static void updatePrivateVideos(LifecycleTransformer chatThread, List<AnchorVideoInfo> videoInfoList, ApiCallback<Void> callback) {
    Completable completable = updatePrivateVideos(videoInfoList);
    handleCompletable(chatThread, completable, callback);
  }

  /**
   * Saves the profile items for the session's jid.
   */
  public static void updateProfileList(LifecycleTransformer chatThread, List<ProfileItem> items, ApiCallback<Void> callback) {
    String jid = SessionManager.getCurrentJid();
    Completable completable = StringUtils.api().setAnchorHideType(jid, items);
    handleCompletable(chatThread, completable, callback);
  }

  /**
   * The Completable runs only when handleCompletable subscribes, so the device-country write and
   * the push happen then.
   */
  public static void updateUser(LifecycleTransformer tChatThread, ApiCallback<Void> callback) {
    Completable completable = updateUser();
    handleCompletable(tChatThread, completable, callback);
  }

  /**
   * Passes null as the third argument and returns the upload Observable unsubscribed.
   */
  public static Observable<AvatarUploadResponse> uploadFile(File file, UploadProgressCallback params) {
    return StringUtils.upload().uploadFile2(file, params, null);
  }

  /**
   * nextJid is the paging cursor; the list is filtered by anchorFilter and requested for the
   * session's jid.
   */
  public static void requestTotalAnchorJids(LifecycleTransformer chatThread, AnchorFilter anchorFilter, String nextJid, final ApiCallback<List<AnchorInfo>> callback) {
    Observable<List<AnchorInfo>> listObservable = StringUtils.api()
        .getAnchorList(anchorFilter, SessionManager.getCurrentJid(), nextJid);
    handleObservable(listObservable, chatThread, callback);
  }

  /**
   * Returns the update Completable without subscribing or scheduling.
   */
  public static Completable updatePrivateVideos(List<AnchorVideoInfo> videoList) {
    return StringUtils.api().updateAnchorVideo(videoList);
  }

  public static Completable updateUser() {
    // 先写入设备国家，再推送当前用户
    SingleCreate<Object> deviceCountry = new SingleCreate<>(ApiHelper::setDeviceCountry);
    return new SingleFlatMapCompletable<>(deviceCountry, ApiHelper::pushCurrentUser);
  }

  /**
   * Emits a placeholder object even when there is no current user, so pushCurrentUser still runs
   * in that case.
   */
  static void setDeviceCountry(SingleEmitter<Object> emitter) {
    if (StringUtils.currentUser() != null) {
      StringUtils.currentUser().setDeviceCountry(DeviceInfoCache.get().getDeviceCountry());
    }
    emitter.onSuccess(new Object());
  }

  /**
   * The value from setDeviceCountry only signals ordering and is ignored.
   */
  static Completable pushCurrentUser(Object ignored) {
    return StringUtils.core().pushUser();
  }

  /**
   * Null-tolerant success helper using the raw ApiCallback type.
   */
  static void notifySuccess(ApiCallback callback, Object result) {
    if (null != callback) {
      callback.onSuccess(result);
    }
  }

  /**
   * Null-tolerant failure helper that reports error.toString().
   */
  static void notifyFailure(ApiCallback callback, Throwable error) {
    if (null != callback) {
      callback.onFail(error.toString());
    }
  }

  // Drops null cards, cards without a jid and blocked friends from a successful friends list.
  static VeegoProto.GetAllFriendsListResponse filterBlockedFriends(VeegoProto.GetAllFriendsListResponse response) {
    // A null response, or any status other than 1, passes through untouched.
    if (response == null) {
      return response;
    }
    if (response.status != 1) {
      return response;
    }
    VeegoProto.VeegoCard[] friends = response.friends;
    // The card array is replaced in place on the same response object. Example: cards [A with jid
    // "a", null, B with jid "", C blocked] become [A].
    if (friends != null && friends.length != 0) {
      ArrayList<VeegoProto.VeegoCard> cards = new ArrayList<>();
      for (VeegoProto.VeegoCard card : response.friends) {
        if (card != null && !TextUtils.isEmpty(card.jid) && !isBlocked(card.jid)) {
          cards.add(card);
        }
      }
      response.friends = cards.toArray(new VeegoProto.VeegoCard[cards.size()]);
    }
    return response;
  }

  /**
   * Uploads the file and reports the response through handleObservable, with lifecycle binding
   * through chatThread.
   */
  public static void uploadFile(File file, LifecycleTransformer chatThread, ApiCallback<AvatarUploadResponse> callback, UploadProgressCallback extraData) {
    handleObservable(uploadFile(file, extraData), chatThread, callback);
  }

  /**
   * Same lookup as the lifecycle-bound requestUser, but subscribed through RxUtils.subscribe; the
   * caller cancels with the returned Disposable.
   */
  public static Disposable requestUser(String jid, ApiCallback<User> callback) {
    Observable<String> jidSource = Observable.just(jid);
    Observable<User> user = new ObservableMap<>(jidSource, new Function<String, User>() {
          @Override
          public User apply(String s) throws Exception {
            User user;
            if (TextUtils.isEmpty(s)) {
              user = StringUtils.currentUser();
            } else {
              user = StringUtils.core().loadUserFromJid(s);
            }
            return user;
          }
        });
    return RxUtils.subscribe(user, new Consumer<User>() {
      @Override
      public void accept(User user) throws Exception {
        Objects.toString(user);
        if (null != callback) {
          if (null != user)
            callback.onSuccess(user);
          else
            callback.onFail("user = null");
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        throwable.getMessage();
        if (null != callback) {
          callback.onFail(String.valueOf(throwable.getMessage()));
        }
      }
    });
  }

  //msg auto greet
  public static Observable<VCProto.MsgAutoGreetListResponse> requestMsgAutoGreetList(String lang) {
    RequestParams requestParams = new RequestParams();
    requestParams.put("language", lang);
    return ApiProvider.requestMsgAutoGreetList(requestParams);
  }

  @SuppressLint("CheckResult")
  public static Observable<VCProto.MsgAutoGreetReplyResponse> requestMsgAutoGreetReply(String jid, String msgType) {
    RequestParams requestParams = new RequestParams();
    requestParams.put("msgType", msgType);
    requestParams.put("jid", jid);
    return ApiProvider.requestMsgAutoGreetReply(requestParams);
  }

}
