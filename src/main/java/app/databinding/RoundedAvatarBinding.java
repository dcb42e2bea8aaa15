/*
 * Abstract base that keeps final references to a row's ConstraintLayout root, two rounded images,
 * two text views and a divider, with no variables or bound logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedAvatarBinding extends ViewDataBinding {
  public final RoundedImageView avatar;

  public final RoundedImageView badge;

  public final ConstraintLayout constraintRoot;

  public final View divider;

  public final TextView nameText;

  public final TextView titleText;

  public RoundedAvatarBinding(Object bindingComponent, View root, ConstraintLayout constraintRoot, RoundedImageView avatar, TextView nameText, View divider, RoundedImageView badge, TextView titleText) {
    // 0 observed local fields, so this base never reacts to data changes itself.
    super(bindingComponent, root, 0);
    this.constraintRoot = constraintRoot;
    this.avatar = avatar;
    this.nameText = nameText;
    this.divider = divider;
    this.badge = badge;
    this.titleText = titleText;
  }
}
