/*
 * Hands a RecyclerView, a TextView and a plain view from a LinearLayout root to
 * RecyclerTextBinding, passed in slot order 3, 4, 1. Slot 2, an inner LinearLayout, gets no field,
 * and the root only has its tag cleared. This binding sets no adapter or text; it only wires view
 * references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a five-slot layout with no variables. The flags only move between 0x1 from invalidateAll() and 0 from
 * executeBindings().
 */
public final class RecyclerItemBinding extends RecyclerTextBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // The four ids fill slots 1 to 4; slot 0 is the root.
    viewIdMap.put(2131298087, 1);
    viewIdMap.put(2131297299, 2);
    viewIdMap.put(2131297615, 3);
    viewIdMap.put(2131297916, 4);
  }

  // dirty flag
  public long dirtyFlags = -1;

  public RecyclerItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // Size 5 is the highest slot, 4, plus one; a smaller size would leave no place for slot 4.
    this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, viewIdMap));
  }

  private RecyclerItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view,
        (RecyclerView) bindings[3],
        (TextView) bindings[4],
        (View) bindings[1]);
    // view without a field is still type-checked
    LinearLayout layout = (LinearLayout) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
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
    // Any id is reported as set and then dropped.
    return true;
  }

  @Override
  public final boolean onFieldChange(int ObservableId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs, leaving exactly 0x1 pending.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
