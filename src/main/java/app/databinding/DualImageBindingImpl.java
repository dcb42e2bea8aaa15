/*
 * Binds a layout whose FrameLayout root holds two ImageViews and which has no variables. The
 * constructor collects the views with mapBindings, hands the images to IconPairBinding, tags the
 * given view with this binding and calls invalidateAll. executeBindings only clears the dirty
 * flag, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class DualImageBindingImpl extends IconPairBinding {

  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297146, 1);
    sViewsWithIds.put(2131297169, 2);
  }

  public DualImageBindingImpl(View view, DataBindingComponent component) {
    // Three slots: 0 is the FrameLayout root, and 1 and 2 are the images keyed by the two ids
    // above.
    this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
  }

  private DualImageBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, (ImageView) bindings[1], (ImageView) bindings[2]);
    this.mDirtyFlags = -1;
    ((FrameLayout) bindings[0]).setTag(null);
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
    // Reports every variable id as set without storing anything.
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
