/*
 * Abstract binding for a two-button dialog. It holds confirm and cancel buttons plus title and
 * message text views, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding3 extends ViewDataBinding {
  public final Button confirmButton;

  public final Button cancelButton;

  public final TextView titleText;

  public final TextView messageText;

  public DialogButtonsBinding3(Object _bindingComponent, View _root,
      Button confirmButton, Button cancelButton, TextView titleText, TextView messageText) {
    // Zero local fields: this base observes nothing itself.
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
