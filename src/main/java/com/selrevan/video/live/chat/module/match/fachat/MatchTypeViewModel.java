/*
 * Keeps the selected match type as a LiveData integer, starting at 2, and maps it to a name
 * string. A static helper looks up the match price for a sex filter from the session's server
 * settings, with fallbacks when those are absent.
 */
package com.selrevan.video.live.chat.module.match.fachat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrevan.video.live.chat.module.api.protocol.nano.VeegoProto;

import app.session.SessionManager;

import io.reactivex.disposables.Disposable;

import params.EventParams;

public final class MatchTypeViewModel extends ViewModel {

    public Disposable disposable;
    public final MutableLiveData<Integer> matchType = new MutableLiveData<>(2);

    public final void setMatchType(int matchType) {
        this.matchType.setValue(matchType);
    }

    /**
     * 1 gives "private_video", 2 "flash_video" and 3 "match_flash"; null and any other value fall
     * back to "private_video", so the initial 2 reads as "flash_video".
     */
    public final String getMatchTypeName() {
        Integer value = this.matchType.getValue();
        if (value == null) {
            return "private_video";
        }

        switch (value) {
            default:
            case 1:
                return "private_video";

            case 2:
                return "flash_video";

            case 3:
                return "match_flash";
        }
    }

    /**
     * Builds a small lookup of "random", "male" and "female" prices; an unknown type returns 0.
     * With no server info and no free call, "female" costs 5; during a free call it costs 0 while
     * "male" stays at 5.
     */
    public static int getPriceForType(String type) {
        EventParams params = new EventParams<>();

        SessionManager sessionManager = SessionManager.getInstance();
        VeegoProto.VeegoInfoResponse veegoInfo = sessionManager.veegoInfo;
        int malePrice = veegoInfo == null ? 5 : veegoInfo.matchMalePrice;
        int femalePrice = sessionManager.isFreeCall() ? 0 : veegoInfo == null ? 5 : veegoInfo.matchFemalePrice;

        params.put("random", 0);
        params.put("male", malePrice);
        params.put("female", femalePrice);

        // Entries are stored as boxed ints, so the cast holds; a missing key yields null, which
        // becomes 0 below.
        Integer i = (Integer) params.getOrDefault(type, null);
        return i != null ? i : 0;
    }
}
