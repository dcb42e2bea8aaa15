/*
 * Binds a layout whose LinearLayout root holds one Button, which is handed to ButtonBinding as its
 * only view field. There are no variables, so the only state is the dirty flag: invalidateAll()
 * sets it to 0x1 and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.library.R;

public final class ButtonItemBinding extends ButtonBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Puts the view with this id in slot 1 of the bindings array; slot 0 is the root.
    viewIdMap.put(2131296780, 1);
  }

  // dirty flag
  public long dirtyFlags = -1;

  public ButtonItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(view, bindingComponent, mapBindings(bindingComponent, view, 2, null, viewIdMap));
  }

  private ButtonItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view,
        (Button) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Lets the binding be looked up later from its root view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * With no variables, a pass only clears pending flags. hasPendingBindings() is false afterwards until invalidateAll() sets
   * 0x1 again.
   */
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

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
    // Reports every id as handled, though nothing is stored or marked dirty.
    return true;
  }

  @Override
  public final boolean onFieldChange(int ObservableId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
