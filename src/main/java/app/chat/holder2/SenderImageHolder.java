/*
 * Binds rows that show an image the current user sent. After the base bind, it sets the status
 * text from the avatar lookup for the current user and updates the state view with the holder's
 * listener. It then attaches new click and long-click handlers to the media view and an avatar
 * click handler.
 */
package app.chat.holder2;

import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat.item.BaseMessageHolder;
import app.databinding.MessageStateBinding;
import app.session.SessionManager;

import app.adapter.ViewHolder;

import items.MessageBodyHolder;

import runtime.internal.StringUtils;

public final class SenderImageHolder extends BaseMessageHolder<MessageBodyHolder, MessageStateBinding> {

    public SenderImageHolder(MiAbsMessageFragment miAbsMessageFragment) {
        super(miAbsMessageFragment);
    }

    @Override // app.chat.item.BaseMessageHolder
    public final int getLayoutId() {
        return 2131493046;
    }

    @Override // app.chat.item.BaseMessageHolder
    public final int getViewType() {
        return 44;
    }

    @Override // app.chat.item.BaseMessageHolder
    public final void bind(ViewHolder<MessageStateBinding> holder, MessageBodyHolder messageBodyHolder) {
        super.bind(holder, messageBodyHolder);
        MessageStateBinding binding = holder.binding;
        binding.setStatusText(SessionManager.getUserAvatar(StringUtils.currentUser()));
        binding.stateView.updateMessageState(messageBodyHolder, this.listener);
        // A new handler on each bind ties it to this row's current message, so a recycled row
        // never reports the message it showed before.
        binding.mediaView.setOnClickListener(new SenderItemClickListener(this, messageBodyHolder));
        binding.avatarView.setOnClickListener(new OpenUserDetailListener(this));
        SenderItemLongClickListener senderItemLongClickListener = new SenderItemLongClickListener(this, messageBodyHolder);
        binding.mediaView.setOnLongClickListener(senderItemLongClickListener);
    }
}
