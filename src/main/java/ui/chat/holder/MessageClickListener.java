/*
 * Passes a click to the delegate's listener as onItemBind with the bound UserInfo and the clicked
 * view; does nothing while that listener is null.
 */
package ui.chat.holder;

import android.view.View;

import items.UserInfo;

public final class MessageClickListener implements View.OnClickListener {
  public final MessageDelegate adapter;
  public final UserInfo item;

  public MessageClickListener(MessageDelegate adapter, UserInfo item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    if (adapter.listener != null) {
      adapter.listener.onItemBind(item, v);
    }
  }
}
