/*
 * Displays one page of sticker thumbnails as a four-column RecyclerView grid inside a FrameLayout.
 * bindData copies the given MaterialItem list into the inner StickerItemAdapter. onBindViewHolder
 * sizes each cell from the RecyclerView's height so that two rows fill it, then loads the
 * thumbnail along with defaultIcon. Each StickerViewHolder forwards taps to the listener given to
 * the constructor, looking the item up in the same adapter list by layout position.
 */
package com.selrevan.video.live.chat.module.chat.footer.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.ui.widgets.GridSpacingItemDecoration;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ItemListAdapter;
import app.adapter.ItemViewHolder;
import app.databinding.ImageOnlyBinding4;
import app.databinding.RecyclerBinding6;
import app.material.MaterialItem;

public class EmojiItemView extends FrameLayout {
    private RecyclerBinding6 binding;
    private LayoutInflater mLayoutInflate;
    private StickerItemAdapter mItemAdapter;
    private ItemClickListener2<MaterialItem> onStickerClickListener;
    private int defaultIcon;

    public EmojiItemView(Context context, ItemClickListener2<MaterialItem> stickerClickListener, int defaultIcon) {
        super(context);
        // init runs before defaultIcon is assigned; this is harmless because defaultIcon is first
        // read in onBindViewHolder, after construction.
        init(stickerClickListener);
        this.defaultIcon = defaultIcon;
    }

    private void init(ItemClickListener2<MaterialItem> stickerClickListener) {
        this.onStickerClickListener = stickerClickListener;
        mLayoutInflate = LayoutInflater.from(getContext());
        binding = (RecyclerBinding6)DataBindingUtil.inflate(mLayoutInflate, 2131493252, null, false);
        // -1 for both dimensions is MATCH_PARENT, so the grid fills this view.
        addView(binding.recyclerView, new ViewGroup.LayoutParams(-1, -1));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 4));
        // The 8dp value here is the same figure onBindViewHolder subtracts three times when sizing
        // rows.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dpToPx(MiApp.instance, 10), DensityUtils.dpToPx(MiApp.instance, 8), true));
        mItemAdapter = new StickerItemAdapter();
        binding.recyclerView.setAdapter(mItemAdapter);
    }

    /**
     * The caller's list is copied into the adapter's own list, so items must be non-null for
     * addAll. notifyDataSetChanged then rebinds every visible cell.
     */
    public void bindData(List<MaterialItem> items) {
        StickerItemAdapter adapter = mItemAdapter;
        ArrayList adapterItems = adapter.items;
        adapterItems.clear();
        adapterItems.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public final class StickerItemAdapter extends ItemListAdapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageOnlyBinding4 binding4 = (ImageOnlyBinding4)DataBindingUtil.inflate(mLayoutInflate, 2131493275, parent, false);
            return new StickerViewHolder(binding4);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            StickerViewHolder stickerHolder = (StickerViewHolder)holder;
            MaterialItem item = (MaterialItem)items.get(position);
            View viewRoot = stickerHolder.binding.getRoot();
            int recyclerHeight = EmojiItemView.this.binding.recyclerView.getHeight();
            // Before the first layout the RecyclerView reports a height of 0, so cells keep their
            // inflated height until a later bind.
            if (recyclerHeight > 0) {
                // two rows per page, separated by 8dp spacing
                int viewHeight = (recyclerHeight - DensityUtils.dpToPx(MiApp.instance, 8) * 3) / 2;
                ViewGroup.LayoutParams lp = viewRoot.getLayoutParams();
                lp.height = viewHeight;
                viewRoot.setLayoutParams(lp);
            }
            UIHelper.loadUrlOrPathImage(stickerHolder.binding.imageView, item.material.thumbUrl, item.name, defaultIcon);
        }
    }

    public final class StickerViewHolder extends ItemViewHolder {
        public final ImageOnlyBinding4 binding;

        public StickerViewHolder(ImageOnlyBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    StickerViewHolder holder = StickerViewHolder.this;
                    // With no listener set, taps do nothing.
                    if (onStickerClickListener != null) {
                        ItemClickListener2 listener = onStickerClickListener;
                        ItemListAdapter adapter = mItemAdapter;
                        // The item is looked up at tap time from the adapter's current list, so
                        // after bindData a holder reports the new item at its position.
                        int position = holder.getLayoutPosition();
                        listener.onItemClick((MaterialItem)adapter.items.get((position)));
                    }
                }
            });
        }
    }
}
