package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class FrameImageTextBinding extends FrameImageBaseBinding  {
  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root frame and is not in this map.
   * The constructor reads slots 0 to 3, so four slots are requested.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131297516, 1);
    sViewsWithIds.put(2131297175, 2);
    sViewsWithIds.put(2131297938, 3);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll call narrows it to 0x1.
   */
  public long dirtyFlags = -1L;
  public FrameImageTextBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private FrameImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (FrameLayout) bindings[0], (TextView) bindings[3]);
    // The casts check the view types of slots the base binding does not keep.
    ImageView imageView = (ImageView) bindings[2];
    ConstraintLayout layout = (ConstraintLayout) bindings[1];
    container.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  /**
   * No variables feed these views, so a pass only clears the flags.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
  /**
   * Marks the single rebind bit, so hasPendingBindings() reports pending work until the next pass clears it.
   */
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
      default: return false;
    }
  }
  /**
   * Returns true for every id, since this layout declares no variables.
   */
  @Override
  public final boolean setVariable(int localFieldId, Object variable) {
     switch(localFieldId){
    }
    return true;
  }

}
