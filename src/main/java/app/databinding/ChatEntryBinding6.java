/*
 * Abstract binding for a chat entry row. It holds the entry view, a text view, a frame and the
 * root layout, and it declares an abstract setter through which a click listener is handed in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.activities.view.ChatEntryView;

public abstract class ChatEntryBinding6 extends ViewDataBinding {
  /**
   * This field is not final, unlike the view fields, so it can change after construction.
   */
  public View.OnClickListener callback;

  public final ChatEntryView entry;

  public final TextView textView;

  public final FrameLayout frame;

  public final ConstraintLayout rootLayout;

  public ChatEntryBinding6(Object _bindingComponent, View _root,
      ChatEntryView entry, TextView textView, FrameLayout frame, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.entry = entry;
    this.textView = textView;
    this.frame = frame;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract here, so what the listener is attached to depends on the concrete subclass.
   */
  public abstract void setCallback(View.OnClickListener callback);
}
