/*
 * On click, opens the sender profile through BaseMessageHolder.openSenderProfile with the clicked
 * view's context; the stored ItemDelegate is not read.
 */
package ui.chat.holder;

import android.content.Context;
import android.view.View;

import app.chat.item.BaseMessageHolder;

public final class ItemContextClickListener implements View.OnClickListener {
  public final ItemDelegate adapter;

  public ItemContextClickListener(ItemDelegate adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    Context context = v.getContext();
    BaseMessageHolder.openSenderProfile(context);
  }
}
