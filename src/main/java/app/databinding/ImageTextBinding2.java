/*
 * Holds typed references to an icon, an image, a linear container and title and subtitle texts of
 * one bound layout, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final ImageView image;

  public final LinearLayout container;

  public final TextView title;

  public final TextView subtitle;

  /**
   * The icon must be an AppCompat image view while image may be any ImageView, so the layout's
   * views have to match these types.
   */
  public ImageTextBinding2(Object component, View root, AppCompatImageView icon,
      ImageView image, LinearLayout container, TextView title,
      TextView subtitle) {
    super(component, root, 0);
    this.icon = icon;
    this.image = image;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }
}
