/*
 * Binds a UserInfo into the video_received_gift_item_view layout. It passes the user to the
 * binding and sets the name to the my_info string. It then looks up the prop by the item's giftId,
 * resolves that prop's icon through GiftPrefabs and loads it into the avatar view.
 * WidgetsMultiTypeAdapter registers it with TitleItemBinder for UserInfo.
 */
package com.selrevan.video.live.chat.module.live.adapter;

import image.ImageBinder;


import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;

import app.databinding.ProfileBinding4;

import app.live.media.ChatHelper;

import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;

import gift.GiftPrefabs;

import items.UserInfo;

public final class SectionHeaderBinder extends BaseViewHolder<UserInfo, ProfileBinding4> {

    @Override
    public final int getLayoutId() {
        return R.layout.video_received_gift_item_view;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void bind(ViewHolder<ProfileBinding4> holder, UserInfo item) {
        super.bind(holder, item);
        ProfileBinding4 binding = holder.binding;
        binding.setUser(item);
        binding.setName(MiApp.instance.getResources().getString(R.string.my_info));
        // The avatar view shows the gift's icon rather than a user picture. ChatHelper finds the
        // prop by giftId, and GiftPrefabs supplies its icon URI.
        String uri = GiftPrefabs.getIcon(ChatHelper.findPropById(item.giftId));
        ImageBinder.load(binding.avatar, uri);
    }
}
