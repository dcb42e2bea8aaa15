/*
 * Supplies GiftViewHolder rows for a list; accepts returns true for any object, so every item uses
 * this delegate.
 */
package com.selrevan.video.live.chat.ui.widgets;

import android.view.ViewGroup;

import recycler.BaseViewHolder;
import recycler.ViewHolderFactory;

public final class GiftItemDelegate implements ViewHolderFactory {
    @Override
    public final BaseViewHolder create(ViewGroup viewGroup) {
        return new GiftViewHolder(viewGroup).holder;
    }

    @Override
    public final boolean accepts(Object obj) {
        return true;
    }
}
