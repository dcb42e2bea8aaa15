/*
 * Maps one Rx value to another, with the kind fixed at construction choosing the conversion:
 * filtering a friends list, requesting online status, turning an anchor array into an Observable,
 * or loading a user by jid. The same kind also picks the text colour that accept2 applies to a
 * TextView.
 */
package com.selrevan.video.live.chat.module.api;

import android.widget.TextView;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;
import com.selrevan.video.live.chat.module.violation.ViolationActivity;
import com.selrevan.video.live.chat.random.UpMarqueeView;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import runtime.internal.StringUtils;

public final class ApiResultMapper implements Function, UpMarqueeView.TextViewConsumer {
    public final int kind;

    public ApiResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object result) {
        switch (kind) {
            case 0:
                return ApiHelper.filterBlockedFriends((VeegoProto.GetAllFriendsListResponse)result);
            case 1:
                return ApiProvider.requestUserOnlineStatus((String) result);
            case 2:
                // Each AnchorInfo becomes a separate emission, in array order.
                return Observable.fromArray((VCProto.AnchorInfo[])result);
            // A jid containing both "user" and "anchor" goes into both arrays, and one containing
            // neither passes two nulls.
            case 3:// contains user return 1 group,contains anchor return 2 group.
                String jid = (String) result;
                String[] uids = jid.contains("user") ? new String[] {jid} : null;
                String[] aids = jid.contains("anchor") ? new String[] {jid} : null;
                return ApiProvider.requestMultiOnlineStatus(uids, aids);
            default: // get user
                String userJid = (String) result;
                int userType = ViolationActivity.DEFAULT_VALUE;
                return StringUtils.users().loadUserFromJid(userJid);
        }
    }

    @Override
    public void accept2(TextView v) {
        UpMarqueeView.applyTextColor(kind, v);
    }
}
