/*
 * Binds a menu layout whose root is a ConstraintLayout, locating seven ID'd views and passing six
 * of them to DividerTextBinding. mapBindings fills an eight-slot array, and the private
 * constructor casts the slots, tags the root and calls invalidateAll. executeBindings then just
 * clears the dirty flag, as there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class MenuItemsBinding extends DividerTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298021, 1);
    sViewsWithIds.put(2131296786, 2);
    sViewsWithIds.put(2131297923, 3);
    sViewsWithIds.put(2131296855, 4);
    sViewsWithIds.put(2131297961, 5);
    sViewsWithIds.put(2131296856, 6);
    sViewsWithIds.put(2131298002, 7);
  }

  public long mDirtyFlags = -1L;

  public MenuItemsBinding(View root,
    DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private MenuItemsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 2 is located by mapBindings but not passed on, so it gets no field in this binding.
    super(bindingComponent, root, (View) bindings[4], (View) bindings[6], (TextView) bindings[3],
        (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
    // No local field is observed, so every callback reports no change.
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public final boolean setVariable( int variableId,  Object variable) {
    // Accepts any variable ID and value and keeps nothing.
    return true;
  }
}
