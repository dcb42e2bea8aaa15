/*
 * Binds a FrameLayout root whose one mapped child, a LottieAnimationView, becomes the only view
 * handed to LottieOnlyBinding. No variables are bound; each executeBindings() pass just clears the
 * 0x1 flag left by invalidateAll().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieFrameItemBinding extends LottieOnlyBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // The animation view's id fills slot 1; the array size of 2 passed below covers it and the
    // root.
    viewIdMap.put(2131297708, 1);
  }

  // dirty flag
  public long dirtyFlags = -1;

  public LottieFrameItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // Delegates so that one mapBindings array serves both the super call and the root's tag reset.
    this(view, bindingComponent, mapBindings(bindingComponent, view, 2, null, viewIdMap));
  }

  private LottieFrameItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view,
        (LottieAnimationView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts every id but keeps nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int ObservableId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
