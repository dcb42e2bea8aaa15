/*
 * Bundles four unrelated RxJava mapping steps into one Function, chosen by the actionType fixed at
 * construction. apply casts its input to the type that branch expects, so an input of the wrong
 * type throws ClassCastException.
 */
package com.selrevan.video.live.chat.module.friends;

import io.reactivex.functions.Function;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.VideoHistoryInfo;

import com.selrevan.video.live.chat.module.api.ApiHelper;
import com.selrevan.video.live.chat.module.api.ApiProvider;
import com.selrevan.video.live.chat.module.api.RequestParams;

import actions.ActionCodes;

import java.util.Iterator;
import java.util.List;

public final class ActionFunction implements Function {

    /**
     * Selects the apply branch; every value other than 0, 1 and 2 falls into the account-fetch
     * default.
     */
    public final int actionType;

    public ActionFunction(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final Object apply(Object input) {
        switch (actionType) {
            case 0:
                DaoCore.deleteThreads((co.weldania.core.dao.Thread[]) input);
                return true;
            case 1:
                // Unboxing a null input here throws NullPointerException; for example 2 gives
                // "message" and 7 gives an empty string.
                switch ((Integer) input) {
                    case 0:
                        return "match";
                    case 1:
                        return "spot";
                    case 2:
                        return "message";
                    case 3:
                        return "me";
                    default:
                        return "";
                }
            case 2:
                List<VideoHistoryInfo> list = (List<VideoHistoryInfo>) input;
                Iterator<VideoHistoryInfo> iterator = list.iterator();
                // Entries are removed through the iterator so the list can shrink while it is
                // walked; the caller's list is changed in place and returned as the same object.
                while (iterator.hasNext()) {
                    VideoHistoryInfo videoHistoryInfo = iterator.next();
                    if (ApiHelper.isBlocked(videoHistoryInfo.getJId())) {
                        iterator.remove();
                    }
                }
                return list;
            default:
                List<String> jidList = (List<String>) input;
                RequestParams requestParams = new RequestParams();
                // The jid list is sent as an array sized exactly to the list.
                requestParams.put("targetJid", jidList.toArray(new String[jidList.size()]));
                requestParams.put("action", ActionCodes.FETCH_ACCOUNT);
                return ApiProvider.requestAccountService(requestParams);
        }
    }
}
