/*
 * Binds a FrameLayout layout with two ImageViews and no bound values. The constructor maps three
 * slots, hands slots 1 and 2 with a 0 argument to ItemBaseBinding, clears the tag of the layout in
 * slot 0, stores this binding on the root and calls invalidateAll(). executeBindings() only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class TwoIconBinding extends ItemBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // The two view ids land in adjacent slots 1 and 2, which become the first and second ImageView
    // passed to super.
    viewIdMap.put(2131297216, 1);
    viewIdMap.put(2131297217, 2);
  }

  public TwoIconBinding(View root, androidx.databinding.DataBindingComponent component) {
    this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, viewIdMap));
  }

  // Views are mapped once and handed to the base binding.
  private TwoIconBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    super(component, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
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
      // Any nonzero value reads as pending; 1 is enough because executeBindings() binds nothing.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object dependency, int index) {
    return false;
  }
}
