/*
 * Binds a header layout: a ConstraintLayout holding a pager header, several images, two TextViews,
 * two plain views and a Space, looked up by id into a 13-slot array. The constructor casts each
 * slot to its widget type, passes the views to the parent in the parent's own parameter order,
 * then registers itself on the root view. No variables are bound, so dirtyFlags only tracks
 * whether the pending pass has run.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.module.home.header.HomeViewPagerHeader;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeHeaderBinding2 extends HomeHeaderBinding {

  public long dirtyFlags=-1;

  public static final android.util.SparseIntArray viewIds;

  static {
    // Twelve ids fill slots 1 to 12; slot 0 is the root ConstraintLayout, which the parent
    // receives as its tenth view.
    viewIds=new android.util.SparseIntArray();
    viewIds.put(2131297410,1);
    viewIds.put(2131297208,2);
    viewIds.put(2131297210,3);
    viewIds.put(2131297211,4);
    viewIds.put(2131297231,5);
    viewIds.put(2131297232,6);
    viewIds.put(2131297940,7);
    viewIds.put(2131297966,8);
    viewIds.put(2131297028,9);
    viewIds.put(2131297212,10);
    viewIds.put(2131297213,11);
    viewIds.put(2131297209,12);
  }

  public HomeHeaderBinding2(View root,DataBindingComponent bindingComponent) {
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,13,null,viewIds));
  }

  private HomeHeaderBinding2(DataBindingComponent bindingComponent,View root,Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 2 first, slot 12 second,
    // slot 0 tenth. A wrong index fails the cast or wires the wrong view.
    super(bindingComponent, root,(ImageFilterView)bindings[2],(ImageView)bindings[12],
        (RoundedImageView)bindings[3],(ImageFilterView)bindings[4],(ImageView)bindings[10],(ImageView)bindings[11],(View)bindings[5],
        (View)bindings[6],(HomeViewPagerHeader)bindings[1],(ConstraintLayout)bindings[0],(TextView)bindings[7],(TextView)bindings[8]);
    // The cast still checks the type: if the view with that id is not a Space, construction throws
    // ClassCastException.
    Space space=(Space)bindings[9];
    // Clears the root's tag so it is not read again as a binding marker.
    this.root.setTag(null);
    root.setTag(R.id.dataBinding,this);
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
      // Bit 1 is the only flag in use; executeBindings clears it and updates no views.
      dirtyFlags = 1l;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

}
