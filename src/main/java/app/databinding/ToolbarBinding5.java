/*
 * Concrete binding for a layout with the app's Toolbar and a frame inside a root linear layout,
 * with no variables. Construction maps three slots, passes the toolbar to the base class,
 * registers the binding on the root and marks it dirty; a pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.Toolbar;

public final class ToolbarBinding5 extends ToolbarBinding4  {
  /**
   * Two view ids map to slots 1 and 2; slot 0 is the tagged root LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131297867, 1);
    sViewsWithIds.put(2131296974, 2);
  }

  /**
   * Every bit stays set until invalidateAll in the constructor sets 0x1.
   */
  public long dirtyFlags = -1L;
  public ToolbarBinding5(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ToolbarBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((Toolbar) bindings[1]));
    // The cast checks the view type of a slot the base binding does not keep.
    FrameLayout layout = (FrameLayout) bindings[2];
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
        // No expressions are bound, so nothing is written to views.
        dirtyFlags = 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the single rebind bit, keeping hasPendingBindings() true until executeBindings() runs.
        dirtyFlags = 0x1;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    switch(localFieldId) {
      // Nothing is observed, so every field change returns false.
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
