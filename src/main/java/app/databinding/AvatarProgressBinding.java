/*
 * Abstract binding that holds final references to a progress bar, an icon, a divider, a caption
 * and a rounded photo inside a constraint layout, plus a mutable view model field. Subclasses pass
 * the already inflated views to the constructor, which stores each one as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarProgressBinding extends ViewDataBinding {
  public final ConstraintLayout root;
  public final ProgressBar progressBar;
  public final ImageView iconView;
  public final View divider;
  public final TextView captionView;
  public final RoundedImageView photoView;
  /**
   * The constructor does not set this, so it stays null until something assigns it.
   */
  public items.AudioMessage viewModel;
  public AvatarProgressBinding(Object _bindingComponent, View _root, ConstraintLayout root,
      ProgressBar progressBar, ImageView iconView, View divider, TextView captionView, RoundedImageView photoView) {
    // The 0 tells the binding base class that no local fields are observed.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.progressBar = progressBar;
    this.iconView = iconView;
    this.divider = divider;
    this.captionView = captionView;
    this.photoView = photoView;
  }
}
