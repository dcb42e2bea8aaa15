/*
 * Binds a CategoryItem by loading its stickerUrl into the image view of the
 * video_sent_emoji_item_view layout. WidgetsMultiTypeAdapter registers it with VideoItemBinder for
 * CategoryItem.
 */
package com.selrevan.video.live.chat.module.live.adapter;

import image.ImageBinder;


import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;

import com.selrevan.video.live.chat.R;

import app.databinding.ImageBinding;

import items.CategoryItem;

public final class FooterItemBinder extends BaseViewHolder {

    @Override
    public final int getLayoutId() {
        return R.layout.video_sent_emoji_item_view;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void bind(ViewHolder holder, Object item) {
        // The raw item is cast, so only CategoryItem values may be routed to this binder.
        CategoryItem data = (CategoryItem) item;
        super.bind(holder, data);
        ImageBinder.load(((ImageBinding) holder.binding).image, data.stickerUrl);
    }
}
