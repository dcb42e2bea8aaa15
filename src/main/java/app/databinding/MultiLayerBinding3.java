/*
 * Binds a layout with a layered image, a rounded image, a container and a TextView to one boolean
 * variable, showBorder, which sets the visibility of the container and the TextView together.
 * setShowBorder stores the value, sets bit 1 and requests a rebind; invalidateAll sets bit 2.
 * executeBindings reads the flags under the lock and applies visibility when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.MultiLayerImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MultiLayerBinding3 extends MultiLayerBinding2 {

  public long dirtyFlags=-1;

  /**
   * Kept in this class rather than the parent; slot 2 is found by its binding tag, since only
   * slots 3 and 4 are mapped by id.
   */
  public final TextView text;

  public static final android.util.SparseIntArray viewIds;

  static {
    viewIds=new android.util.SparseIntArray();
    viewIds.put(2131297602,3);
    viewIds.put(2131298075,4);
  }

  public MultiLayerBinding3(View root,DataBindingComponent bindingComponent) {
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,5,null,viewIds));
  }

  private MultiLayerBinding3(DataBindingComponent bindingComponent,View root,Object[] bindings) {
    super(bindingComponent, root,(ConstraintLayout)bindings[0],(LinearLayout)bindings[1],
        (MultiLayerImageView)bindings[3],(RoundedImageView)bindings[4]);
    this.root.setTag(null);
    this.container.setTag(null);
    this.text=(TextView)bindings[2];
    this.text.setTag(null);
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
    long localDirty = 0;
    synchronized(this) {
      localDirty = dirtyFlags;
      dirtyFlags = 0l;
    }
    boolean showBorder = this.mShowBorder;
    int showBorderVisibility = 0;
    // Bits 1 and 2: a setter call and a full invalidate both lead to a visibility update.
    long showBorderDirty = localDirty & 3;
    if (showBorderDirty != 0) {
      if (showBorderDirty != 0) {
        localDirty |= showBorder ? 8 : 4;
      }
      // 8 is View.GONE and 0 is View.VISIBLE, so showBorder true hides both views and false shows
      // them.
      if (showBorder) {
        showBorderVisibility = 8;
      }
    }
    if ((localDirty & 3)!= 0){
      // Both views always get the same visibility.
      this.container.setVisibility(showBorderVisibility);
      this.text.setVisibility(showBorderVisibility);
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
      // Bit 2 alone still passes the mask of 3, so the first pass applies the default false and
      // leaves both views visible.
      dirtyFlags = 2l;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    switch(variableId) {
      case 31 :{
        // Unboxes the Boolean, so a null value throws NullPointerException.
        setShowBorder((Boolean)variable);
        return true;
      }
    }
    return false;
  }

  @Override
  public void setShowBorder(boolean showBorder) {
    this.mShowBorder=showBorder;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }

}
