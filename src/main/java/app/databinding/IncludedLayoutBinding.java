/*
 * Concrete binding for a frame and a linear layout that include a second layout, whose
 * ButtonBinding becomes the base field button. The constructor links that child as a contained
 * binding, and pending checks, invalidation, execution and the lifecycle owner all pass from this
 * binding to the child. Bit 0x2 marks a full rebind and 0x1 a change reported by the child.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class IncludedLayoutBinding extends DialogHeaderBinding  {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Sized to the three binding slots passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The view in slot 1 holds one include, learn_more_content, whose binding goes into slot 2.
    sIncludes.setIncludes(1, new String[] {"learn_more_content"}, new int[] {2}, new int[] {2131493313});
  }

  public long dirtyFlags = -1L;
  public IncludedLayoutBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, null));
  }
  private IncludedLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 holds the include's binding, not a view.
    super(bindingComponent, root, ((ButtonBinding) bindings[2]));
    // The included binding reports its changes to this one.
    ViewDataBinding learnMoreBinding = this.button;
    // Linking is skipped when slot 2 is null.
    if (learnMoreBinding != null) {
      setContainedBinding(learnMoreBinding);
    }
    ((FrameLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }

    // Pending work in the child also counts as pending here.
    if(button.hasPendingBindings()) {
        return true;
    }

    return false;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // Own flags are cleared before the child runs its own pass.
    executeBindingsOn(button);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2;
    }
    // Invalidating the child as well makes a full rebind cover both layouts.
    button.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    switch(localFieldId) {
      default: return false;
      case 0:
        return onChangeLearnMore((ButtonBinding) variable, index);
    }
  }
  @Override
  public final boolean setVariable(int localFieldId, Object variable) {
     switch(localFieldId){
    }
    return true;
  }
      private boolean onChangeLearnMore(ButtonBinding binding, int fieldId) {
        if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding keeps the child on the same lifecycle owner as this binding.
    this.button.setLifecycleOwner(lifecycleOwner);
  }
}
