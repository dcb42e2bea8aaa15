package app.chat.loading;

import com.selrevan.video.live.chat.R;

import app.adapter.BaseViewHolder;
import app.chat.model.LoadingItem;
import app.databinding.SingleViewBinding2;
import app.prop.view.PropItemListener;

/** The progress row shown at the top of the chat list while older messages load. */
public final class LoadingItemBinder extends BaseViewHolder<LoadingItem, SingleViewBinding2> {
    public final PropItemListener listener;

    public LoadingItemBinder(PropItemListener listener) {
        this.listener = listener;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_message_load;
    }

    @Override
    public final int getViewType() {
        return 0;
    }
}
