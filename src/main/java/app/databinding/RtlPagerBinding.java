/*
 * Concrete binding for a four-slot layout: a FrameLayout root, an RtlViewPager, an ImageView and a
 * LinearLayout, passed to PagerBinding in the order layout, image, pager. It binds no expressions;
 * the dirty flag only records that a rebind was requested, and executeBindings() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

public final class RtlPagerBinding extends PagerBinding {

  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // Slot 1 is the pager, slot 2 the image and slot 3 the linear layout, matching the casts in
    // the private constructor; reordering either side breaks those casts.
    viewIds.put(2131298165, 1);
    viewIds.put(2131297162, 2);
    viewIds.put(2131297123, 3);
  }

  public long dirtyFlags = -1L;

  public RtlPagerBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
  }

  private RtlPagerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (LinearLayout) bindings[3], (ImageView) bindings[2],
        (RtlViewPager) bindings[1]);

    ((FrameLayout) bindings[0]).setTag(null);

    // Lets the binding be found from its root view later.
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
      // Bit 1 keeps hasPendingBindings() true until executeBindings() runs.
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
