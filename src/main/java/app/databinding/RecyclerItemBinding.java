package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a five-slot layout with no variables. The flags only move between 0x1 from l0() and 0 from
 * e().
 */
public final class RecyclerItemBinding extends RecyclerTextBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Values 1 to 4, with the root in slot 0, give the five entries read below.
    viewIdMap.put(2131298087, 1);
    viewIdMap.put(2131297299, 2);
    viewIdMap.put(2131297615, 3);
    viewIdMap.put(2131297916, 4);
  }

  // dirty flag
  public long dirtyFlags = -1;

  public RecyclerItemBinding(View view, androidx.databinding.e_2 bindingComponent) {
    // Count 5 must exceed the highest index read, bindings[4].
    this(view, bindingComponent, t0(bindingComponent, view, 5, null, viewIdMap));
  }

  private RecyclerItemBinding(View view, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
    super(bindingComponent, view,
        (RecyclerView) bindings[3],
        (TextView) bindings[4],
        (View) bindings[1]);
    // view without a field is still type-checked
    LinearLayout layout = (LinearLayout) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    l0();
  }

  @Override
  public final void e() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean R() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts every variable id and ignores the value.
   */
  @Override
  public final boolean B0(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean v0(int ObservableId, int fieldId, Object observable) {
    return false;
  }

  @Override
  public final void l0() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    y0();
  }
}
