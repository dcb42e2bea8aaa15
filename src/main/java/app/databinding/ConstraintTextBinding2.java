/*
 * Binds a layout whose root is a ConstraintLayout holding three TextViews, which are found by view
 * id and handed to the superclass. It has no variables or expressions, so invalidateAll only marks
 * it dirty and requests a rebind, and executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ConstraintTextBinding2 extends ThreeTextBinding6 {
  /**
   * Maps each view id to its slot in the array that mapBindings returns, and the constructor reads
   * slots 1 to 3 from it.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(2131297933, 1);
    sViewIds.put(2131297910, 2);
    sViewIds.put(2131297958, 3);
  }

  public long mDirtyFlags;

  public ConstraintTextBinding2(View _root, DataBindingComponent bindingComponent) {
    // Four slots: slot 0 is the root, whose layout tag the constructor clears, and slots 1 to 3
    // are the TextViews, passed to the superclass in the order 2, 1, 3.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 4, null, sViewIds));
  }

  private ConstraintTextBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1],
        (TextView) bindings[3]);
    // invalidateAll overwrites this with 1 at the end of the constructor.
    mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with this binding lets the data binding library find the binding again from
    // the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
