/*
 * Abstract base keeping a background view and two icons in final fields, set once from the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBindingBase extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final View backgroundView;

  /**
   * Parameter order is background, left, right, unlike the field order above.
   */
  public ImagePairBindingBase(Object bindingComponent, View root, View backgroundView, ImageView leftIcon, ImageView rightIcon) {
    super(bindingComponent, root, 0);
    this.backgroundView = backgroundView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }
}
