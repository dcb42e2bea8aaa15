/*
 * Binds a FrameLayout with two TextViews to its parent and keeps no variables, so a rebind only
 * clears dirtyFlags. Views are looked up by id into a three-slot array with the root at slot 0,
 * and slots 1 and 2 are passed in order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class TwoTextBinding7 extends TwoTextBindingBase {

  public long dirtyFlags=-1;

  public static final android.util.SparseIntArray viewIds;

  static {
    viewIds=new android.util.SparseIntArray();
    viewIds.put(2131297254,1);
    viewIds.put(2131297532,2);
  }

  public TwoTextBinding7(View root,DataBindingComponent bindingComponent) {
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,3,null,viewIds));
  }

  private TwoTextBinding7(DataBindingComponent bindingComponent,View root,Object[] bindings) {
    super(bindingComponent, root,(TextView)bindings[1],(TextView)bindings[2]);
    ((FrameLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding,this);
    // Sets bit 1, so hasPendingBindings reports true until the scheduled pass runs.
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
    // Returns true for any id; nothing is stored.
    return true;
  }

}
