/*
 * Shows a horizontal list of gift entries. Either setGifts overload hides the view and returns
 * false for a null or empty array. Otherwise it shows the view, wraps the array in an observable
 * mapped to PipelineEntry items and passes it to handleObservable. That method adds a further
 * mapping, runs the work on the io scheduler, binds it to the host activity's lifecycle and
 * replaces the adapter's items on the main thread. attachPropInfo fills each entry's tag with an
 * icon from the session's prop catalogue.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrevan.video.live.chat.ActionHandler;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.base.MiVideoChatActivity;
import com.selrevan.video.live.chat.module.api.ApiCallbackDispatcher;
import com.selrevan.video.live.chat.module.api.ApiCallbacks;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

import app.features.MappingFunction;
import app.databinding.RecyclerBinding4;
import gift.GiftPrefabs;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;
import pipeline.PipelineEntry;
import recycler.LoadingAdapter;
import recycler.ViewHolderFactory;
import app.session.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DetailGiftsView extends FrameLayout {
    private LoadingAdapter adapter;
    private RecyclerBinding4 mBinding;

    public DetailGiftsView(Context context) {
        this(context, null);
    }

    public DetailGiftsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailGiftsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        List<ViewHolderFactory> delegates = new ArrayList<>();
        delegates.add(new GiftItemDelegate());
        // The adapter starts with no items and one delegate, which accepts every item, so each row
        // uses GiftViewHolder.
        adapter = new LoadingAdapter<>(null, delegates);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_received_gifts, this, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(adapter);
    }

    private List<PipelineEntry> convert(VCProto.SentGift[] gifts) {
        List<PipelineEntry> entries = new ArrayList<>();
        for (int i = 0; i < gifts.length; i++) {
            VCProto.SentGift giftInfo = gifts[i];
            // Each gift's count and id become one entry, in array order, so the list has the same
            // length as the array.
            PipelineEntry entry = new PipelineEntry(giftInfo.count, giftInfo.id);
            entries.add(entry);
        }
        return entries;
    }

    public boolean setGifts(VCProto.SentGift[] gifts) {
        if (gifts == null || gifts.length == 0) {
            setVisibility(GONE);
            return false;
        } else {
            setVisibility(VISIBLE);
        }
        handleObservable(new ObservableMap<>(Observable.just(gifts),
                new ApiCallbacks(this, 6)));
        return true;
    }

    private List<PipelineEntry> convert(VCProto.ReceivedGift[] gifts) {
        List<PipelineEntry> entries = new ArrayList<>();
        for (int i = 0; i < gifts.length; i++) {
            VCProto.ReceivedGift giftInfo = gifts[i];
            entries.add(new PipelineEntry(giftInfo.count, giftInfo.id));
        }
        return entries;
    }

    public boolean setGifts(VCProto.ReceivedGift[] gifts) {
        if (gifts == null || gifts.length == 0) {
            setVisibility(GONE);
            return false;
        } else {
            setVisibility(VISIBLE);
        }
        handleObservable(new ObservableMap<>(Observable.just(gifts),
                new MappingFunction(this, 4)));
        return true;
    }

    public void setTitleRes(int res) {
        mBinding.emptyText.setText(res);
    }

    private void handleObservable(Observable<List<PipelineEntry>> obs) {
        // The context must be a MiVideoChatActivity for this cast and its bindUntilDestroy
        // transformer. The mappings run on the io scheduler, and only the result consumer runs on
        // the main thread.
        new ObservableMap<>(obs, new ActionHandler(8)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(((MiVideoChatActivity) getContext()).bindUntilDestroy()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                List<PipelineEntry> pipelineEntryList = (List<PipelineEntry>) o;
                // Replaces the whole list rather than merging, so each setGifts call shows only
                // its own gifts.
                adapter.items = pipelineEntryList;
                adapter.notifyDataSetChanged();
            }
        }, new ApiCallbackDispatcher(22),
        Functions.EMPTY_ACTION);
    }

    // Fills in each entry's icon from the props listed in the main info
    private static List attachPropInfoInternal(List list) throws Exception {
        VCProto.PropCategory[] propCategoryArr;
        HashMap hashMap = new HashMap();
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
        // The catalogue is used only when main info exists, has status 1 and lists categories.
        // Otherwise the map stays empty and the list comes back unchanged.
        if (mainInfo != null && mainInfo.status == 1 && (propCategoryArr = mainInfo.propCategories) != null) {
            for (VCProto.PropCategory propCategory : propCategoryArr) {
                VCProto.VPBProp[] vpbPropArr = propCategory.vpbProps;
                if (vpbPropArr != null) {
                    for (VCProto.VPBProp vPBProp : vpbPropArr) {
                        if (vPBProp != null) {
                            // A prop with an id already in the map overwrites the earlier one, so
                            // the last one listed wins.
                            hashMap.put(vPBProp.id, vPBProp);
                        }
                    }
                }
            }
        }
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            PipelineEntry entry = (PipelineEntry) it2.next();
            VCProto.VPBProp vPBProp2 = (VCProto.VPBProp) hashMap.get(entry.label);
            if (vPBProp2 != null) {
                // Entries are changed in place, and an entry whose label matches no prop keeps its
                // current tag.
                entry.tag = GiftPrefabs.getIcon(vPBProp2);
            }
        }
        return list;
    }

    private static void ignoreResultInternal(Object o) throws Exception {
        // Do nothing
    }

    /**
     * These static forms take the view as an argument, giving callers outside an instance access
     * to the private converters.
     */
    public static List convertReceivedGifts(DetailGiftsView view, VCProto.ReceivedGift[] gifts) {
        return view.convert(gifts);
    }

    public static List convertSentGifts(DetailGiftsView view, VCProto.SentGift[] gifts) {
        return view.convert(gifts);
    }

    public static List attachPropInfo(List list) {
        try {
            return attachPropInfoInternal(list);
        } catch (Throwable th) {
            // rethrow never returns. The throw keyword here only tells the compiler that this path
            // ends.
            throw rethrow(th);
        }
    }

    public static void ignoreResult(Object o) {
        try {
            ignoreResultInternal(o);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so any Throwable is thrown
        // exactly as it was caught.
        throw (T) thrown;
    }
}
