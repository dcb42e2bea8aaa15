package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binds a single-slot tree whose only view is the root LinearLayout. It stores no variables.
 */
public final class SimpleLinearBinding extends BaseBinding {
  /**
   * l0() overwrites this when the constructor ends. While super runs it still reads 0, because
   * field initializers run only after super returns.
   */
  public long mDirtyFlags = -1L;

  public SimpleLinearBinding(View root, androidx.databinding.e_2 component) {
    this(root, component, ViewDataBinding.t0(component, root, 1, null, null));
  }

  // Views are mapped once before the base binding is set up.
  private SimpleLinearBinding(View root, androidx.databinding.e_2 component, Object[] bindings) {
    super(root, component);
    LinearLayout linearLayout = (LinearLayout) bindings[0];
    linearLayout.setTag(null);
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
