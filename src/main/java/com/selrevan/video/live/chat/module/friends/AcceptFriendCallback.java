/*
 * Completes an accept-friend call: FriendActions.acceptFriendRequest passes this to
 * ApiHelper.requestFriendHandle, and the request's tracking values are kept in final fields so the
 * accept-result event can carry them. A HandleFriendResponse with status 1 records the friendship
 * locally, notifies FriendManager, refetches the friend's info, drops the target from the stored
 * unconfirmed requests and passes the response on. Any other status, or a failed call, reports a
 * failed accept and forwards a failure to the wrapped callback, which may be null.
 */
package com.selrevan.video.live.chat.module.friends;

import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.utility.UIHelper;

import app.analytics.EventReporter;
import friends2.FriendManager;

public final class AcceptFriendCallback implements ApiCallback {
  public final ApiCallback callback;
  public final String from;
  public final String phoneSource;
  public final boolean reportEnabled;
  public final String source;
  public final String targetJid;
  public final String matchType;
  public final String friendReceive;
  public final boolean isRobot;
  public final boolean isAlive;

  public AcceptFriendCallback(
      String source,
      String targetJid,
      String phoneSource,
      String matchType,
      String friendReceive,
      boolean isRobot,
      boolean isAlive,
      String from,
      ApiCallback callback) {
    this.reportEnabled = true;
    this.source = source;
    this.targetJid = targetJid;
    this.phoneSource = phoneSource;
    this.matchType = matchType;
    this.friendReceive = friendReceive;
    this.isRobot = isRobot;
    this.isAlive = isAlive;
    this.from = from;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object o) {
    // The cast assumes the API delivers a HandleFriendResponse; any other type throws
    // ClassCastException here.
    VeegoProto.HandleFriendResponse response = (VeegoProto.HandleFriendResponse) o;
    if (response.status == 1) {
      if (reportEnabled) {
        UIHelper.addFriend(targetJid);
        FriendManager.getInstance().notifyFriend(targetJid, from);
        FriendActions.loadFriendInfo(targetJid);
        EventReporter.reportAddFriendAcceptResult(
            source,
            targetJid,
            phoneSource,
            matchType,
            friendReceive,
            from,
            true,
            isRobot,
            isAlive);
      }
      // This runs outside the reporting block, so a successful accept clears the target from the
      // per-user unconfirmed list before the caller hears of success.
      FriendActions.removeUnconfirmedRequest(targetJid);
      if (callback != null) {
        callback.onSuccess(response);
      }
    } else {
      if (reportEnabled) {
        EventReporter.reportAddFriendAcceptResult(
            source,
            targetJid,
            phoneSource,
            matchType,
            friendReceive,
            from,
            false,
            isRobot,
            isAlive);
      }

      if (callback != null) {
        // A status other than 1 becomes a failure, so the caller gets onFail with a fixed message
        // instead of the response.
        callback.onFail("response error");
      }
    }
  }

  @Override
  public final void onFail(String msg) {
    if (reportEnabled) {
      EventReporter.reportAddFriendAcceptResult(
          source,
          targetJid,
          phoneSource,
          matchType,
          friendReceive,
          from,
          false,
          isRobot,
          isAlive);
    } else {
      FriendActions.removeUnconfirmedRequest(targetJid);
    }
    if (callback != null) {
      callback.onFail(msg);
    }
  }
}
