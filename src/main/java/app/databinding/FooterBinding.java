/*
 * Holds typed references to the title, subtitle, action and hint texts and two divider views of
 * one bound layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FooterBinding extends ViewDataBinding {

  public final TextView titleText;

  public final View topDivider;

  public final View bottomDivider;

  public final TextView subtitleText;

  public final TextView actionText;

  public final TextView hintText;

  /**
   * The argument order differs from the sibling bindings: the dividers come before the texts and
   * the component comes last, so callers must pass values in exactly this order.
   */
  public FooterBinding(View root, View topDivider, View bottomDivider,
      TextView titleText, TextView subtitleText, TextView actionText,
      TextView hintText, Object component) {
    super(component, root, 0);
    this.titleText = titleText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.hintText = hintText;
  }
}
