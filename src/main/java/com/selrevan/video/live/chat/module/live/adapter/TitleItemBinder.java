/*
 * Binds a UserInfo into the video_sent_gift_item_view layout. It sets the title to the my_profile
 * string and loads the icon of the prop found by giftId into the icon view. Unlike
 * SectionHeaderBinder, it does not pass the user object to the binding.
 */
package com.selrevan.video.live.chat.module.live.adapter;

import image.ImageBinder;


import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;

import app.databinding.TitleItemBinding2;

import app.live.media.ChatHelper;

import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;

import gift.GiftPrefabs;

import items.UserInfo;

public final class TitleItemBinder extends BaseViewHolder<UserInfo, TitleItemBinding2> {

    @Override
    public final int getLayoutId() {
        return R.layout.video_sent_gift_item_view;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void bind(ViewHolder<TitleItemBinding2> holder, UserInfo item) {
        super.bind(holder, item);
        TitleItemBinding2 binding = holder.binding;
        binding.setTitle(MiApp.instance.getResources().getString(R.string.my_profile));
        // The icon URI comes from GiftPrefabs for the prop that ChatHelper finds by the item's
        // giftId.
        String uri = GiftPrefabs.getIcon(ChatHelper.findPropById(item.giftId));
        ImageBinder.load(binding.icon, uri);
    }
}
