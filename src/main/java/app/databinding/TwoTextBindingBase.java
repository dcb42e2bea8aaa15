/*
 * Abstract base keeping a subtitle and a title text view in final fields, assigned once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {
  public final TextView subtitleView;

  public final TextView titleView;

  public TwoTextBindingBase(Object bindingComponent, View root, TextView subtitleView, TextView titleView) {
    // No observed local fields.
    super(bindingComponent, root, 0);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
