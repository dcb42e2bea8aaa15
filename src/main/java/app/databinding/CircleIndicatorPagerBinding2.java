package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class CircleIndicatorPagerBinding2 extends CircleIndicatorBaseBinding  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 is the pager and slot 2 the indicator, matching the casts in the constructor. Slot 0
    // is the root layout, giving three slots.
    sViewsWithIds.put(2131298139, 1);
    sViewsWithIds.put(2131296686, 2);
  }

  /**
   * All bits stay set until the constructor's l0 call sets 0x1.
   */
  public long dirtyFlags = -1L;
  public CircleIndicatorPagerBinding2(View root, androidx.databinding.e_2 bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.t0(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private CircleIndicatorPagerBinding2(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((CircleIndicator) bindings[2]), ((RtlViewPager) bindings[1]));
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    l0();
  }

  @Override
  public final boolean R() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void e() {
    synchronized(this) {
        // Nothing is bound from variables, so this only clears the flags.
        dirtyFlags = 0;
    }
  }
  @Override
  public final void l0() {
    synchronized(this) {
        // Marks one rebind bit for the next pass to clear.
        dirtyFlags = 0x1;
    }
    y0();
  }
  @Override
  public final boolean v0(int localFieldId, int index, Object variable) {
    switch(localFieldId) {
      default: return false;
    }
  }
  @Override
  public final boolean B0(int localFieldId, Object variable) {
     // Returns true for any id, as no variables are declared.
     switch(localFieldId){
    }
    return true;
  }

}
