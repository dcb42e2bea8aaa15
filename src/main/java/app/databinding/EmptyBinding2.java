/*
 * Abstract binding with no view fields; it takes root before component and passes them in
 * ViewDataBinding's order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding2 extends ViewDataBinding {
  public EmptyBinding2(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
