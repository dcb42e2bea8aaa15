/*
 * Binds a layout that is a single LinearLayout with no other bound views and no variables.
 * Construction tags the given view and schedules one rebind, and executeBindings only clears the
 * dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class LinearRowBindingImpl extends BaseBinding2 {

  public long mDirtyFlags;

  public LinearRowBindingImpl(View view, DataBindingComponent component) {
    // One slot and no id map, so only the root is collected.
    this(component, view, mapBindings(component, view, 1, null, null));
  }

  private LinearRowBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // BaseBinding2 takes the view before the component, the reverse of the order the other
    // bindings here use.
    super(view, component);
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
