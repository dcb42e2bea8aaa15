/*
 * Tells the recycler which rows it handles: it builds a LikeCardViewHolder for any LikeCardItem
 * and declines every other item type.
 */
package app.likes;

import android.view.ViewGroup;

import recycler.BaseViewHolder;
import recycler.ViewHolderFactory;

public final class LikeCardDelegate implements ViewHolderFactory {

    @Override
    public final BaseViewHolder create(ViewGroup parent) {
        return new LikeCardViewHolder(parent);
    }

    @Override
    public final boolean accepts(Object item) {
        return item instanceof LikeCardItem;
    }
}
