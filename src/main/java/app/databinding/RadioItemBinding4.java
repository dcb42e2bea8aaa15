/*
 * Concrete binding for a radio-button item with a ConstraintLayout root and no variables.
 * mapBindings fills an eight-slot array through the id table, and the private constructor reorders
 * those slots into the superclass's parameters. The dirty flag only records a pending full
 * refresh, and executeBindings clears it without setting any view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class RadioItemBinding4 extends RadioItemBinding3 {
  public static final SparseIntArray sViewsWithIds;
  
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Each entry sends a view id to a slot in the eight-slot array; slot 0 holds the root.
    sparseIntArray.put(2131297108, 1);
    sViewsWithIds.put(2131297127, 2);
    sViewsWithIds.put(2131296963, 3);
    sViewsWithIds.put(2131297059, 4);
    sViewsWithIds.put(2131296726, 5);
    sViewsWithIds.put(2131297640, 6);
    sViewsWithIds.put(2131297558, 7);
  }
  
  public RadioItemBinding4(View paramView, DataBindingComponent paramComponent) {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 8, null, sViewsWithIds));
  }
  
  private RadioItemBinding4(DataBindingComponent paramComponent, View paramView, Object[] arrayOfObject) {
    // Slots 5, 3, 4, 1, 7 and 6 are passed in that order, so each cast must match what the id
    // table puts in that slot.
    super(paramComponent, paramView, (ImageView)arrayOfObject[5], (View)arrayOfObject[3], (LinearLayout)arrayOfObject[4], (ImageView)arrayOfObject[1], (RadioButton)arrayOfObject[7], (TextView)arrayOfObject[6]);
    ((ConstraintLayout)arrayOfObject[0]).setTag(null);
    // Tagging the root lets the data binding library return this binding for the view.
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
