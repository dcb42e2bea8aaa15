/*
 * Passes a long press to the delegate's listener as onItemSelect when that listener is set. It
 * returns false, so the long press is not consumed and a click can still follow on release.
 */
package ui.chat.holder;

import android.view.View;

import items.DemandGiftMessage;

public final class PropLongClickListener implements View.OnLongClickListener {
  public final PropItemDelegate adapter;
  public final DemandGiftMessage item;

  public PropLongClickListener(PropItemDelegate adapter, DemandGiftMessage item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public boolean onLongClick(View v) {
    if (adapter.listener != null) {
      adapter.listener.onItemSelect(item, v);
    }
    return false;
  }
}
