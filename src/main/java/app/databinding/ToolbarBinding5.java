package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.Toolbar;

public final class ToolbarBinding5 extends ToolbarBaseBinding  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 1 is the toolbar and slot 2 the frame checked in the constructor. Slot 0 is the root
    // layout, so three slots are read.
    sViewsWithIds.put(2131297867, 1);
    sViewsWithIds.put(2131296974, 2);
  }

  /**
   * Every bit stays set until l0 in the constructor sets 0x1.
   */
  public long dirtyFlags = -1L;
  public ToolbarBinding5(View root, androidx.databinding.e_2 bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.t0(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ToolbarBinding5(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((Toolbar) bindings[1]));
    // The cast checks the view type of a slot the base binding does not keep.
    FrameLayout layout = (FrameLayout) bindings[2];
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
        // No variables feed the views, so a pass only clears the flags.
        dirtyFlags = 0;
    }
  }
  @Override
  public final void l0() {
    synchronized(this) {
        // Sets the single rebind bit, keeping R() true until e() runs.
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
     // Returns true for every id, since nothing is declared to bind.
     switch(localFieldId){
    }
    return true;
  }

}
