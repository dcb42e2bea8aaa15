package app.chat.system;

import android.widget.TextView;

import com.selrevan.video.live.chat.R;

import app.adapter.BaseViewHolder;
import app.adapter.ViewHolder;
import app.chat.model.SystemItem;
import app.databinding.TextItemBinding;

/** A system notice row: the notice text in one line of text. */
public final class SystemItemBinder extends BaseViewHolder<SystemItem, TextItemBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.item_text;
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    @Override
    public final void bind(ViewHolder<TextItemBinding> holder, SystemItem item) {
        ((TextView) holder.binding.anchor).setText(item.text);
    }
}
