package com.selrevan.video.live.chat.module.billing.ui.ralnoza;

import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;

import com.selrevan.video.live.chat.R;

/**
 * Renders every RalnoZaSection with item_coin_store_section and always reports view type 0.
 */
public final class RalnoZaSectionBinder extends BaseViewHolder<RalnoZaSection> {

    @Override
    public int getLayoutId() {
        return R.layout.item_coin_store_section;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void bindData(ViewHolder holder, RalnoZaSection data) {
        super.bindData(holder, data);
        holder.getLayoutPosition();
    }

}
