/*
 * Maps upstream values for the API layer by type. Type 0 builds a phone-binding request from the
 * shared params, and type 1 merges an account response into friend list data. Any other type
 * applies a multi-user online-status response to a list of contacts. That branch indexes the
 * response entries by jid, updates each matching contact's OnlineStatus in place, and returns a
 * Boolean telling whether the response was usable.
 */
package com.selrevan.video.live.chat.module.api;

import android.text.TextUtils;

import co.weldania.xmpp.XMPPManager;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.module.messages.FriendsListData;

import params.EventParams;

import app.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

import app.presence.OnlineContact;
import app.presence.OnlineStatus;

public final class OnlineStatusMerger implements Function {
    public final int type;
    public final Object target;

    public OnlineStatusMerger(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    @Override // functions.ValueMapper
    public final Object apply(Object obj) throws Exception {
        switch (this.type) {
            case 0:
                return ApiProvider.requestPhoneBindingCall((RequestParams) this.target, (String) obj);
            case 1:
                return ApiProvider.mergeAccountInfo((FriendsListData) this.target, (VCProto.AccountServiceResponse) obj);
            default:
                List<OnlineContact> list = (List) this.target;
                VCProto.GetMultiOnlineStatusResponse getMultiOnlineStatusResponse = (VCProto.GetMultiOnlineStatusResponse) obj;
                // A null response, a status other than 1, or an empty entry array returns FALSE
                // without touching any contact.
                if (getMultiOnlineStatusResponse != null && getMultiOnlineStatusResponse.status == 1) {
                    VCProto.OnlineStatusInfo[] onlineStatusInfoArr = getMultiOnlineStatusResponse.onlineStatusInfo;
                    if (onlineStatusInfoArr != null && onlineStatusInfoArr.length != 0) {
                        EventParams params = new EventParams<>();
                        // Indexes the entries by jid, so each contact needs one lookup instead of
                        // a scan of the array.
                        for (VCProto.OnlineStatusInfo onlineStatusInfo : getMultiOnlineStatusResponse.onlineStatusInfo) {
                            params.put(onlineStatusInfo.jid, onlineStatusInfo);
                        }
                        // Iterates a copy of the target list rather than the caller's list itself.
                        ArrayList<OnlineContact> arrayList = new ArrayList<>(list);
                        // Having no contacts to update is reported as FALSE even when the response
                        // is valid.
                        if (arrayList.isEmpty()) {
                            return Boolean.FALSE;
                        }
                        for (OnlineContact onlineContact : arrayList) {
                            String jid = onlineContact.getJid();
                            // skip the pay help service and the app's own jid
                            if (!TextUtils.isEmpty(jid) && !TextUtils.equals(jid, XMPPManager.shared().getPayHelpServiceName()) && !TextUtils.equals(jid, SessionManager.getInstance().getManagerJid())) {
                                // Contacts with no entry, or with an entry mapped to null, keep
                                // their current status.
                                if (params.containsKey(jid)) {
                                    VCProto.OnlineStatusInfo onlineStatusInfo2 = (VCProto.OnlineStatusInfo) params.getOrDefault(jid, null);
                                    if (onlineStatusInfo2 == null) {
                                        continue;
                                    } else {
                                        // Reuses an existing OnlineStatus object and overwrites
                                        // both fields, so anyone holding it sees the new values; a
                                        // new object is created only when none is set.
                                        if (onlineContact.getOnlineStatus() == null) {
                                            OnlineStatus onlineStatus = new OnlineStatus();
                                            onlineStatus.latestOnline = onlineStatusInfo2.offlineTime;
                                            onlineStatus.status = onlineStatusInfo2.onlineStatus;
                                            onlineContact.setOnlineStatus(onlineStatus);
                                        } else {
                                            onlineContact.getOnlineStatus().status = onlineStatusInfo2.onlineStatus;
                                            onlineContact.getOnlineStatus().latestOnline = onlineStatusInfo2.offlineTime;
                                        }
                                    }
                                }
                            }
                        }
                        // TRUE means the response was usable, not that any contact changed; for
                        // example, contacts A and B with a response listing only C still return
                        // TRUE.
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
        }
    }
}
