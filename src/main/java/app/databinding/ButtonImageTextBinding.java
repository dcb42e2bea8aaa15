/*
 * Binds a FrameLayout layout holding a button, an image and two text views, none of which take
 * bound values. The constructor maps the views once, hands them to ActionBinding, clears the tag
 * of the layout in slot 0, stores this binding on the root and calls invalidateAll().
 * executeBindings() then only clears the dirty flags, so hasPendingBindings() turns false after
 * the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ButtonImageTextBinding extends ActionBinding {
  /**
   * Keys are view ids handed to mapBindings(), and each value is the slot in the returned array
   * where that view lands; the view in slot 3, for example, becomes the Button passed to super.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(2131298021, 1);
    viewIdMap.put(2131297923, 2);
    viewIdMap.put(2131296991, 3);
    viewIdMap.put(2131297162, 4);
  }

  public ButtonImageTextBinding(View root, androidx.databinding.DataBindingComponent component) {
    this(root, component, ViewDataBinding.mapBindings(component, root, 5, null, viewIdMap));
  }

  // Views are mapped once and handed to the base binding.
  private ButtonImageTextBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    super(root, (Button) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], component);
    FrameLayout frameLayout = (FrameLayout) bindings[0];
    frameLayout.setTag(null);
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
