/*
 * Gives callers a typed reference to the single image view of one bound layout, with no bindable
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {

  public final ImageView icon;

  public IconBinding(Object component, View root, ImageView icon) {
    super(component, root, 0);
    this.icon = icon;
  }
}
