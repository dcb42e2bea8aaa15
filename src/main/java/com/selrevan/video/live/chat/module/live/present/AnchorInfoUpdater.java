/*
 * Receives a list of AnchorVideoInfo entries and, for each entry whose videoId matches the
 * presenter's current video, copies that entry's videoUrl into the presenter's videoInfo and asks
 * the presenter to refresh playback. A null or empty list does nothing.
 */
package com.selrevan.video.live.chat.module.live.present;

import io.reactivex.functions.Consumer;
import android.text.TextUtils;

import co.weldania.core.types.AnchorVideoInfo;

import java.util.List;

public final class AnchorInfoUpdater implements Consumer {
    public final VideoPresent presenter;

    public AnchorInfoUpdater(VideoPresent videoPresent) {
        this.presenter = videoPresent;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        List<AnchorVideoInfo> list = (List) obj;
        if (list != null) {
            if (list.size() > 0) {
                for (AnchorVideoInfo anchorVideoInfo : list) {
                    // TextUtils.equals counts two nulls as equal. Each matching entry overwrites
                    // the URL and refreshes again, so with duplicates the last match's URL stays.
                    if (TextUtils.equals(anchorVideoInfo.videoId, this.presenter.videoInfo.videoId)) {
                        this.presenter.videoInfo.videoUrl = anchorVideoInfo.videoUrl;
                        this.presenter.refreshVideo();
                    }
                }
            }
        }
    }
}
