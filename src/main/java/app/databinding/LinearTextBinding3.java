/*
 * Binds a LinearLayout root with one id-matched text view, handed to TextOnlyBinding; it has no
 * variables, so each rebind just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearTextBinding3 extends TextOnlyBinding {
  /**
   * Built at declaration, then filled by the static block that follows, which runs after it
   * because static initializers run in textual order.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131297973, 1);
  }

  public long dirtyFlags;

  public LinearTextBinding3(View root, DataBindingComponent bindingComponent) {
      // mapBindings allocates 2 slots: 0 for the root and 1 for the text view.
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LinearTextBinding3(View root, DataBindingComponent bindingComponent, Object[] views) {
    super(bindingComponent, root, (TextView) views[1]);
    // Nonzero so hasPendingBindings is true even before invalidateAll resets it to 1.
    this.dirtyFlags = -1L;
    ((LinearLayout) views[0]).setTag( null);
    ((View) root).setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Claims every id, storing nothing.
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
      dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
