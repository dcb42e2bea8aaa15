package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that holds one image view, assigned once by the constructor, with no observed
 * fields.
 */
public abstract class ImageOnlyBinding4 extends ViewDataBinding {
  public final ImageView imageView;

  public ImageOnlyBinding4(Object _bindingComponent, View _root, ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
  }
}
