package app.chat.item;

import com.selrevan.video.live.chat.R;

import app.adapter.BaseViewHolder;
import app.databinding.EmptyBinding2;

/** The empty last row of the chat list. */
public final class PlaceholderItemBinder extends BaseViewHolder<PlaceholderItem, EmptyBinding2> {
    @Override
    public final int getLayoutId() {
        return R.layout.item_footer_view;
    }

    @Override
    public final int getViewType() {
        return 0;
    }
}
