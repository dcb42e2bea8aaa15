/*
 * Abstract base holding a button and three text views in final fields, set once by the
 * constructor; subclasses find the views and do the rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBindingBase extends ViewDataBinding {
  public final Button button;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView countView;

  public ButtonTextBindingBase(Object bindingComponent, View root, Button button, TextView titleView, TextView subtitleView, TextView countView) {
    // Zero observed local fields, so no change listeners are registered here.
    super(bindingComponent, root, 0);
    this.button = button;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
  }
}
