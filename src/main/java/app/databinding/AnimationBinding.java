/*
 * Binds an inflated layout that declares no variables. The constructor gathers the root and four
 * id-matched views into five slots, passes four of them to AnimationBindingBase, tags the root
 * with this binding and schedules a first rebind. dirtyFlags only records whether a rebind is
 * pending, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationBinding extends AnimationBindingBase {
  /**
   * Keys are view ids and values are slot indexes; mapBindings stores each matching view in the
   * array at its slot.
   */
  public static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298132, 1);
    sViewsWithIds.put(2131297278, 2);
    sViewsWithIds.put(2131297279, 3);
    sViewsWithIds.put(2131296830, 4);
  }

  public long dirtyFlags;

  public AnimationBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private AnimationBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
    // Five slots: the root at 0 and four ids at 1 to 4.
    // The superclass order differs from slot order: slot 4 is passed first, and the animation view
    // in slot 1 last.
    super(bindingComponent, root, (TextView) views[4], (ImageView) views[2], (TextView) views[3], (LottieAnimationView) views[1]);
    // All bits are set until invalidateAll below replaces them with 1; either value makes
    // hasPendingBindings return true.
    this.dirtyFlags = -1L;
    ((ConstraintLayout) views[0]).setTag(null);
    ((View) root).setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Every id is reported as handled, yet nothing is stored.
    return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }

    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
