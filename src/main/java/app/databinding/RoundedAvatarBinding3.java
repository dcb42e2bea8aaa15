/*
 * Abstract binding that keeps final references to two linear layouts, a name text view, a spacer
 * and a rounded avatar image, plus a mutable view model field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedAvatarBinding3 extends ViewDataBinding {
  public final LinearLayout container;
  public final LinearLayout row;
  public final TextView nameView;
  public final Space spacer;
  public final RoundedImageView avatarView;
  /**
   * The constructor does not set this, so it stays null until something assigns it.
   */
  public items.ItemState viewModel;
  public RoundedAvatarBinding3(Object _bindingComponent, View _root, LinearLayout container,
      LinearLayout row, TextView nameView, Space spacer, RoundedImageView avatarView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.row = row;
    this.nameView = nameView;
    this.spacer = spacer;
    this.avatarView = avatarView;
  }
}
