package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.library.R;

public final class FrameItemBinding extends BaseEmptyBinding {
  // dirty flag
  public long dirtyFlags = -1;

  public FrameItemBinding(View view, androidx.databinding.e_2 bindingComponent) {
    // No id map is passed. Count 1 means only the root, bindings[0], is read.
    this(view, bindingComponent, t0(bindingComponent, view, 1, null, null));
  }

  private FrameItemBinding(View view, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
    super(view, bindingComponent);
    ((FrameLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    l0();
  }

  @Override
  public final void e() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  /**
   * Reports pending work while any flag bit is set. The lock pairs with the writes in e() and
   * l0().
   */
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
