/*
 * Supplies the list adapter with a holder for text-message items under view type 68. It returns a
 * raw layout resource number and leaves all binding to the base class.
 */
package com.selrevan.video.live.chat.module.live.view;

import app.adapter.ViewHolder;
import androidx.databinding.ViewDataBinding;

import app.adapter.BaseViewHolder;

public final class LiveItemAdapter extends BaseViewHolder<items.TextMessage, ViewDataBinding> {

    @Override
    public int getLayoutId() {
        return 2131493472;
    }

    @Override
    public int getViewType() {
        return 68;
    }

    @Override
    public void bind(ViewHolder<ViewDataBinding> holder, items.TextMessage item) {
        super.bind(holder, item);
    }
}
