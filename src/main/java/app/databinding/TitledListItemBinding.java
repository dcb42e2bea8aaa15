/*
 * Concrete binding for a titled list item with three text views, a plain View and an inner linear
 * layout, with no variables. Construction maps six slots, gives four to the base class, registers
 * the binding on the root and marks it dirty; a pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class TitledListItemBinding extends LinearListBaseBinding  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The title id comes from the app's R class and the other four ids are numeric; together they
    // fill slots 1 to 5.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(2131296616, 2);
    sViewsWithIds.put(2131298189, 3);
    sViewsWithIds.put(2131297398, 4);
    sViewsWithIds.put(2131296639, 5);
  }

  /**
   * Every bit is set until the constructor's invalidateAll call replaces it with 0x1.
   */
  public long dirtyFlags = -1L;
  public TitledListItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private TitledListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 5, 4, 1 and 3 go to the base class in its parameter order.
    super(bindingComponent, root, ((TextView) bindings[5]), ((View) bindings[4]), ((TextView) bindings[1]), ((TextView) bindings[3]));
    // The cast checks the view type of a slot the base binding does not keep.
    LinearLayout layout = (LinearLayout) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    // The library's R is named in full because the app's R is imported for the title id.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        dirtyFlags = 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Marks the rebind bit. hasPendingBindings() stays true until executeBindings() clears it.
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
