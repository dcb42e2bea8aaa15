/*
 * Plain holder for friend and request maps plus the server's full friends list response.
 */
package com.selrevan.video.live.chat.module.messages;

import android.util.ArrayMap;

import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;

public final class FriendsListData {
    public ArrayMap friendMap;
    public ArrayMap requestMap;
    public VeegoProto.GetAllFriendsListResponse friendsResponse;
}
