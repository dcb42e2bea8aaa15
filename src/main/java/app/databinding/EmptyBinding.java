/*
 * Concrete binding for a layout whose only mapped view is its ConstraintLayout root, so
 * mapBindings gets one slot and no include or id tables. It holds no variables. The dirty flag
 * only tracks whether a full refresh is pending, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class EmptyBinding extends BaseEmptyBinding {
  public long dirtyFlags = -1L;
  
  public EmptyBinding(View paramView, DataBindingComponent paramComponent) {
    this(paramView, paramComponent, ViewDataBinding.mapBindings(paramComponent, paramView, 1, null, null));
  }
  
  private EmptyBinding(View paramView, DataBindingComponent paramComponent, Object[] arrayOfObject) {
    // The mapped array is not passed up; the superclass receives only the root view and the
    // component.
    super(paramView, paramComponent);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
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
