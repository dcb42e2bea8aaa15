/*
 * Abstract data-binding base that holds the footer views: a divider, title and message texts, and
 * an action button, each handed in once by a subclass constructor and kept final.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonFooterBinding extends ViewDataBinding {

  public final Button actionButton;

  public final View divider;

  public final TextView messageView;

  public final TextView titleView;

  public ButtonFooterBinding(Object _bindingComponent, View _root,
      View divider, TextView titleView, Button actionButton, TextView messageView) {
    // Passing 0 means the base tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.messageView = messageView;
  }

}
