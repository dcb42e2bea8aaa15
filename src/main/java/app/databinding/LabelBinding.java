/*
 * Wraps a ConstraintLayout root holding three TextViews and two plain views, which are passed to
 * ContentBinding2 in the order slot 2, slot 4, slot 1, slot 3, slot 5. Those slots come from the
 * id map below. The root in slot 0 keeps no field and only has its tag cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

/**
 * Binds a six-slot layout with no variables. The flags only move between 0x1 from invalidateAll() and 0 from
 * executeBindings().
 */
public final class LabelBinding extends ContentBinding2 {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Changing a value here moves a view to another slot, and so to another superclass field.
    viewIdMap.put(2131297923, 1);
    viewIdMap.put(2131296855, 2);
    viewIdMap.put(2131297961, 3);
    viewIdMap.put(2131296856, 4);
    viewIdMap.put(2131298002, 5);
  }

  // dirty flag
  public long dirtyFlags = -1;

  public LabelBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(view, bindingComponent, mapBindings(bindingComponent, view, 6, null, viewIdMap));
  }

  private LabelBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view,
        (View) bindings[2],
        (View) bindings[4],
        (TextView) bindings[1],
        (TextView) bindings[3],
        (TextView) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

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
    // Returns true for any id, since no field exists to store the value.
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
    // Schedules a later executeBindings() pass.
    requestRebind();
  }
}
