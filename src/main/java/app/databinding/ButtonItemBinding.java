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
    // The single entry fills slot 1, the Button. Slot 0 is the root LinearLayout.
    viewIdMap.put(2131296780, 1);
  }

  // dirty flag
  public long dirtyFlags = -1;

  public ButtonItemBinding(View view, androidx.databinding.e_2 bindingComponent) {
    // Count 2 matches the two slots read, bindings[0] and bindings[1].
    this(view, bindingComponent, t0(bindingComponent, view, 2, null, viewIdMap));
  }

  private ButtonItemBinding(View view, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
    super(bindingComponent, view,
        (Button) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    l0();
  }

  /**
   * With no variables, a pass only clears pending flags. R() is false afterwards until l0() sets
   * 0x1 again.
   */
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
