/*
 * Holds typed references to two rounded avatar views and a badge image from one bound layout, so
 * callers reach them without looking views up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarPairBinding extends ViewDataBinding {

  public final RoundedImageView leftAvatar;

  public final RoundedImageView rightAvatar;

  public final ImageView badge;

  public AvatarPairBinding(Object component, View root, RoundedImageView leftAvatar,
      RoundedImageView rightAvatar, ImageView badge) {
    // The final 0 tells the base class there are no observable fields, so no field-change
    // listeners get registered.
    super(component, root, 0);
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.badge = badge;
  }
}
