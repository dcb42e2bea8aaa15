/*
 * Abstract binding for a layout with a ConstraintLayout container, an icon, two labels, two
 * panels, an overlay and three nested bindings. The constructor stores the given references and
 * passes 3 to ViewDataBinding as its count of observed local fields. Subclasses supply setState,
 * while getState returns mState, so the value read depends on the subclass keeping that field
 * current.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MultiSlotBinding extends ViewDataBinding {
  public int mState;

  public final ConstraintLayout container;

  public final ImageView icon;

  public final TextView label;

  public final ConstraintLayout content;

  public final ConstraintLayout rightPanel;

  public final TextView subLabel;

  public final FrameLayout overlay;

  public final ConstraintTextBinding femaleItem;

  public final IndexedTitleBinding maleItem;

  public final TitleItemBinding randomItem;

  /**
   * Parameters and fields differ in name: leftPanel is stored as content, and leftHolder,
   * centerHolder and rightHolder go to femaleItem, maleItem and randomItem in that order.
   */
  public MultiSlotBinding(Object _bindingComponent, View _root, ConstraintLayout container,
      ImageView icon, TextView label, ConstraintLayout leftPanel, ConstraintLayout rightPanel,
      TextView subLabel, FrameLayout overlay, ConstraintTextBinding leftHolder,
      IndexedTitleBinding centerHolder, TitleItemBinding rightHolder) {
    super(_bindingComponent, _root, 3);
    this.container = container;
    this.icon = icon;
    this.label = label;
    this.content = leftPanel;
    this.rightPanel = rightPanel;
    this.subLabel = subLabel;
    this.overlay = overlay;
    this.femaleItem = leftHolder;
    this.maleItem = centerHolder;
    this.randomItem = rightHolder;
  }

  public abstract void setState(int state);

  public int getState() {
    return mState;
  }
}
