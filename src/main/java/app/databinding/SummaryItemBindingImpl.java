/*
 * Binds a summary item whose ConstraintLayout root holds several TextViews, with no variables. The
 * constructor collects the views, passes five of them to PriceBinding, tags the given view with
 * this binding and calls invalidateAll. executeBindings only clears the dirty flag, so
 * hasPendingBindings is true just until that first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class SummaryItemBindingImpl extends PriceBinding {

  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297874, 1);
    sViewsWithIds.put(2131297750, 2);
    sViewsWithIds.put(2131297008, 3);
    sViewsWithIds.put(2131296981, 4);
    sViewsWithIds.put(2131296977, 5);
    sViewsWithIds.put(2131297999, 6);
    sViewsWithIds.put(2131297915, 7);
    sViewsWithIds.put(2131297007, 8);
  }

  public SummaryItemBindingImpl(View view, DataBindingComponent component) {
    // Nine slots: the root at 0 and the eight id-mapped views at 1 through 8.
    this(component, view, mapBindings(component, view, 9, null, sViewsWithIds));
  }

  private SummaryItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // Superclass order: slot 5, 4, 3, 7, then 6.
    super(
        component,
        view,
        (TextView) bindings[5],
        (TextView) bindings[4],
        (TextView) bindings[3],
        (TextView) bindings[7],
        (TextView) bindings[6]);
    // -1 sets all bits; invalidateAll replaces it with 1 straight away.
    this.mDirtyFlags = -1;
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = (1L);
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int index) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
