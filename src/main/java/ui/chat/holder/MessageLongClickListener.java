package ui.chat.holder;

import android.view.View;

import items.UserInfo;

/**
 * Forwards a long press to the delegate's listener when one is set.
 */
public final class MessageLongClickListener implements View.OnLongClickListener {
  public final MessageDelegate adapter;
  public final UserInfo item;

  public MessageLongClickListener(MessageDelegate adapter, UserInfo item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public boolean onLongClick(View v) {
    if (adapter.listener != null) {
      adapter.listener.onItemSelect(item, v);
    }
    // Always returns true, so the long press is consumed and no click follows it.
    return true;
  }
}
