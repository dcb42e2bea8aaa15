package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one final title view, set once in the constructor.
 */
public abstract class TitleOnlyBinding extends ViewDataBinding {
  public final TextView titleText;

  public TitleOnlyBinding(Object bindingComponent, View root, TextView titleText) {
    super(root, 0, bindingComponent);
    this.titleText = titleText;
  }
}
