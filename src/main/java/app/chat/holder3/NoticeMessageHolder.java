package app.chat.holder3;

import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat.item.BaseMessageHolder;

import app.databinding.UserCardBinding2;

import app.chat.model.ProgressItem;

import app.adapter.ViewHolder;

/**
 * Binds notice rows. The name label always shows a fixed string resource rather than a sender
 * name.
 */
public final class NoticeMessageHolder extends BaseMessageHolder<ProgressItem, UserCardBinding2> {
    public NoticeMessageHolder(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutId() {
        return 2131493040;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public void bind(ViewHolder<UserCardBinding2> vh, ProgressItem msg) {
        super.bind(vh, msg);

        UserCardBinding2 binding = vh.binding;
        binding.nameText.setText(vh.itemView.getContext().getResources().getString(2131886781));
        binding.avatarView.setOnClickListener(new ContextClickListener2(this));
        // Tap and long press both sit on extraLayout and capture the message of this bind.
        binding.extraLayout.setOnClickListener(new MessageClickListener(this, msg));
        MessageLongClickListener2 longClickListener = new MessageLongClickListener2(this, msg);
        binding.extraLayout.setOnLongClickListener(longClickListener);
        BaseMessageHolder.setBubbleBackground(binding.extraLayout, msg);
    }
}
