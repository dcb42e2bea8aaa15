/*
 * Binds a panel whose LinearLayout root holds a nested LinearLayout, two RecyclerViews and a plain
 * View, with no variables. The constructor collects the views, hands them to LinearListBinding,
 * tags the given view and calls invalidateAll. executeBindings only clears the dirty flag, so no
 * view is written after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class ListPanelBindingImpl extends LinearListBinding {

  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298087, 1);
    sViewsWithIds.put(2131297299, 2);
    sViewsWithIds.put(2131297664, 3);
    sViewsWithIds.put(2131297173, 4);
    sViewsWithIds.put(2131297615, 5);
  }

  public ListPanelBindingImpl(View view, DataBindingComponent component) {
    // Six slots: the root at 0 and the five id-mapped views at 1 through 5.
    this(component, view, mapBindings(component, view, 6, null, sViewsWithIds));
  }

  private ListPanelBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // The order follows the superclass parameters: slot 2, 5, 3, then 1.
    super(
        component,
        view,
        (LinearLayout) bindings[2],
        (RecyclerView) bindings[5],
        (RecyclerView) bindings[3],
        (View) bindings[1]);
    // invalidateAll overwrites this -1 with 1 right after.
    this.mDirtyFlags = -1;
    ((LinearLayout) bindings[0]).setTag(null);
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
