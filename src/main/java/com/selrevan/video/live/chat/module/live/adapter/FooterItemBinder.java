package com.selrevan.video.live.chat.module.live.adapter;

import image.ImageBinder;


import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;

import com.selrevan.video.live.chat.R;

import app.databinding.ImageBinding;

import items.CategoryItem;

/**
 * Binds a CategoryItem's imageUrl into the image layout. Any other item type fails the cast.
 */
public final class FooterItemBinder extends BaseViewHolder {

    @Override
    public final int getLayoutRes() {
        return R.layout.image;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void b(ViewHolder holder, Object item) {
        CategoryItem data = (CategoryItem) item;
        // The base binding runs before the image is set.
        super.b(holder, data);
        ImageBinder.load(((ImageBinding) holder.binding).image, data.imageUrl);
    }
}
