/*
 * Friend relationship states with another user, one constant per state; ordinals follow
 * declaration order, so inserting a constant shifts every later ordinal.
 */
package com.selrevan.video.live.chat.model;

public enum FriendRelationship {
    FRIEND,                        //好友
    SEND_FRIEND,                   //已发送好友请求
    NON_FRIEND,                    //非好友
    FRIEND_COINS_FAIL,             //好友服务，余额失败
    RECEIVE_FRIEND_REQUEST,        //已收到好友请求
    UNKNOWN;                      //未知或未获取
}
