/*
 * Binds a layout whose ConstraintLayout root holds one ImageView, with no variables. The
 * constructor collects both views, passes the image to ObjectViewBinding, tags the given view with
 * this binding and calls invalidateAll. executeBindings just clears the dirty flag, so pending
 * bindings end after one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public final class ImageRowBindingImpl extends ObjectViewBinding {

  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297234, 1);
  }

  public ImageRowBindingImpl(View view, DataBindingComponent component) {
    // Two slots: 0 is the root and 1 is the image whose id is the single key above.
    this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
  }

  private ImageRowBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, (ImageView) bindings[1]);
    this.mDirtyFlags = -1;
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = (1L);
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int index) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
