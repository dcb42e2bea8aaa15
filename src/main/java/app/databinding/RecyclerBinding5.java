/*
 * Concrete binding for a LinearLayout holding a RecyclerView and a text view, with no variables.
 * mapBindings puts the root in slot 0 and the two ids in slots 1 and 2, which go up to the
 * superclass as the text view and the list. The dirty flag only marks a pending full refresh,
 * which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding5 extends RecyclerBinding4 {
  public static final SparseIntArray sViewsWithIds;
  
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(2131298021, 1);
    sViewsWithIds.put(2131297664, 2);
  }
  
  public RecyclerBinding5(View paramView, DataBindingComponent paramComponent) {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 3, null, sViewsWithIds));
  }
  
  private RecyclerBinding5(DataBindingComponent paramComponent, View paramView, Object[] arrayOfObject) {
    // Slot 2 is the RecyclerView and slot 1 the TextView, so they are passed in reverse slot
    // order.
    super(paramComponent, paramView, (RecyclerView)arrayOfObject[2], (TextView)arrayOfObject[1]);
    ((LinearLayout)arrayOfObject[0]).setTag(null);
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
      // 1 is the only flag used and means a full refresh; hasPendingBindings reports true until
      // executeBindings resets it.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
}
