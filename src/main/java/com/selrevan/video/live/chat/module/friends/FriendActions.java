/*
 * Static entry points for friend actions: sending a request, accepting one, fetching a friend's
 * info, building the local message shown after an accept, and pruning a per-user list of
 * unconfirmed requests kept in preferences. The request methods track an analytics event before
 * starting the network call, and acceptFriendRequest wraps the caller's callback in
 * AcceptFriendCallback, which calls loadFriendInfo and removeUnconfirmedRequest here once the
 * server confirms.
 */
package com.selrevan.video.live.chat.module.friends;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import params.EventParams;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.billing.ui.ralnoza.RalnoZaActionHandler;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.analytics.EventReporter;
import app.billing.CrashCallback;
import app.chat.messages.ChatManager;
import app.chat.messages.MessageSender;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.disposables.Disposable;
import prefs.PreferenceStore;
import io.reactivex.Single;
import app.lazy.LazyHolders;
import app.session.SessionManager;
import io.reactivex.internal.operators.single.SingleMap;
import org.joda.time.DateTime;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FriendActions {

  public static Disposable addFriend(
      String source, String targetJid, String reason, String from, ApiCallback callback) {
    // The send-request event is reported before the call starts, with empty strings and false
    // flags for the fields this entry point does not receive.
    EventReporter.reportSendAddFriendRequest(source, targetJid, "", "", "", "", false, false);
    // The request runs on LazyHolders.tertiary and results arrive on the main thread. The returned
    // Disposable lets the caller cancel.
    return ApiProvider.requestAddFriend(targetJid, from, reason)
        .subscribeOn(LazyHolders.tertiary)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new RalnoZaActionHandler(1, source, targetJid, callback),
            new AddFriendErrorConsumer(source, targetJid, callback),
            Functions.EMPTY_ACTION);
  }

  /**
   * CheckResult is suppressed because the subscription's Disposable is dropped, so once started
   * the fetch cannot be cancelled by the caller.
   */
  @SuppressLint("CheckResult")
  public static void loadFriendInfo(String targetJid) {
    ChatManager.getInstance().getMessageSender();
    Single userSource = MessageSender.createRequest(targetJid);
    // The fetched result is mapped through ApiCallbackDispatcher before reaching the subscriber;
    // work runs on LazyHolders.tertiary and the outcome arrives on the main thread.
    ApiCallbackDispatcher mapper = new ApiCallbackDispatcher(2);
    Single request =
        new SingleMap<>(userSource, mapper)
            .subscribeOn(LazyHolders.tertiary)
            .observeOn(AndroidSchedulers.mainThread());
    CrashCallback onSuccess = new CrashCallback(3);
    ApiCallbackDispatcher onError = new ApiCallbackDispatcher(7);
    request.subscribe(new ConsumerSingleObserver<>(onSuccess, onError));
  }

  /**
   * Passes a new Message to DaoCore.createEntity, then fills it from the sender with the current
   * time and a fresh random UUID as entity ID, already marked read.
   */
  public static Message createAcceptFriendMessage(User sender) {
    Message message = new Message();
    DaoCore.createEntity(message);
    message.setSender(sender);
    message.setStatus(2);
    message.setTextString(MiApp.instance.getResources().getString(2131886583));
    message.setDelivered(0);
    message.setDate(new DateTime(System.currentTimeMillis()));
    message.setEntityID(UUID.randomUUID().toString());
    message.setType(401);
    message.setIsRead(true);
    message.setValueForKey("acceptFriend", "text-action");
    message.setCategoryID(100);

    return message;
  }

  public static Disposable acceptFriendRequest(
      String targetJid,
      String source,
      String reason,
      String phoneSource,
      String matchType,
      String friendReceive,
      boolean isRobot,
      boolean isAlive,
      String acceptFrom,
      ApiCallback callback) {
    EventParams params = EventParams.of("target_jid", targetJid, "source", source);
    params.put("phone_source", phoneSource);
    params.put("match_type", matchType);
    params.put("friend_receive", friendReceive);

    // friend_type uses both checks: a friend who is an anchor gives goddess, a friend who is not
    // gives user, and a non-friend gives an empty string whatever isAnchor says.
    if (UIHelper.isFriend(targetJid)) {
      params.put("friend_type", UIHelper.isAnchor(targetJid) ? "goddess" : "user");
    } else {
      params.put("friend_type", "");
    }
    params.put("friend_state", UIHelper.isFriend(targetJid) ? "friend" : "noFriend");
    params.put("is_goddess", UIHelper.isAnchor(targetJid));
    params.put("is_robot", isRobot);

    params.put("is_alive", isAlive);

    params.put("from", acceptFrom);

    EventReporter.trackEvent("event_addfriend_request_click_accept", params);

    // The outcome reaches the caller only through AcceptFriendCallback, which reports it first and
    // then calls the given callback when it is not null.
    return ApiHelper.requestFriendHandle(
        null,
        targetJid,
        true,
        acceptFrom,
        reason,
        new AcceptFriendCallback(
            source,
            targetJid,
            phoneSource,
            matchType,
            friendReceive,
            isRobot,
            isAlive,
            acceptFrom,
            callback));
  }

  /**
   * The preference holds a JSON object mapping a user's jid to an array of target jids, and only
   * the current user's array is edited. With no signed-in jid, no stored value or no entry for
   * this user, it returns without writing.
   */
  public static void removeUnconfirmedRequest(String targetJid) {
    if (TextUtils.isEmpty(SessionManager.getCurrentJid())) {
      return;
    }
    String requests = PreferenceStore.getInstance().getString("unconfirmed_friend_requests");
    if (TextUtils.isEmpty(requests)) {
      return;
    }
    try {
      JSONObject jsonObject = new JSONObject(requests);
      if (!jsonObject.has(SessionManager.getCurrentJid())) {
        return;
      }
      JSONArray array = jsonObject.getJSONArray(SessionManager.getCurrentJid());
      // Walking from the end keeps indexes valid after a removal, so duplicates all go; e.g. [a,
      // b, b] with target b removes index 2 then 1, leaving [a].
      for (int i = array.length() - 1; i >= 0; i--) {
        if (TextUtils.equals(array.getString(i), targetJid)) {
          array.remove(i);
        }
      }
      PreferenceStore.getInstance().putString("unconfirmed_friend_requests", jsonObject.toString());
    } catch (JSONException e) {
      // Malformed stored JSON is only logged, and the preference keeps its old value.
      e.printStackTrace();
    }
  }
}
