/*
 * Concrete binding for a linear layout with three text views and no variables. Construction maps
 * four slots, passes them to the base class, registers the binding on the root and marks it dirty;
 * a pass only clears the flags, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ThreeTextBinding7 extends ThreeTextBaseBinding  {
  /**
   * Three view ids map to slots 1 to 3; slot 0 is the tagged root layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131297671, 1);
    sViewsWithIds.put(2131297675, 2);
    sViewsWithIds.put(2131297670, 3);
  }

  public long dirtyFlags = -1L;
  public ThreeTextBinding7(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ThreeTextBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 1 and 2 hold the text views and slot 0 the container, in the order the base
    // constructor takes them.
    super(bindingComponent, root, ((TextView) bindings[3]), ((TextView) bindings[1]), ((LinearLayout) bindings[0]), ((TextView) bindings[2]));
    container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the one rebind bit. hasPendingBindings() reports pending work until executeBindings() runs.
        dirtyFlags = 0x1;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    switch(localFieldId) {
      // No fields are observed, so every field change returns false.
      default: return false;
    }
  }
  @Override
  public final boolean setVariable(int localFieldId, Object variable) {
     switch(localFieldId){
    }
    return true;
  }

}
