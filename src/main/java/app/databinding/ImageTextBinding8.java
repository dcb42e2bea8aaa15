package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that holds two image views and two text views for an image-and-text layout. All
 * four fields are final and set once by the constructor.
 */
public abstract class ImageTextBinding8 extends ViewDataBinding {
  public final ImageView imageView;

  public final ImageView leftImage;

  public final TextView rightText;

  public final TextView leftText;

  public ImageTextBinding8(Object _bindingComponent, View _root,
      ImageView imageView, ImageView leftImage, TextView rightText, TextView leftText) {
    // Zero local fields, so this base allocates no observable slots.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.leftImage = leftImage;
    this.rightText = rightText;
    this.leftText = leftText;
  }
}
