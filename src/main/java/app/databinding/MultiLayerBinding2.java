/*
 * Holds an avatar, a container, a layered image and the root layout, plus a bindable show-border
 * flag whose setter a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.MultiLayerImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MultiLayerBinding2 extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final MultiLayerImageView layerImage;
  @NonNull
  public final ConstraintLayout root;
  /**
   * Written by a subclass through setShowBorder; this class itself never reads or writes it.
   */
  @Bindable
  public boolean mShowBorder;

  public MultiLayerBinding2(Object _bindingComponent, View _root, ConstraintLayout root,
      LinearLayout container, MultiLayerImageView layerImage, RoundedImageView avatarImage) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.container = container;
    this.layerImage = layerImage;
    this.avatarImage = avatarImage;
  }

  /**
   * Implemented by the subclass, which decides how the flag reaches the views.
   */
  public abstract void setShowBorder(boolean showBorder);
}
