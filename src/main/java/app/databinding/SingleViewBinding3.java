/*
 * Concrete binding for a single-view layout with no variables. Construction maps one slot,
 * registers the binding on the root and marks it dirty, and each pass only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SingleViewBinding3 extends SingleViewBinding2 {
  public long dirtyFlags = -1L;
  public SingleViewBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // With one slot and no id map, slot 0 is the root view itself, passed on as contentView.
    super(bindingComponent, root, ((View) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]));
    contentView.setTag(null);
    // Tagging the root lets the library find this binding from the view.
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
        dirtyFlags = 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Sets the rebind bit. hasPendingBindings() reports it until executeBindings() clears it.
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
