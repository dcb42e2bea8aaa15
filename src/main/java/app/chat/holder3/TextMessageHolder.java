package app.chat.holder3;

import android.text.TextUtils;
import android.view.View;

import com.selrevan.video.live.chat.MiApp;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat.item.BaseMessageHolder;

import app.databinding.ChatMessageItemBinding;

import items.ItemViewModel;

import app.adapter.ViewHolder;

/**
 * Binds text chat rows. Every setting below is reapplied on each bind, so recycled rows keep no
 * state from earlier messages.
 */
public final class TextMessageHolder extends BaseMessageHolder<ItemViewModel, ChatMessageItemBinding> {
    public TextMessageHolder(MiAbsMessageFragment fragment) {
        super(fragment);
    }

    @Override
    public int getLayoutId() {
        return 2131493037;
    }

    @Override
    public int getViewType() {
        return 45;
    }

    @Override
    public void bind(ViewHolder<ChatMessageItemBinding> vh, ItemViewModel msg) {
        // The base binding runs first, so the listeners, colors and visibility set below are
        // applied after it.
        super.bind(vh, msg);

        ChatMessageItemBinding binding = vh.binding;
        binding.avatarImage.setOnClickListener(new ContextClickListener(this));
        // A new listener is made on each bind so it holds this bind's message rather than a
        // recycled row's.
        binding.contentLayout.setOnLongClickListener(new MessageLongClickListener(this, msg));
        BaseMessageHolder.bindAvatar(binding.avatarImage);
        binding.nameText.setTextColor(MiApp.instance.getResources().getColor(2131099717));
        binding.timeText.setText(msg.timeText);
        binding.translationState.updateMessageState(msg.messageState);
        // The divider and the time label hide together when the time text is null or empty.
        binding.dividerView.setVisibility(TextUtils.isEmpty(msg.timeText) ? View.GONE : View.VISIBLE);
        binding.timeText.setVisibility(TextUtils.isEmpty(msg.timeText) ? View.GONE : View.VISIBLE);
        BaseMessageHolder.setBubbleBackground(binding.contentLayout, msg);
        applyItemPadding(vh, binding.footerLayout, binding.spacer, binding.avatarImage, msg);
    }
}
