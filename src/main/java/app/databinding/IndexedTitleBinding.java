/*
 * Abstract base for a ConstraintLayout layout with two text views and an icon; it holds an int
 * mSelectedIndex and leaves setSelectedIndex() to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IndexedTitleBinding extends ViewDataBinding {

  public int mSelectedIndex;

  public final TextView costLabel;

  public final TextView subtitleText;

  public final ImageView iconImage;

  public final ConstraintLayout container;

  public IndexedTitleBinding(Object bindingComponent, View root,
      TextView titleText, TextView subtitleText, ImageView iconImage, ConstraintLayout container) {
    // The 0 means ViewDataBinding tracks no observable fields for this layout.
    super(bindingComponent, root, 0);
    // The titleText argument is stored in costLabel.
    this.costLabel = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
    this.container = container;
  }

  public abstract void setSelectedIndex(int selectedIndex);
}
