/*
 * Binds a ConstraintLayout root with one frame container, passed to FrameBaseBinding; with no
 * variables, a rebind does nothing but zero dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleFrameBinding2 extends FrameBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The frame lands in slot 1; the root in slot 0 needs no entry here.
    sViewsWithIds.put(2131297549, 1);
  }

  public long dirtyFlags;

  public SingleFrameBinding2(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private SingleFrameBinding2(View root, DataBindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, root, (FrameLayout) views[1]);
    // All bits set, then narrowed to 1 by invalidateAll below; either way a rebind is pending.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) views[0]).setTag( null);
    ((View) root).setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // True for every id, even though nothing is kept.
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock that executeBindings and invalidateAll write under.
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing is the full bind step here.
      dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
