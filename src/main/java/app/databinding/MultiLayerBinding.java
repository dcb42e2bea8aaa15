/*
 * Holds typed references to a constraint root, a linear content container, a multi-layer image and
 * an avatar, plus a checked flag that a subclass applies to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.MultiLayerImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MultiLayerBinding extends ViewDataBinding {

  public final androidx.constraintlayout.widget.ConstraintLayout root;

  public final LinearLayout content;

  public final MultiLayerImageView image;

  public final RoundedImageView avatar;

  /**
   * Holds the last value passed to setChecked; it starts false.
   */
  public boolean mChecked;

  public MultiLayerBinding(Object component, View root,
      androidx.constraintlayout.widget.ConstraintLayout root_, LinearLayout content,
      MultiLayerImageView image, RoundedImageView avatar) {
    super(component, root, 0);
    this.root = root_;
    this.content = content;
    this.image = image;
    this.avatar = avatar;
  }

  /**
   * The subclass decides how the checked state changes the views.
   */
  public abstract void setChecked(boolean checked);
}
