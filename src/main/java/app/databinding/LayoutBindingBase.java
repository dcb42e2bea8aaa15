/*
 * Abstract binding that holds a LinearLayout container and an anchor view, plus a CancelListener
 * that subclasses store through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.listener3.CancelListener;

public abstract class LayoutBindingBase extends ViewDataBinding {
  public final View anchorView;

  /**
   * The constructor does not set this field, so it stays null until setViewModel runs.
   */
  public CancelListener viewModel;

  public final LinearLayout container;

  public LayoutBindingBase(Object _bindingComponent, View _root, LinearLayout container,
      View anchor) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.anchorView = anchor;
  }

  public abstract void setViewModel(CancelListener viewModel);
}
