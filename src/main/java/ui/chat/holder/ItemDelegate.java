/*
 * Binds UserInfo items to the received-gift layout. After the base bind, the item is filled in by
 * ChatHelper.applyPropDetails and set on the binding. Clicks and long presses on the right layout
 * go to the delegate's listener, and avatar clicks open the sender profile.
 */
package ui.chat.holder;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.chat.content.MiAbsMessageFragment;

import app.chat.item.BaseMessageHolder;

import app.databinding.AvatarBinding;

import app.live.media.ChatHelper;

import app.adapter.ViewHolder;

import items.UserInfo;

public final class ItemDelegate extends BaseMessageHolder<UserInfo, AvatarBinding> {

  public ItemDelegate(MiAbsMessageFragment host) {
    super(host);
  }

  @Override
  public int getLayoutId() {
    return R.layout.chat_item_receiver_gift;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public void bind(ViewHolder<AvatarBinding> holder, UserInfo item) {
    super.bind(holder, item);
    // The item is replaced here, so the binding and both right-layout listeners get the filled-in
    // item.
    item = ChatHelper.applyPropDetails(item);
    AvatarBinding binding = holder.binding;
    binding.setAvatarData(item);
    binding.rightLayout.setOnClickListener(new ItemClickListener(this, item));
    binding.avatarView.setOnClickListener(new ItemContextClickListener(this));
    binding.rightLayout.setOnLongClickListener(new ItemLongClickListener(this, item));
  }
}
