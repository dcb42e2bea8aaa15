/*
 * Binds UserInfo items to the sent-gift layout. The binding gets the item filled in by
 * ChatHelper.applyPropDetails, and its title is set to the current user's avatar URL. The
 * send-state view is updated with the listener, and the content layout's click and long press are
 * routed to that listener.
 */
package ui.chat.holder;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat.item.BaseMessageHolder;

import app.databinding.SendStateBinding;

import app.live.media.ChatHelper;

import app.adapter.ViewHolder;

import items.UserInfo;

import runtime.internal.StringUtils;

public final class MessageDelegate extends BaseMessageHolder<UserInfo, SendStateBinding> {

  public MessageDelegate(MiAbsMessageFragment host) {
    super(host);
  }

  @Override
  public int getLayoutId() {
    return R.layout.chat_item_send_gift;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public void bind(ViewHolder<SendStateBinding> holder, UserInfo item) {
    super.bind(holder, item);
    UserInfo detailedItem = ChatHelper.applyPropDetails(item);
    SendStateBinding binding = holder.binding;
    binding.setUser(detailedItem);
    binding.setTitle(StringUtils.getUser().getAvatarURL());
    // The send-state view and the click listener get the item as passed in, while the binding and
    // the long-click listener get detailedItem.
    binding.sendStateView.updateMessageState(item, listener);
    binding.contentLayout.setOnClickListener(new MessageClickListener(this, item));
    binding.contentLayout.setOnLongClickListener(new MessageLongClickListener(this, detailedItem));
  }
}
