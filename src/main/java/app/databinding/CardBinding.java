package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Single-slot binding whose only view is the root CardView. It stores no variables.
 */
public final class CardBinding extends EmptyBaseBinding {
  public long mDirtyFlags = -1L;

  public CardBinding(View root, androidx.databinding.e_2 component) {
    // The count 1, with no id map, covers slot 0 only.
    this(root, component, ViewDataBinding.t0(component, root, 1, null, null));
  }

  // Views are mapped once before the base binding is set up.
  private CardBinding(View root, androidx.databinding.e_2 component, Object[] bindings) {
    super(root, component);
    CardView cardView = (CardView) bindings[0];
    cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    l0();
  }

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
   * Sets the flags to 1 and calls y0(). The constructor ends here, so R() stays true until e()
   * runs.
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
