/*
 * Binds a FrameLayout layout holding two images and a text view that take no bound values. The
 * constructor maps four slots, passes slots 1, 3 and 2 to BaseImageTextBinding, clears the tag of
 * the layout in slot 0, stores this binding on the root and marks it dirty. executeBindings() only
 * clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class IconTextBinding extends BaseImageTextBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1 so every bit reads dirty; invalidateAll() at the end of the constructor replaces
   * it with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(2131297145, 1);
    viewIdMap.put(2131297888, 2);
    viewIdMap.put(2131297158, 3);
  }

  public IconTextBinding(View root, androidx.databinding.DataBindingComponent component) {
    this(root, component, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
  }

  // Views are mapped once and handed to the base binding.
  private IconTextBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    super(component, root, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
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
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object dependency, int index) {
    // No observable fields are tracked, so no field change ever marks this binding dirty.
    return false;
  }
}
