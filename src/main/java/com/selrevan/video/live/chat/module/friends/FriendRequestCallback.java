/*
 * Receives the result of a send-friend-request call, reports a send-result event for each outcome
 * and turns the response into a FriendRelationship or a failure for the wrapped callback, which
 * may be null.
 */
package com.selrevan.video.live.chat.module.friends;

import com.selrevan.video.live.chat.model.FriendRelationship;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;

import app.analytics.EventReporter;

public final class FriendRequestCallback implements ApiCallback {
  public final String source;
  public final String sourceJid;
  public final String phoneSource;
  public final boolean isRobot;
  public final String matchType;
  public final boolean isAlive;
  public final ApiCallback callback;
  public final String targetJid;

  /**
   * The listener is stored as an ApiCallback, so the caller passes its ApiCallback.
   */
  public FriendRequestCallback(
      String targetJid,
      String source,
      String sourceJid,
      String phoneSource,
      boolean isRobot,
      String matchType,
      boolean isAlive,
      ApiCallback callback) {
    this.targetJid = targetJid;
    this.source = source;
    this.sourceJid = sourceJid;
    this.phoneSource = phoneSource;
    this.isRobot = isRobot;
    this.matchType = matchType;
    this.isAlive = isAlive;
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object o) {
    VeegoProto.FriendRequestResponse response1 = (VeegoProto.FriendRequestResponse) o;
    // The event is reported with the success flag true before the status is read, so every
    // delivered response counts as sent, whatever its status.
    EventReporter.reportSendAddFriendResult(
        targetJid, source, sourceJid, phoneSource, matchType, "", true, isRobot, isAlive);
    // Status 1 yields SEND_FRIEND and status -2 yields FRIEND_COINS_FAIL, both through onSuccess;
    // a null response fails with response null, and any other status, e.g. 0, fails with request
    // error.
    if (response1 != null && response1.status == 1) {
      if (callback != null) {
        callback.onSuccess(FriendRelationship.SEND_FRIEND);
      }
    } else if (response1 != null && response1.status == -2) {
      if (callback != null) {
        callback.onSuccess(FriendRelationship.FRIEND_COINS_FAIL);
      }
    }  else if (response1 == null) {
      if (callback != null) {
        callback.onFail("response null");
      }
    } else {
      if (callback != null) {
        callback.onFail("request error");
      }
    }
  }

  @Override
  public final void onFail(String msg) {
    // A failed call is reported with its message and the success flag false, then the message is
    // forwarded unchanged.
    EventReporter.reportSendAddFriendResult(
        targetJid, source, sourceJid, phoneSource, matchType, msg, false, isRobot, isAlive);
    if (callback != null) {
      callback.onFail(msg);
    }
  }
}
