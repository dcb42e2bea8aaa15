/*
 * Binds a list layout with a LinearLayout root, locating five ID'd views, among them a
 * RecyclerView, and passing all of them to ListHeaderBinding. mapBindings fills six slots, and the
 * private constructor casts them, tags the root and schedules a rebind. executeBindings has
 * nothing to bind and only zeroes mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutBinding extends ListHeaderBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297615, 1);
    sViewsWithIds.put(2131297749, 2);
    sViewsWithIds.put(2131296690, 3);
    sViewsWithIds.put(2131297933, 4);
    sViewsWithIds.put(2131297152, 5);
  }

  public long mDirtyFlags = -1L;

  public RecyclerLayoutBinding(View root,
    DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private RecyclerLayoutBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 2 is cast only to View, so any widget with that ID fits there; the other slots must be
    // instances of their cast types.
    super(bindingComponent, root, (ConstraintLayout) bindings[3], (ImageView) bindings[5],
        (RecyclerView) bindings[1], (View) bindings[2], (TextView) bindings[4]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Puts mDirtyFlags at 1 and queues a pass, so hasPendingBindings reports true until that pass
    // runs.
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
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public final boolean setVariable( int variableId,  Object variable) {
    return true;
  }
}
