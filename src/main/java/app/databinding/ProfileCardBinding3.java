/*
 * Base binding that keeps six views of a profile card as final fields, filled once by a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProfileCardBinding3 extends ViewDataBinding {
  public final TextView title;

  public final LinearLayout container;

  public final RoundedImageView avatar;

  public final ImageView icon;

  public final TextView nameText;

  public final TextView detailText;

  /**
   * Arguments are stored by position into same-named fields, so a subclass must pass views in
   * exactly this order; two swapped TextViews would compile but end up in the wrong fields.
   */
  public ProfileCardBinding3(Object _bindingComponent, View _root,
      TextView title, LinearLayout container, RoundedImageView avatar, ImageView icon,
      TextView nameText, TextView detailText) {
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.container = container;
    this.avatar = avatar;
    this.icon = icon;
    this.nameText = nameText;
    this.detailText = detailText;
  }
}
