/*
 * On click, opens the sender profile through BaseMessageHolder.openSenderProfile using only the
 * clicked view's context; the stored delegate is not read.
 */
package ui.chat.holder;

import android.content.Context;
import android.view.View;

import app.chat.item.BaseMessageHolder;

public final class ContextClickListener implements View.OnClickListener {
  public final PropItemDelegate adapter;

  public ContextClickListener(PropItemDelegate adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View v) {
    Context context = v.getContext();
    BaseMessageHolder.openSenderProfile(context);
  }
}
