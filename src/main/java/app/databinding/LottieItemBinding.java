/*
 * Binds a FrameLayout root holding a LottieAnimationView, two LinearLayouts and a TextView, and
 * passes all of them to LottieBinding, the root included. No variables are bound, so after
 * construction the flags only toggle between 0x1 from invalidateAll() and 0 from
 * executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieItemBinding extends LottieBinding {
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    // Four ids fill slots 1 to 4; the array size of 5 below adds slot 0 for the root.
    viewIdMap.put(2131297271, 1);
    viewIdMap.put(2131298146, 2);
    viewIdMap.put(2131297316, 3);
    viewIdMap.put(2131298096, 4);
  }

  // dirty flag
  public long dirtyFlags = -1;

  public LottieItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, viewIdMap));
  }

  private LottieItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 1, 0, 3, 4, then 2.
    super(bindingComponent, view,
        (LottieAnimationView) bindings[1],
        (FrameLayout) bindings[0],
        (LinearLayout) bindings[3],
        (TextView) bindings[4],
        (LinearLayout) bindings[2]);
    this.rootFrame.setTag(null);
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
    // Always true, even for ids this binding has no field for.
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
