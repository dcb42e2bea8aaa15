package app.chat.coin;

import com.selrevan.video.live.chat.R;

import app.adapter.BaseViewHolder;
import app.chat.model.CoinOfferItem;
import app.databinding.LabelItemBinding;

/** The date divider row: the binding shows the item's label. */
public final class CoinOfferItemBinder extends BaseViewHolder<CoinOfferItem, LabelItemBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.item_message_divice;
    }

    @Override
    public final int getViewType() {
        return 44;
    }
}
