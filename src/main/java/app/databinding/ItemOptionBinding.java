/*
 * Base binding that keeps the seven views of an option row as final fields, assigned once by a
 * subclass constructor that has already located them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemOptionBinding extends ViewDataBinding {
  public final View divider;

  public final ImageView image;

  public final LinearLayout container;

  public final View overlay;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView actionText;

  public ItemOptionBinding(Object _bindingComponent, View _root,
      View divider, ImageView image, LinearLayout container, View overlay, TextView titleText,
      TextView subtitleText, TextView actionText) {
    // The 0 tells ViewDataBinding that this layout observes no fields, so no field observers are
    // set up.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.image = image;
    this.container = container;
    this.overlay = overlay;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }
}
