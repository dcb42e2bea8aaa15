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
   * invalidateAll() overwrites this when the constructor ends. While super runs it still reads 0, because
   * field initializers run only after super returns.
   */
  public long mDirtyFlags = -1L;

  public SimpleLinearBinding(View root, androidx.databinding.DataBindingComponent component) {
    this(root, component, ViewDataBinding.mapBindings(component, root, 1, null, null));
  }

  // Views are mapped once before the base binding is set up.
  private SimpleLinearBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    super(root, component);
    LinearLayout linearLayout = (LinearLayout) bindings[0];
    linearLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object dependency, int index) {
    return false;
  }
}
