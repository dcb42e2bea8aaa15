/*
 * Binds a FrameLayout layout with two text views and no bound values. mapBindings() fills five
 * slots using viewIdMap, and slots 4 and 3 go to TwoTextBinding as its two TextViews. The
 * constructor ends with invalidateAll(), so one rebind pass runs and executeBindings() resets the
 * flags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ImageTextCardBinding extends TwoTextBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(2131297516, 1);
    viewIdMap.put(2131297175, 2);
    viewIdMap.put(2131297939, 3);
    viewIdMap.put(2131297938, 4);
  }

  public ImageTextCardBinding(View root, androidx.databinding.DataBindingComponent component) {
    this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
  }

  // Views are mapped once and handed to the base binding.
  private ImageTextCardBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    super(root, (TextView) bindings[4], (TextView) bindings[3], component);
    FrameLayout frameLayout = (FrameLayout) bindings[0];
    frameLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    // Nothing is bound to the views, so the pass only resets the flags; hasPendingBindings() then
    // returns false until invalidateAll() is called again.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    // The lock keeps this write from racing the read in hasPendingBindings() on another thread.
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object dependency, int index) {
    return false;
  }
}
