/*
 * Binds a toolbar panel whose FrameLayout root holds several TextViews, with no variables. The
 * constructor collects the views, passes the root and four text views to FrameTextBinding3, tags
 * the given view with this binding and calls invalidateAll. executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class ToolbarPanelBindingImpl extends FrameTextBinding3 {

  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298021, 1);
    sViewsWithIds.put(2131297967, 2);
    sViewsWithIds.put(2131296625, 3);
    sViewsWithIds.put(2131296626, 4);
    sViewsWithIds.put(2131298030, 5);
    sViewsWithIds.put(2131296605, 6);
    sViewsWithIds.put(2131297909, 7);
    sViewsWithIds.put(2131296608, 8);
  }

  public ToolbarPanelBindingImpl(View view, DataBindingComponent component) {
    // Nine slots: the root at 0 and the eight id-mapped views at 1 through 8.
    this(component, view, mapBindings(component, view, 9, null, sViewsWithIds));
  }

  private ToolbarPanelBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // Superclass order: the root from slot 0, then slots 7, 2, 1 and 5.
    super(
        component,
        view,
        (FrameLayout) bindings[0],
        (TextView) bindings[7],
        (TextView) bindings[2],
        (TextView) bindings[1],
        (TextView) bindings[5]);
    this.mDirtyFlags = -1;
    // Clears the tag on the superclass's frameLayout view before the given view is tagged with
    // this binding.
    this.frameLayout.setTag(null);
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
