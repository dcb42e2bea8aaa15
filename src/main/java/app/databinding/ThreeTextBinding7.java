package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ThreeTextBinding7 extends ThreeTextBaseBinding  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 3 are the text views. Slot 0 is the root layout and is not in this map, so four
    // slots are read.
    sViewsWithIds.put(2131297671, 1);
    sViewsWithIds.put(2131297675, 2);
    sViewsWithIds.put(2131297670, 3);
  }

  public long dirtyFlags = -1L;
  public ThreeTextBinding7(View root, androidx.databinding.e_2 bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.t0(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ThreeTextBinding7(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((TextView) bindings[3]), ((TextView) bindings[1]), ((LinearLayout) bindings[0]), ((TextView) bindings[2]));
    // Slot 0 is handed to the base as container, so this clears the root layout's tag.
    container.setTag(null);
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
        // No variables are bound, so a pass only resets the flags to 0.
        dirtyFlags = 0;
    }
  }
  @Override
  public final void l0() {
    synchronized(this) {
        // Sets the one rebind bit. R() reports pending work until e() runs.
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
     // Every id reports as accepted, because this layout declares no variables.
     switch(localFieldId){
    }
    return true;
  }

}
