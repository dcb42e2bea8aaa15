/*
 * Abstract data-binding base holding a confirm button plus title and message texts, set once by a
 * subclass constructor; passing 0 to the base means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmButtonsBinding extends ViewDataBinding {

  public final Button confirmButton;

  public final TextView messageView;

  public final TextView titleView;

  public ConfirmButtonsBinding(Object _bindingComponent, View _root,
      Button confirmButton, TextView messageView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.titleView = titleView;
  }

}
