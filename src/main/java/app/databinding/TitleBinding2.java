/*
 * Binds a LinearLayout layout with one title TextView and no bound values. The constructor maps
 * two slots, passes slot 1 to TitleOnlyBinding, clears the tag of the layout in slot 0 and stores
 * this binding on the root before invalidating. executeBindings() only resets the dirty flags, so
 * after one pass hasPendingBindings() is false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class TitleBinding2 extends TitleOnlyBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Holds -1 once super returns, so the binding reads as dirty until executeBindings() clears it.
   */
  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(2131297933, 1);
  }

  public TitleBinding2(View root, androidx.databinding.DataBindingComponent component) {
    this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, viewIdMap));
  }

  // Views are mapped once and handed to the base binding.
  private TitleBinding2(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    super(component, root, (TextView) bindings[1]);
    LinearLayout linearLayout = (LinearLayout) bindings[0];
    linearLayout.setTag(null);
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

  /**
   * Sets the flags to 1 before calling requestRebind(). The constructor ends with this call.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object dependency, int index) {
    // No observable fields exist, so this always declines the change.
    return false;
  }
}
