/*
 * Binds a layout whose FrameLayout root wraps one TabLayout and passes that TabLayout to the base
 * class. No variables are bound and no fields are observed. invalidateAll sets bit 1 and schedules
 * a pass, and executeBindings only clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.tabs.TabLayout;

public final class TabLayoutBinding extends TabsBinding {
  /**
   * One id mapped to slot 1; slot 0 is the root FrameLayout.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(2131297800, 1);
  }

  /**
   * Every bit is set initially, so a pass counts as pending from construction.
   */
  public long dirtyFlags = -1L;

  public TabLayoutBinding(View root, DataBindingComponent bindingComponent) {
    // Two slots, for the root and the TabLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }

  private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TabLayout) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    // Lets the library return this binding when asked for the root's binding.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Reports every id as handled without storing a value.
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No properties to apply; clearing the bits makes hasPendingBindings return false.
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
