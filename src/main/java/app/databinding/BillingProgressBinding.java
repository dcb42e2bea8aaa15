/*
 * Binds a ConstraintLayout that includes one progress layout, held as the child binding label, and
 * forwards invalidation, rebinding, pending checks and the lifecycle owner to that child.
 * mapBindings uses the includes table to place the child's binding in slot 1 of a two-slot array.
 * Changes reported by the child reach onFieldChange as local field 0 and set bit 1 of dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

public final class BillingProgressBinding extends SingleWidgetBinding {

  /**
   * Two slots: the root at 0 and the include at 1; the entry ties slot 1 to the named layout.
   */
  public static final ViewDataBinding.IncludedLayouts includes=new ViewDataBinding.IncludedLayouts(2);

  public long dirtyFlags=-1;

  static {
    includes.setIncludes(0,new String[] {"layout_billing_progress"},new int[] {1},new int[] {2131493287});
  }

  public BillingProgressBinding(View root,DataBindingComponent bindingComponent) {
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,2,includes,null));
  }

  private BillingProgressBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
    // Slot 1 holds the child binding created for the include, not a plain view.
    super(bindingComponent, root,(SingleTextBinding5)bindings[1]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    if (this.label != null) {
      // Links the child to this binding as its container.
      setContainedBinding(this.label);
    }
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId,Object object,int fieldId) {
    int switchFieldId=0  ;
    // Only local field 0, the included binding, is watched; any other id returns false.
    if(localFieldId != 0) { 
      return false;
    }
    switchFieldId=fieldId  ;
    var singleText=(SingleTextBinding5)object;
    // Field id 0 means the child changed as a whole; it marks bit 1 and reports the change as
    // handled.
    switch (switchFieldId){
      case 0:{
        synchronized(this) {
          dirtyFlags|=1;
          return true;
        }
      }
      default: return false ;
    }
  }

  /**
   * 刷新视图
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0l;
      }
    // Clears this binding's flags, then runs any pending bindings of the child.
    executeBindingsOn(this.label);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the child alone also counts, even when this binding's flags are zero.
    if (this.label.hasPendingBindings()){
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A full invalidate uses bit 2, kept apart from bit 1, which onFieldChange sets.
      dirtyFlags = 2l;
    }
    this.label.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the child observes against the same lifecycle.
    this.label.setLifecycleOwner(lifecycleOwner);
  }

}
