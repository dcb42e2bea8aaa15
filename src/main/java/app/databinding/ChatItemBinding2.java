/*
 * Concrete binding for a ConstraintLayout item with no variables. mapBindings fills a five-slot
 * array from the id table, and slots 3 and 4 are passed up as the two text views. The dirty flag
 * only records whether a full refresh is pending, and executeBindings clears it without computing
 * any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ChatItemBinding2 extends DualTextBinding {
  public static final SparseIntArray sViewsWithIds;
  
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Each entry maps a view id to its slot in the mapped array; the root occupies slot 0.
    sparseIntArray.put(2131296849, 1);
    sViewsWithIds.put(2131297054, 2);
    sViewsWithIds.put(2131296850, 3);
    sViewsWithIds.put(2131297969, 4);
  }
  
  public ChatItemBinding2(View paramView, DataBindingComponent paramComponent) {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 5, null, sViewsWithIds));
  }
  
  private ChatItemBinding2(DataBindingComponent paramComponent, View paramView, Object[] arrayOfObject) {
    super(paramView, (TextView)arrayOfObject[3], (TextView)arrayOfObject[4], paramComponent);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    // Tagging the root with this binding lets the data binding library find the binding again from
    // the view.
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
