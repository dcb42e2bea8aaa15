/*
 * Concrete binding for a layout made of a single LinearLayout root, with no variables or child
 * bindings. The dirty flag only records whether a full refresh is pending, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SimpleItemBinding extends LinearBinding2 {
  public long dirtyFlags = -1L;
  
  public SimpleItemBinding(View paramView, DataBindingComponent paramComponent) {
    // mapBindings with one slot returns just the root, which is passed up as the container.
    super(paramComponent, paramView, (LinearLayout)ViewDataBinding.mapBindings(paramComponent, paramView, 1, null, null)[0]);
    // The tag that mapBindings used to find the root is cleared once mapping is done.
    this.container.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
}
