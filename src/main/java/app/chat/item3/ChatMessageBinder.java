/*
 * Binds a ChatMessage into the linear-group chat row. After the base binding it rewires the avatar
 * and bubble listeners, hides the badge and time, and shows the title only when it holds real
 * text. It then applies the bubble background and padding.
 */
package app.chat.item3;

import android.text.TextUtils;

import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat.item.BaseMessageHolder;

import app.databinding.LinearGroupBinding;

import app.adapter.ViewHolder;

import items.ChatMessage;

public final class ChatMessageBinder extends BaseMessageHolder<ChatMessage, LinearGroupBinding> {
    public ChatMessageBinder(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public final int getLayoutId() {
        return 2131493034;
    }

    @Override
    public final int getViewType() {
        return 45;
    }

    @Override
    public final void bind(ViewHolder<LinearGroupBinding> viewHolder, ChatMessage message) {
        super.bind(viewHolder, message);
        LinearGroupBinding binding = viewHolder.binding;
        // Clears any avatar click handler that a recycled row may still carry.
        binding.avatarView.setOnClickListener(null);
        binding.contentLayout.setOnLongClickListener(new ChatLongClickListener(this, message));
        BaseMessageHolder.bindAvatar(binding.avatarView);
        // 8 is View.GONE and 0 is View.VISIBLE.
        binding.badgeView.setVisibility(8);
        binding.timeView.setVisibility(8);
        // The title is hidden when empty or when it is the literal word "null" in any case, e.g.
        // "NULL".
        if (TextUtils.isEmpty(message.title) || "null".equals(message.title.toLowerCase())) {
            binding.titleView.setVisibility(8);
        } else {
            // Visibility is set on both branches because rows are recycled and may arrive with the
            // title hidden; isEmpty is tested first so toLowerCase never sees a null title.
            binding.titleView.setVisibility(0);
        }
        BaseMessageHolder.setBubbleBackground(binding.contentLayout, message);
        applyItemPadding(viewHolder, binding.innerLayout, binding.spacer, binding.avatarView, message);
    }
}
