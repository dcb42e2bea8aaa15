/*
 * Binds one IntentOption into a list row using the UserItemBinding3 layout. The icon, text and
 * selected state are copied into the row's views, and row clicks go to a ClickDispatcher built
 * from this holder and the item.
 */
package com.selrevan.video.live.chat.module.billing.ui.intent;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.ads.ClickDispatcher;
import app.databinding.UserItemBinding3;

import com.selrevan.video.live.chat.ui.widgets.ItemClickListener2;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selrevan.video.live.chat.utility.DensityUtils;

public final class BillingIntentItem extends app.adapter.BaseViewHolder<IntentOption, UserItemBinding3> {

    public final ItemClickListener2<IntentOption> listener;

    public BillingIntentItem(ItemClickListener2<IntentOption> listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return 2131493457;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void bind(app.adapter.ViewHolder<UserItemBinding3> viewHolder, IntentOption item) {
        super.bind(viewHolder, item);
        // A null icon or empty text leaves whatever the avatar or name view already shows.
        if (item.icon != null) {
            RoundedImageView avatar = viewHolder.binding.avatar;
            final Drawable resImage = item.icon;
            // The item's own Drawable is resized in place to a 30 by 30 dp square, converted to
            // pixels by DensityUtils.
            resImage.setBounds(new Rect(0,0, DensityUtils.dpToPx(30),DensityUtils.dpToPx(30)));
            avatar.setImageDrawable(resImage);
        }
        if (!TextUtils.isEmpty(item.text)) {
            viewHolder.binding.nameText.setText(item.text);
        }
        // The selected state is set on every bind, whatever its value.
        viewHolder.binding.getRoot().setSelected(item.selected);
        viewHolder.binding.getRoot().setOnClickListener(new ClickDispatcher(2, this, item));
    }
}
