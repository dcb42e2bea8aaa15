/*
 * Binds a LinearLayout root holding one id-matched text view, passed to TitleOnlyBinding; there
 * are no variables, so a rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearBinding3 extends TitleOnlyBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Value 1 is the slot the matching view lands in.
    sViewsWithIds.put(2131297928, 1);
  }

  public long dirtyFlags;

  public LinearBinding3(View root, DataBindingComponent bindingComponent) {
      // Size 2 covers slots 0 and 1; the root fills slot 0 without an id entry.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LinearBinding3(View root, DataBindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, root, (TextView) views[1]);
    // Set before invalidateAll so the binding counts as pending from the start; invalidateAll then
    // replaces it with 1.
    this.dirtyFlags = -1L;
    ((LinearLayout) views[0]).setTag( null);
    ((View) root).setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Any id is reported handled though none is stored.
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // requestRebind leads to executeBindings, which resets this to 0.
      dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
