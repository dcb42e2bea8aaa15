/*
 * Renders one selectable option row with a radio button, an icon and an optional reward label.
 * updateView binds the row to an OptionItem and can be called again on the same view, since each
 * call first cancels the previous icon loads. A tap on an unchecked row reports the item to the
 * click listener and then checks it. A tap on a checked row does nothing.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.selrevan.video.live.chat.R;

import java.util.Locale;

import app.databinding.RadioItemBinding3;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;

public class InvokeItemView extends FrameLayout {
    private RadioItemBinding3 dataBinding;

    private boolean isVip;
    private ItemClickListener2<OptionItem> itemClickListener;
    private CustomTarget<Drawable> iconTarget;

    public InvokeItemView(Context context, ItemClickListener2<OptionItem> itemClickListener, boolean isVip) {
        super(context);
        this.isVip = isVip;
        this.itemClickListener = itemClickListener;
        this.setLayoutParams(new LayoutParams(-1, -2));
        // Full width and wrapped height; the inflated layout attaches itself to this view.
        this.dataBinding = (RadioItemBinding3) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.invoke_item_layout, this, true);
    }

    public void updateView(final OptionItem item) {
        this.dataBinding.radioButton.setChecked(item.selected);
        RequestManager requestManager = Glide.with(this.dataBinding.ivIcon);
        ImageView imageView = this.dataBinding.ivIcon;
        // Clearing both the view's request and the last custom target stops a load for an earlier
        // item from landing on this row.
        requestManager.clear(imageView);
        if (iconTarget != null) {
            requestManager.clear(iconTarget);
            iconTarget = null;
        }

        if (!TextUtils.isEmpty(item.title)) {
            // The resource in item.index stays as a placeholder until Glide delivers the image
            // loaded from item.title.
            dataBinding.ivIcon.setImageResource(item.index);
            RequestBuilder<Drawable> request = Glide.with(dataBinding.ivIcon).load(item.title);
            iconTarget = request.into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    dataBinding.ivIcon.setImageDrawable(resource);
                }

                // Nothing is reset here, so the last drawable stays shown when the load is
                // cleared.
                @Override
                public void onLoadCleared(Drawable drawable) {

                }
            });
        } else {
            dataBinding.ivIcon.setImageResource(item.index);
        }

        // A reward of 20 shows "+20" with its icon; 0 or less hides both without changing the
        // text.
        if(item.rewardCoins > 0){
            dataBinding.tvReward.setText(String.format(Locale.US, "+%d", item.rewardCoins));
        }
        dataBinding.rewardIcon.setVisibility(item.rewardCoins > 0 ? VISIBLE : GONE);
        dataBinding.tvReward.setVisibility(item.rewardCoins > 0 ? VISIBLE : GONE);

        dataBinding.getRoot().setOnClickListener(v -> handleItemClick(item, v));
        dataBinding.extraLabel.setVisibility(View.GONE);
        dataBinding.extraBadge.setVisibility(View.GONE);

    }

    private void handleItemClick(OptionItem item, View v) {
        // Ignores taps on an already checked row, so the listener hears a selection only when it
        // changes.
        if(!dataBinding.radioButton.isChecked()){
            itemClickListener.onItemClick(item);
            dataBinding.radioButton.setChecked(!dataBinding.radioButton.isChecked());
        }
    }

    /**
     * Static entry that gives other code the same click handling as a tap.
     */
    public static void dispatchClick(InvokeItemView invokeItemView, OptionItem optionItem, View view) {
        invokeItemView.handleItemClick(optionItem, view);
    }
}
