/*
 * Receives one page of history items from loadHistoryPage and applies it to the fragment. It sorts
 * the page newest first, then either replaces the adapter's data on the first page or appends to
 * it. It advances the fragment's offset and turns load-more on or off. Once rows exist, it
 * replaces any earlier online-status request with a new one for the contacts shown. On failure it
 * only stops the refresh and load-more indicators.
 */
package com.selrevan.video.live.chat.module.messages.history;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.disposables.DisposableHelper;

import app.chat.ui2.BaseLoadingFragment;
import app.ui.CallbackAdapter;
import app.databinding.OneRecyclerBaseBinding;
import app.presence.OnlineContact;

import com.selrevan.video.live.chat.module.api.ApiCallback;
import com.selrevan.video.live.chat.module.messages.videohistory.VideoHistoryItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.internal.operators.observable.ObservableMap;

public final class HistoryLoadCallback implements ApiCallback {
    public final MessageVideoHistoryFragment fragment;

    public HistoryLoadCallback(MessageVideoHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        List<VideoHistoryItem> result = (List<VideoHistoryItem>)obj;
        // Sorting is in place. If the list is a subList view of allItems, this also reorders that
        // range of allItems.
        Collections.sort(result, new MessageVideoHistoryFragment.TimeDescComparator());
        if (fragment.binding == null) {
            return;
        }
        final int size = result.size();
        OneRecyclerBaseBinding binding = fragment.binding;
        if (binding == null || binding.recyclerView.getAdapter() == null) {
            return;
        }
        final ArrayList<VideoHistoryItem> items = fragment.loadedItems;

        // An empty loadedItems means refreshData has just cleared it, so this is a first page. A
        // first page replaces the adapter data with a copy, and later pages are appended with
        // addData.
        if (!items.isEmpty()) {
            items.addAll(result);
            fragment.binding.recyclerView.addData(result);
        } else {
            items.addAll(result);
            ArrayList<VideoHistoryItem> newList = new ArrayList<>(items);
            fragment.binding.recyclerView.setData(newList);
        }
        // offset becomes the count of items shown, so the next page starts there. Example: with 45
        // items in allItems and pages of 20, offset goes 20, 40, 45. Load-more stays on after the
        // first two pages and is turned off after the third, because 45 >= 45.
        fragment.offset = items.size();
        if (result.isEmpty() || items.size() >= fragment.allItems.size()) {
            fragment.binding.recyclerView.setLoadMoreEnabled(false);
        } else {
            fragment.binding.recyclerView.setLoadMoreEnabled(true);
        }

        // Both indicators are stopped because this callback serves both pull-to-refresh and
        // load-more.
        fragment.binding.recyclerView.stopRefreshing();
        fragment.binding.recyclerView.stopLoadingMore();

        // With no rows shown there are no contacts to query, so no status request starts.
        if (fragment.binding == null
            || fragment.binding.recyclerView.getAdapter() == null
            || fragment.binding.recyclerView.getAdapter().items == null
            || fragment.binding.recyclerView.getAdapter().items.isEmpty())
            return;

        // Only one status request is kept; a request still running from an earlier page is
        // disposed before a new one replaces it.
        if (fragment.loadDisposable != null && !fragment.loadDisposable.isDisposed()) {
            DisposableHelper.dispose(fragment.loadDisposable);
        }

        long time = System.currentTimeMillis();
        List<OnlineContact> contacts = new ArrayList<>();
        // Only adapter items that are OnlineContact instances are collected. If none are, an empty
        // list is still sent.
        for (Object item : fragment.binding.recyclerView.getAdapter().items) {
            if (item instanceof OnlineContact) {
                OnlineContact _item = (OnlineContact) item;
                contacts.add(_item);
            }
        }
        // The contact list is copied by the map step and then passed to HistoryListMapper. Results
        // go to CallbackAdapter, and errors reach an empty consumer, so they leave no trace on
        // screen.
        fragment.loadDisposable = (io.reactivex.internal.observers.LambdaObserver) new ObservableMap<>(Observable.just(contacts), ArrayList::new).flatMap(new HistoryListMapper(fragment))
            .subscribe(new CallbackAdapter(fragment, 17), Functions.emptyConsumer(), Functions.EMPTY_ACTION);
    }

    @Override
    public final void onFail(String msg) {
        final BaseLoadingFragment<OneRecyclerBaseBinding> fragment = this.fragment;
        // The view may already be gone when a failure arrives.
        if (fragment.binding != null) {
            fragment.binding.recyclerView.stopRefreshing();
            ((OneRecyclerBaseBinding)fragment.binding).recyclerView.stopLoadingMore();
        }
    }
}
