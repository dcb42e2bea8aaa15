/*
 * Abstract binding that only keeps its layout's RoundedImageView as avatarImage and registers no
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageBinding extends ViewDataBinding {
  public final RoundedImageView avatarImage;

  public RoundedImageBinding(Object _bindingComponent, View _root, RoundedImageView avatarImage) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
  }
}
