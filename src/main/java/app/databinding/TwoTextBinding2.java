/*
 * Maps two TextViews under a LinearLayout root into TwoTextBinding4 and binds no data to them.
 * Construction clears the root's tag, registers the binding on the view and sets flag 0x1;
 * executeBindings() only resets that flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

public final class TwoTextBinding2 extends TwoTextBinding4 {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // These ids fill slots 1 and 2, matching the array size of 3 passed below.
    viewIdMap.put(2131296639, 1);
    viewIdMap.put(2131297728, 2);
  }

  // dirty flag
  public long dirtyFlags = -1;

  public TwoTextBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, viewIdMap));
  }

  /**
   * Private so the array from mapBindings is built once and shared by the super call, which must come
   * first.
   */
  private TwoTextBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view,
        (TextView) bindings[1],
        (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Replaces the -1 from the field initializer with 0x1 before the first pass.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No bits are inspected, because no view depends on data.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every id and ignores the value.
    return true;
  }

  @Override
  public final boolean onFieldChange(int ObservableId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
