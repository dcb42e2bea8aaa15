/*
 * Rx consumer that swaps a fresh list of beauty presets into the presenter's beautyList and then
 * re-applies the saved beauty choice.
 */
package com.selrevan.video.live.chat.module.live.present;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class BeautyListConsumer implements Consumer {
    public final VideoChatPresenter presenter;

    public BeautyListConsumer(VideoChatPresenter videoChatPresenter) {
        this.presenter = videoChatPresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        List list = (List) obj;
        // Null or empty emissions are dropped, so the current presets are kept.
        if (list == null || list.size() <= 0) {
            return;
        }
        VideoChatPresenter videoChatPresenter = this.presenter;
        videoChatPresenter.beautyList.clear();
        videoChatPresenter.beautyList.addAll(list);
        videoChatPresenter.refreshBeauty();
    }
}
