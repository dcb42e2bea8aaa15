/*
 * Binds an input layout: a ConstraintLayout holding an edit field, an animation view, two images,
 * a translation view, a TextView and a plain view, looked up by id into a nine-slot array. The
 * constructor hands slots 1 to 8 to the parent in the parent's own order, registers itself on the
 * root view and schedules a first pass. It binds no variables, so each pass only clears
 * dirtyFlags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.module.live.view.TranslationView;
import com.selrevan.video.live.chat.ui.widgets.EditTextWorkAround;

public final class LiveChatLayoutBinding extends EditInputBinding {

  public long dirtyFlags=-1;

  public static final android.util.SparseIntArray VIEW_IDS;

  static {
    // The parent's parameter order decides each field, not slot order: slot 2 goes to the parent
    // first and slot 1, a plain View, goes last.
    VIEW_IDS=new android.util.SparseIntArray();
    VIEW_IDS.put(2131298087,1);
    VIEW_IDS.put(2131296692,2);
    VIEW_IDS.put(2131296897,3);
    VIEW_IDS.put(2131297001,4);
    VIEW_IDS.put(2131297052,5);
    VIEW_IDS.put(2131297886,6);
    VIEW_IDS.put(2131297174,7);
    VIEW_IDS.put(2131298024,8);
  }

  public LiveChatLayoutBinding(View root,DataBindingComponent bindingComponent) {
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,9,null,VIEW_IDS));
  }

  private LiveChatLayoutBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
    // Slot 0, the outer ConstraintLayout, is not passed to the parent; only its tag is cleared.
    super(bindingComponent, root,(ConstraintLayout)bindings[2],(EditTextWorkAround)bindings[3],
        (LottieAnimationView)bindings[4],(ImageView)bindings[5],(ImageView)bindings[7],(TranslationView)bindings[6],(TextView)bindings[8],(View)bindings[1]);
    ((ConstraintLayout)bindings[0]).setTag(null);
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
      // dirtyFlags starts at -1 from its initializer and is reset to 1 here during construction.
      dirtyFlags = 1l;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Accepts any variable id and ignores the value.
    return true;
  }

}
