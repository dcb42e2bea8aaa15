/*
 * Maps a HandleFriendResponse to FRIEND or NON_FRIEND for the wrapped callback and reports a
 * send-add-friend result event for each outcome.
 */
package com.selrevan.video.live.chat.module.friends;

import com.selrevan.video.live.chat.model.FriendRelationship;
import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;

import app.analytics.EventReporter;

public final class HandleFriendCallback implements ApiCallback {
  public final String source;
  public final String sourceJid;
  public final String phoneSource;
  public final boolean isRobot;
  public final String matchType;
  public final boolean isAlive;
  public final ApiCallback callback;
  public final String targetJid;

  public HandleFriendCallback(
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
    VeegoProto.HandleFriendResponse response = (VeegoProto.HandleFriendResponse) o;

    // Reported with the success flag true before the status check, because the call itself
    // completed.
    EventReporter.reportSendAddFriendResult(
        targetJid, source, sourceJid, phoneSource, matchType, "", true, isRobot, isAlive);
    // Only status 1 gives FRIEND; a null response or any other status still goes through onSuccess
    // as NON_FRIEND, so this path never calls the callback's onFail.
    if (response != null && response.status == 1) {
      if (callback != null) {
        callback.onSuccess(FriendRelationship.FRIEND);
      }
    } else {
      if (callback != null) {
        callback.onSuccess(FriendRelationship.NON_FRIEND);
      }
    }
  }

  @Override
  public final void onFail(String msg) {
    // Only a failed call reaches the caller's onFail, with the original message and the success
    // flag false in the event.
    EventReporter.reportSendAddFriendResult(
        targetJid, source, sourceJid, phoneSource, matchType, msg, false, isRobot, isAlive);
    if (callback != null) {
      callback.onFail(msg);
    }
  }
}
