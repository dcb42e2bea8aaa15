/*
 * Binds a LinearLayout holding four TextViews to its parent class and keeps no bound variables, so
 * a rebind only clears the dirty mask. The constructor maps views into a five-slot array, hands
 * slots 1 to 4 to the parent, registers itself on the root view and schedules a first pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class AiHelpItemBinding2 extends FourTextBinding {

  public long dirtyFlags=-1;

  /**
   * Maps view ids to slots in the array that mapBindings fills; slot 0 is left for the root
   * layout.
   */
  public static final android.util.SparseIntArray viewIds;

  static {
    viewIds=new android.util.SparseIntArray();
    viewIds.put(R.id.title,1);
    viewIds.put(2131296580,2);
    viewIds.put(2131298189,3);
    viewIds.put(2131297513,4);
  }

  public AiHelpItemBinding2(View root,DataBindingComponent bindingComponent) {
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,5,null,viewIds));
  }

  private AiHelpItemBinding2(DataBindingComponent bindingComponent,View root,Object[] bindings) {
    // Slot order differs from parameter order: slot 2 goes first and slot 1 third, so reordering
    // the parent's parameters changes which TextView each field holds.
    super(bindingComponent, root,(TextView)bindings[2],(TextView)bindings[4],(TextView)bindings[1]
        ,(TextView)bindings[3]);
    ((LinearLayout)bindings[0]).setTag(null);
    // Lets this binding be found again from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding,this);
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
    // Accepts any variable id and stores nothing.
    return true;
  }

}
