/*
 * Passes a click to the delegate's listener as onItemBind with the bound DemandGiftMessage and the
 * clicked view; does nothing while that listener is null.
 */
package ui.chat.holder;

import android.view.View;

import items.DemandGiftMessage;

public final class PropClickListener implements View.OnClickListener {
  public final PropItemDelegate adapter;
  public final DemandGiftMessage item;

  public PropClickListener(PropItemDelegate adapter, DemandGiftMessage item) {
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
