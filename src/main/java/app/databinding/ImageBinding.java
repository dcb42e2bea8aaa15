/*
 * Gives callers a typed reference to the single image view of one bound layout, with no bindable
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

  public final ImageView image;

  public ImageBinding(Object component, View root, ImageView image) {
    super(component, root, 0);
    this.image = image;
  }
}
