/*
 * Concrete binding for a two-slot layout: a FrameLayout root in slot 0 and an ImageView in slot 1,
 * both handed to FrameImageBinding2. No expressions are bound, so invalidateAll() sets the flag
 * and executeBindings() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class FrameImageBinding3 extends FrameImageBinding2 {

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // The only entry puts the view with this id in slot 1; the root fills slot 0 on its own.
    viewIds.put(2131297242, 1);
  }

  public long dirtyFlags = -1L;

  public FrameImageBinding3(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
  }

  private FrameImageBinding3(View view, DataBindingComponent bindingComponent,
      Object[] bindings) {
    super(bindingComponent, view, (FrameLayout) bindings[0], (ImageView) bindings[1]);

    // Clears the tag that mapping read from the root container.
    this.containerLayout.setTag(null);

    view.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 keeps hasPendingBindings() true until the scheduled pass runs.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
