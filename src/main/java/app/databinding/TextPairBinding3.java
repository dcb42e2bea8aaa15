/*
 * Binds a LinearLayout with two TextViews to its parent and keeps no variables, so each rebind
 * only clears dirtyFlags. Views are found by id into a three-slot array, with the root in slot 0.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class TextPairBinding3 extends SingleViewBinding {

  public long dirtyFlags=-1;

  public static final android.util.SparseIntArray viewIds;

  static {
    viewIds=new android.util.SparseIntArray();
    viewIds.put(2131298021,1);
    viewIds.put(2131297925,2);
  }

  public TextPairBinding3(View root,DataBindingComponent bindingComponent) {
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,3,null,viewIds));
  }

  private TextPairBinding3(DataBindingComponent bindingComponent,View root,Object[] bindings) {
    // Slot 2 is passed before slot 1, so the parent's first TextView is the one mapped to the
    // second slot.
    super(bindingComponent, root,(TextView)bindings[2],(TextView)bindings[1]);
    ((LinearLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding,this);
    // Sets bit 1 and schedules the first pass.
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
    return true;
  }

}
