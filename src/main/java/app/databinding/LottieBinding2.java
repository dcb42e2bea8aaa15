/*
 * Binds a layout whose only view is an animation view, which is also the root, and binds no
 * variables. The one-slot array from mapBindings is indexed directly in the super call, so the
 * root must be that animation view or the cast fails.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding2 extends LottieOnlyBinding2 {

  public long dirtyFlags=-1;

  public LottieBinding2(View root,DataBindingComponent bindingComponent) {
    super(bindingComponent, root,(LottieAnimationView)ViewDataBinding.mapBindings(bindingComponent,root,1,null,null)[0]);
    // Clears the binding tag on the view that mapBindings matched.
    this.lottieView.setTag(null);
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
      dirtyFlags = 1l;
    }
    // Schedules a pass that only clears bit 1.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    return true;
  }

}
