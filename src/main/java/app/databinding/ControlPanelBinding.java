/*
 * Abstract base for a control panel binding: it holds final references to two side containers,
 * three icons, three labels and a divider. It passes zero observable local fields to
 * ViewDataBinding, so it tracks no observable data itself. Subclasses find the views and pass them
 * in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ControlPanelBinding extends ViewDataBinding {
  public final FrameLayout leftContainer;

  public final FrameLayout rightContainer;

  public final ImageView iconPrimary;

  public final ImageView iconSecondary;

  public final ImageView iconTertiary;

  public final View divider;

  public final TextView labelPrimary;

  public final TextView labelSecondary;

  public final TextView labelTertiary;

  public ControlPanelBinding(Object _bindingComponent, View _root, FrameLayout leftContainer,
      FrameLayout rightContainer, ImageView iconPrimary, ImageView iconSecondary,
      ImageView iconTertiary, View divider, TextView labelPrimary, TextView labelSecondary,
      TextView labelTertiary) {
    super(_bindingComponent, _root, 0);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.iconTertiary = iconTertiary;
    this.divider = divider;
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
    this.labelTertiary = labelTertiary;
  }
}
