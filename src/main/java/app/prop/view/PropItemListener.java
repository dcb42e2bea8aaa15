/*
 * Receives bind, select and click events for message items shown in views.
 */
package app.prop.view;

import android.view.View;

import app.chat.MessageItem;

public interface PropItemListener {

  void onItemBind(MessageItem item, View view);

  void onItemSelect(MessageItem item, View view);

  void onItemClick(MessageItem item);
}
