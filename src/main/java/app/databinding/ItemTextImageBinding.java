/*
 * Binds a ConstraintLayout with one ImageView and two TextViews to its parent class and keeps no
 * variables, so rebinding only clears the dirty flag. The views are looked up by id into a
 * four-slot array, with the root in slot 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ItemTextImageBinding extends SaveMoneyBinding2 {

  public long dirtyFlags=-1;

  public static final android.util.SparseIntArray viewIds;

  static {
    viewIds=new android.util.SparseIntArray();
    viewIds.put(2131297195,1);
    viewIds.put(2131297167,2);
    viewIds.put(2131297236,3);
  }

  public ItemTextImageBinding(View root,DataBindingComponent bindingComponent) {
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,4,null,viewIds));
  }

  private ItemTextImageBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
    // This parent takes the root view first and the component last, unlike the other bindings
    // here; slots 1, 2 and 3 pass in order.
    super(root,(ImageView)bindings[1],(TextView)bindings[2],(TextView)bindings[3],
        bindingComponent);
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding,this);
    // Sets bit 1 and asks for a rebind, so hasPendingBindings stays true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId,Object object,int fieldId) {
    return false ;
  }

  /**
   * 刷新视图
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0l;
      }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1l;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id without storing the value.
    return true;
  }

}
