/*
 * Binds a FrameLayout layout with four ID'd views, among them a StateAnimatorButton and an
 * ImageView, and passes all of them to ScreenBaseBinding. mapBindings fills five slots, the
 * private constructor casts them and registers the binding on the root, and invalidateAll queues a
 * pass whose executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.statelistanimator.StateAnimatorButton;

public final class StateButtonBinding2 extends ScreenBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298004, 1);
    sViewsWithIds.put(2131297163, 2);
    sViewsWithIds.put(2131297916, 3);
    sViewsWithIds.put(2131296619, 4);
  }

  /**
   * Changed only under the object's lock: -1 at field initialisation, 1 once the constructor's
   * invalidateAll runs, 0 after each executeBindings.
   */
  public long mDirtyFlags = -1L;

  public StateButtonBinding2(View root,
    DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private StateButtonBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots go to the base constructor in parameter order, 4, 2, 3, 1, not in slot order.
    super(bindingComponent, root, (StateAnimatorButton) bindings[4], (ImageView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange( int localFieldId,  Object object,  int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public final boolean setVariable( int variableId,  Object variable) {
    return true;
  }
}
