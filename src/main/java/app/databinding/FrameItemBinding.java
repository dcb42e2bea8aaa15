/*
 * Binds a layout made of a single FrameLayout root and exposes no views or variables to
 * BaseEmptyBinding. Construction registers this binding on the root and sets flag 0x1;
 * executeBindings() clears the flag without touching any view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.library.R;

public final class FrameItemBinding extends BaseEmptyBinding {
  // dirty flag
  public long dirtyFlags = -1;

  public FrameItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(view, bindingComponent, mapBindings(bindingComponent, view, 1, null, null));
  }

  private FrameItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Unlike the other bindings here, this superclass takes the view first and receives no child
    // views.
    super(view, bindingComponent);
    ((FrameLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  /**
   * Reports pending work while any flag bit is set. The lock pairs with the writes in executeBindings() and
   * invalidateAll().
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Claims every id, yet ignores the value.
    return true;
  }

  @Override
  public final boolean onFieldChange(int ObservableId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This is a plain assignment, so any earlier bits are discarded rather than combined.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
