/*
 * Abstract base holding a single title TextView, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleOnlyBinding extends ViewDataBinding {
  public final TextView titleText;

  public TitleOnlyBinding(Object bindingComponent, View root, TextView titleText) {
    super(bindingComponent, root, 0);
    this.titleText = titleText;
  }
}
