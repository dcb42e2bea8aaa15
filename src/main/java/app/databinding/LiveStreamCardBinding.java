/*
 * Binds a ConstraintLayout layout built around a Lottie animation, a CircleScaleView, a CardView
 * and several text views, with no bound values. The constructor maps eleven slots through
 * viewIdMap, casts eight of them into the LottieCardBinding constructor, clears the tag of the
 * layout in slot 0, stores this binding on the root and calls invalidateAll(). executeBindings()
 * only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.ui.widgets.CircleScaleView;

import com.selrevan.video.live.chat.R;

public final class LiveStreamCardBinding extends LottieCardBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    viewIdMap.put(2131297324, 1);
    viewIdMap.put(2131296687, 2);
    viewIdMap.put(2131297223, 3);
    viewIdMap.put(2131297333, 4);
    viewIdMap.put(2131297891, 5);
    // This key comes from the app's own R class, unlike the numeric ids around it; slot 6 is the
    // LinearLayout handed to super.
    viewIdMap.put(R.id.top, 6);
    viewIdMap.put(2131297145, 7);
    viewIdMap.put(2131297889, 8);
    viewIdMap.put(2131297890, 9);
    viewIdMap.put(2131297983, 10);
  }

  public LiveStreamCardBinding(View root, androidx.databinding.DataBindingComponent component) {
    this(root, component, ViewDataBinding.mapBindings(component, root, 11, null, viewIdMap));
  }

  // Views are mapped once and handed to the base binding.
  private LiveStreamCardBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    // Argument order follows the LottieCardBinding constructor, not slot order: slot 2 comes
    // first, then slot 1, then slot 4.
    super(component, root, (CircleScaleView) bindings[2], (ConstraintLayout) bindings[1], (LottieAnimationView) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[5], (CardView) bindings[10]);
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    // This is fully qualified because the plain R in this file refers to com.selrevan.video.live.chat.R.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    // Returns false for every field, since this layout observes nothing.
    return false;
  }
}
