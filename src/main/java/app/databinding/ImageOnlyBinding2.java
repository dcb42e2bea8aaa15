/*
 * Holds a single ImageView for a binding that observes no fields; subclasses pass the view in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding2 extends ViewDataBinding {

  public final ImageView image;

  public ImageOnlyBinding2(Object component,View root, ImageView image) {
    super(component, root, 0);
    this.image = image;
  }

}
