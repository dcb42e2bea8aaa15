package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Two-slot binding. Slot 0 is the root LinearLayout, and slot 1 is the TextView handed to the
 * base.
 */
public final class TitleBinding2 extends TitleOnlyBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(2131297933, 1);
  }

  public TitleBinding2(View root, androidx.databinding.e_2 component) {
    this(root, component, ViewDataBinding.t0(component, root, 2, null, viewIdMap));
  }

  // Views are mapped once and handed to the base binding.
  private TitleBinding2(View root, androidx.databinding.e_2 component, Object[] bindings) {
    super(component, root, (TextView) bindings[1]);
    LinearLayout linearLayout = (LinearLayout) bindings[0];
    linearLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    l0();
  }

  /**
   * Accepts every variable id and stores nothing, so it always reports success.
   */
  @Override
  public final boolean B0(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean R() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void e() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  /**
   * Sets the flags to 1 before calling y0(). The constructor ends with this call.
   */
  @Override
  public final void l0() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    y0();
  }

  @Override
  public final boolean v0(int localFieldId, int index, Object dependency) {
    return false;
  }
}
