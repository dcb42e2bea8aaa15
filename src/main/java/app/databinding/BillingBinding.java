/*
 * Binding for a FrameLayout screen that includes a toolbar layout and one more view found by id.
 * The static tables let mapBindings fill a three-slot array, and the private constructor hands
 * those slots to the superclass. The included binding becomes a child of this one. Invalidation,
 * pending checks, execution and the lifecycle owner are forwarded to it after this binding's own
 * dirty bits are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

public final class BillingBinding extends BaseToolbarBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  
  public static final SparseIntArray sViewsWithIds;
  
  public long dirtyFlags = -1L;
  
  static {
    String[] arrayOfString = { "layout_billing_progress" };
    // Slot 0, the root, includes one layout tagged by that name, and that layout's binding lands
    // in slot 1.
    sIncludes.setIncludes(0, arrayOfString, new int[] { 1 }, new int[] { 2131493287 });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // The view with this id goes to slot 2.
    sparseIntArray.put(2131297717, 2);
  }
  
  public BillingBinding(View paramView, DataBindingComponent paramComponent) {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 3, sIncludes, sViewsWithIds));
  }
  
  private BillingBinding(DataBindingComponent paramComponent, View paramView, Object[] arrayOfObject) {
    super(paramComponent,paramView, (SingleTextBinding5)arrayOfObject[1], (View)arrayOfObject[2]);
    ((FrameLayout)arrayOfObject[0]).setTag(null);
    ViewDataBinding viewDataBinding = this.toolbar;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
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
    } 
    if (this.toolbar.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
    executeBindingsOn(this.toolbar);
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 marks a full refresh, and the toolbar is invalidated as well so that both refresh
      // on the next pass.
      this.dirtyFlags = 2L;
    } 
    this.toolbar.invalidateAll();
    requestRebind();
  }
  
  // Only changes of the included layout (local field 0) are tracked.
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    if (paramInt1 != 0)
      return false; 
    SingleTextBinding5 singleTextBinding5 = (SingleTextBinding5)paramObject;
    // Within field 0, only field id 0, a change of the whole object, sets bit 0x1 and returns
    // true.
    if (paramInt2 != 0)
      return false; 
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
      return true;
    } 
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.toolbar.setLifecycleOwner(paramLifecycleOwner);
  }
}
