/*
 * Declares the views of a message chat screen: a header, a relative content layout with a message
 * list, a frame container, a title and an icon. Subclasses find the views and pass them in. Zero
 * observed local fields are declared, so no field-change tracking is set up here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.chat.content.MessageChatRecycleView;
import com.selrevan.video.live.chat.module.chat.header.MessageChatHeader;

public abstract class MessageChatBinding extends ViewDataBinding {

  public final MessageChatHeader header;

  public final RelativeLayout contentLayout;

  public final MessageChatRecycleView messageList;

  public final FrameLayout container;

  public final TextView title;

  public final ImageView icon;

  /**
   * Fields take the arguments in the order given, with no null checks.
   */
  public MessageChatBinding(Object component,View root, MessageChatHeader header,
      RelativeLayout contentLayout, MessageChatRecycleView messageList, FrameLayout container,
      TextView title, ImageView icon) {
    super(component, root, 0);
    this.header = header;
    this.contentLayout = contentLayout;
    this.messageList = messageList;
    this.container = container;
    this.title = title;
    this.icon = icon;
  }

}
