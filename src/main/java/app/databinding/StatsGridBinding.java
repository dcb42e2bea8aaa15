/*
 * Binds a FrameLayout layout with six ID'd views and passes four TextViews from them to
 * StatsTextBinding. The private constructor casts a seven-slot array from mapBindings, gives the
 * root its binding tag and queues a rebind. With no variables or observed fields, the rebind only
 * clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class StatsGridBinding extends StatsTextBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297142, 1);
    sViewsWithIds.put(2131296716, 2);
    sViewsWithIds.put(2131296715, 3);
    sViewsWithIds.put(2131296722, 4);
    sViewsWithIds.put(2131296720, 5);
    sViewsWithIds.put(2131297139, 6);
  }

  public long mDirtyFlags = -1L;

  public StatsGridBinding(View root,
    DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private StatsGridBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots 1 and 2 are located by mapBindings but not passed to the base class, so they get no
    // field.
    super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4],
        (TextView) bindings[6]);
    ((FrameLayout) bindings[0]).setTag(null);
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
    // Every local field ID falls to the default branch and reports no change.
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public final boolean setVariable( int variableId,  Object variable) {
    return true;
  }
}
