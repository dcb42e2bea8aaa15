/*
 * Serves as the flatMap step after online contacts are collected. It turns the contact list into
 * the observable returned by OnlineStatusRepository.loadOnlineStatuses, passing what
 * fragment.bindUntilDestroy() returns.
 */
package com.selrevan.video.live.chat.module.messages.history;

import io.reactivex.functions.Function;

import java.util.List;

import app.presence.OnlineContact;
import app.presence.OnlineStatusRepository;

public final class HistoryListMapper implements Function {
    public final MessageVideoHistoryFragment fragment;

    public HistoryListMapper(MessageVideoHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object o) {
        List<OnlineContact> list = (List<OnlineContact>)o;
        return OnlineStatusRepository.loadOnlineStatuses(fragment.bindUntilDestroy(), list);
    }
}
