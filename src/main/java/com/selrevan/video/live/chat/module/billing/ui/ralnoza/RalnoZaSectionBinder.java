/*
 * Binds RalnoZaSection rows, which carry no data, using the coin_store_space_item_layout layout.
 * bind only passes through to the base class, and the layout position it reads is not used.
 */
package com.selrevan.video.live.chat.module.billing.ui.ralnoza;

import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;
import app.databinding.SingleViewBinding3;

import com.selrevan.video.live.chat.R;

/**
 * Renders every RalnoZaSection with item_coin_store_section and always reports view type 0.
 */
public final class RalnoZaSectionBinder extends BaseViewHolder<RalnoZaSection, SingleViewBinding3> {

    @Override
    public int getLayoutId() {
        return R.layout.coin_store_space_item_layout;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void bind(ViewHolder<SingleViewBinding3> holder, RalnoZaSection data) {
        super.bind(holder, data);
        holder.getLayoutPosition();
    }

}
