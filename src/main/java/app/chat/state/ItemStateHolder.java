package app.chat.state;

import com.selrevan.video.live.chat.R;

import app.adapter.ViewHolder;
import app.chat.item.BaseMessageHolder;
import app.databinding.RoundedAvatarBinding3;
import app.prop.view.PropItemListener;
import items.ItemState;

/** A received live notice: the sender's avatar and the notice text (the binding's variable). */
public final class ItemStateHolder extends BaseMessageHolder<ItemState, RoundedAvatarBinding3> {
    public ItemStateHolder(PropItemListener listener) {
        super(listener);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_rec_viloate;
    }

    @Override
    public final int getViewType() {
        return 45;
    }

    @Override
    public final void bind(ViewHolder<RoundedAvatarBinding3> holder, ItemState item) {
        super.bind(holder, item);
        RoundedAvatarBinding3 binding = holder.binding;
        bindAvatar(binding.avatarView);
        applyItemPadding(holder, binding.row, binding.spacer, binding.avatarView, item);
        binding.container.setOnClickListener(v -> listener.onItemClick(item));
    }
}
