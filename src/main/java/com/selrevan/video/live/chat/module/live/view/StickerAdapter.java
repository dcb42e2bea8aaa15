/*
 * Binds downloadable sticker materials into toggle cells. Each bind compares the item's resolved
 * URL with the stored selected-sticker path to choose the highlight and asks the download manager
 * for the progress state. It then marks downloaded or built-in entries as expanded and shows their
 * image. Finally it wires the click callback and reports the bound URL and position to the bind
 * listener.
 */
package com.selrevan.video.live.chat.module.live.view;

import app.adapter.ViewHolder;
import android.text.TextUtils;
import android.view.View;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;
import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.selrevan.video.live.chat.utility.UIHelper;
import com.selrevan.video.live.chat.utility.ItemBindListener;

import app.databinding.ToggleBinding;
import download.DownloadManager;
import app.live.media.UrlResolver;
import prefs.PreferenceStore;
import app.adapter.BaseViewHolder;

/**
 * 贴纸
 */
public final class StickerAdapter extends BaseViewHolder<VCProto.Material, ToggleBinding> {

    public final ItemClickListener2<VCProto.Material> clickListener;
    public final ItemBindListener bindChangeListener;

    public StickerAdapter(ItemClickListener2<VCProto.Material> clickListener, ItemBindListener bindChangeListener) {
        this.clickListener = clickListener;
        this.bindChangeListener = bindChangeListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_sticker_item;
    }

    @Override
    public int getViewType() {
        return 43;
    }

    @Override
    public void bind(ViewHolder<ToggleBinding> holder, VCProto.Material item) {
        super.bind(holder, item);
        final ToggleBinding binding = holder.binding;
        // Compares the resolved item URL with the preference value; TextUtils.equals is null-safe
        // and treats two nulls as equal.
        if (TextUtils.equals(UrlResolver.resolveUrl(item.downloadUrl), PreferenceStore.getInstance().getString("selected_sticker_path"))) {
            binding.getRoot().setBackground(MiApp.instance.getResources().getDrawable(R.drawable.background_notification_toast));
        } else {
            binding.getRoot().setBackground(MiApp.instance.getResources().getDrawable(R.drawable.shape_normal_bg));
        }
        binding.setVisibleState(DownloadManager.getInstance().getVisibleState(item.downloadUrl));

        // An item whose downloadUrl equals the string form of the built-in sticker drawable id
        // counts as available without a download.
        binding.setExpanded(UIHelper.hasDownloaded(item.downloadUrl) || TextUtils.equals(item.downloadUrl,  String.valueOf(R.drawable.icon_setting_sticker)));

        if (TextUtils.equals(item.downloadUrl,  String.valueOf(R.drawable.icon_setting_sticker))) {
            binding.imageView.setImageResource(R.drawable.icon_setting_sticker);
        } else {
            // Clears any image left from a recycled holder before Glide loads the thumbnail.
            binding.imageView.setImageResource(0);
            com.bumptech.glide.Glide.with(binding.getRoot()).load(item.thumbUrl).into(binding.imageView);
        }


        binding.getRoot().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(item);
                }
                // Forces the binding to re-evaluate its expressions after the click callback has
                // run.
                binding.invalidateAll();
            }
        });
        // Runs on every bind; the position can be RecyclerView.NO_POSITION while a layout is
        // pending.
        if (bindChangeListener != null) {
            bindChangeListener.onBindViewChangeListener(item.downloadUrl, holder.getAdapterPosition());
        }
    }
}
