/*
 * Binds one prop into a toggle-style cell. Bind derives the cell height from the parent captured
 * when holders are created, then sets the background, icon, gem price label, enabled and selected
 * state, and badge image. The enabled and selected flags come from the prop's download status and,
 * for animated props, from the current prop source. Clicks pass the prop to itemListener, and each
 * bind reports the prop's download URL and holder position to changeListener.
 */
package com.selrevan.video.live.chat.module.live.view;

import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.ItemBindListener;

import app.databinding.ToggleBinding2;

import gift.GiftPrefabs;

import app.live.media.ChatHelper;

import app.prop.source.AbstractPropSource;
import app.prop.source.PropSource;

public final class PropItemAdapter
    extends BaseViewHolder<VCProto.VPBProp, ToggleBinding2>
{
    /**
     * True selects the dark background and white price text; false selects the light background
     * and translucent black text.
     */
    public final boolean darkStyle;
    public final ItemClickListener2<VCProto.VPBProp> itemListener;
    public final ItemBindListener changeListener;
    /**
     * Pixel size handed to Glide's override. It is read only when the shared imageOptions are
     * first built, so the value from any later adapter is ignored.
     */
    public final int imageSize;

    /**
     * The ViewGroup last passed to onCreateViewHolder; while it is null, bind keeps each row's
     * inflated height.
     */
    public ViewGroup parent;

    /** The badge image's options, built on the first bind with that adapter's imageSize and shared by all. */
    public static com.bumptech.glide.request.RequestOptions imageOptions;

    public PropItemAdapter(ItemClickListener2 itemListener, ItemBindListener changeListener, int imageSize, boolean darkStyle)
    {
        this.itemListener = itemListener;
        this.changeListener = changeListener;
        this.imageSize = imageSize;
        this.darkStyle = darkStyle;
    }

    @Override
    public final int getLayoutId()
    {
        return 2131493465;
    }

    @Override
    public final int getViewType()
    {
        return 0;
    }

    @Override
    public final void bind(ViewHolder<ToggleBinding2> paramViewHolder, VCProto.VPBProp prop)
    {
        super.bind(paramViewHolder, prop);
        View itemView = paramViewHolder.itemView;

        // A height of 0 means the parent has not been laid out yet, so rows keep their layout
        // height until a later bind. Otherwise two rows split the parent with a 1dp gap: a 401 px
        // parent at 1 px per dp gives (401 - 1) / 2 = 200 px per row.
        if ((parent != null) && (parent.getHeight() > 0))
        {
            int height = (parent.getHeight() - DensityUtils.dpToPxInt(parent.getContext(), 1)) / 2;
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            // Only a changed height is written back, since setLayoutParams requests a new layout.
            if (lp.height != height)
            {
                lp.height = height;
                itemView.setLayoutParams(lp);
            }
        }

        ToggleBinding2 binding = paramViewHolder.binding;
        if (darkStyle) {
            ((ToggleBinding2)binding).containerLayout.setBackgroundResource(2131231034);
        } else {
            ((ToggleBinding2)binding).containerLayout.setBackgroundResource(2131231033);
        }

        // Visibility 0 is VISIBLE and 8 is GONE, so a hidden icon frees its space.
        if (ChatHelper.shouldShowIcon(prop)) {
            ((ToggleBinding2)binding).iconView.setVisibility(0);
        } else {
            ((ToggleBinding2)binding).iconView.setVisibility(8);
        }

        ((ToggleBinding2)binding).labelView.setText(String.valueOf(prop.gemsPrice));
        int fg_color = Color.parseColor(this.darkStyle ? "#FFFFFF" : "#99000000");
        ((ToggleBinding2)binding).labelView.setTextColor(fg_color);

        // A prop already on the device is shown selected but disabled.
        if (GiftPrefabs.isDownloaded(prop))
        {
            ((ToggleBinding2)binding).setEnabled(false);
            ((ToggleBinding2)binding).setSelected(true);
        }
        else
        {
            // A prop not on the device is enabled only if it needs a source, the source exists
            // and reports it available.
            boolean enabled = false;
            if (GiftPrefabs.isAnimated(prop))
            {
                PropSource source = app.prop.source.PropSources.get();
                // The source must be an AbstractPropSource or the cast throws; a null source
                // leaves the prop disabled.
                enabled = (source != null) && ((AbstractPropSource)source).isAvailable(prop);
            }
            ((ToggleBinding2)binding).setEnabled(enabled);
            ((ToggleBinding2)binding).setSelected(GiftPrefabs.isDownloaded(prop));
        }

        View v = ((ToggleBinding2)binding).getRoot();
        // Glide.with(View) ties the load to the view's lifecycle, and loading into badgeView
        // replaces any earlier request on that recycled view.
        com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(v).load(GiftPrefabs.getIcon(prop));
        // Options are built once and shared by all items.
        if (imageOptions == null)
        {
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
            int size = this.imageSize;
            imageOptions = options.override(size);
        }
        request.apply(imageOptions).into(((ToggleBinding2)binding).badgeView);

        // A fresh listener is set on every bind, so a recycled view always clicks through to the
        // prop it currently shows; with a null itemListener the click does nothing.
        v.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(android.view.View paramAnonymousView)
            {
                if (itemListener != null) {
                    itemListener.onItemClick(prop);
                }
            }
        });
        if (changeListener != null) {
            changeListener.onBindViewChangeListener(GiftPrefabs.getDownloadUrl(prop), paramViewHolder.getAdapterPosition());
        }
    }

    @Override
    public final ViewHolder<ToggleBinding2> onCreateViewHolder(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
    {
        return createHolderWithParent(paramLayoutInflater, paramViewGroup);
    }

    public final ViewHolder<ToggleBinding2> createHolderWithParent(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
    {
        // Recorded on every holder creation so that bind can size rows; when holders are created
        // for several parents, the last one wins.
        parent = paramViewGroup;
        return super.onCreateViewHolder(paramLayoutInflater, paramViewGroup);
    }
}
