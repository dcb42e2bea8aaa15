/*
 * Concrete binding for a layout holding a CircleIndicator and a RtlViewPager, with no variables or
 * expressions. The public constructor maps the root into three slots, and the private one casts
 * them for the base class, registers the binding on the root and marks it dirty. Each later pass
 * only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class CircleIndicatorPagerBinding2 extends CircleIndicatorBaseBinding  {
  /**
   * Maps two view ids to slots 1 and 2, which the private constructor casts to the pager and the
   * indicator.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131298139, 1);
    sViewsWithIds.put(2131296686, 2);
  }

  /**
   * All bits stay set until the constructor's invalidateAll call sets 0x1.
   */
  public long dirtyFlags = -1L;
  public CircleIndicatorPagerBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Three slots in all; slot 0 is the root LinearLayout, found by its binding tag.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private CircleIndicatorPagerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((CircleIndicator) bindings[2]), ((RtlViewPager) bindings[1]));
    ((LinearLayout) bindings[0]).setTag(null);
    // Tagging the root lets the library find this binding again from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        // No expressions are bound, so a pass only clears the flags.
        dirtyFlags = 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    switch(localFieldId) {
      // No fields are observed, so every field change returns false.
      default: return false;
    }
  }
  @Override
  public final boolean setVariable(int localFieldId, Object variable) {
     switch(localFieldId){
    }
    return true;
  }

}
