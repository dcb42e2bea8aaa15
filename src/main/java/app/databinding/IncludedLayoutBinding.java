package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class IncludedLayoutBinding extends IncludedLayoutBaseBinding  {
  public static final ViewDataBinding.d_2 sIncludes;
  static {
    // Three slots in all. Slot 1 holds one include, stored in slot 2 and built from the named
    // layout.
    sIncludes = new ViewDataBinding.d_2(3);
    sIncludes.a(1, new int[] {2}, new int[] {2131493313}, new String[] {"learn_more_content"});
  }

  public long dirtyFlags = -1L;
  public IncludedLayoutBinding(View root, androidx.databinding.e_2 bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.t0(bindingComponent, root, 3, sIncludes, null));
  }
  private IncludedLayoutBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((LearnMoreBinding) bindings[2]));
    // The included binding reports its changes to this one.
    ViewDataBinding learnMoreBinding = this.learnMore;
    if (learnMoreBinding != null) {
      learnMoreBinding.p = this;
    }
    ((FrameLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    l0();
  }

  @Override
  public final boolean R() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }

    // Pending work in the included binding counts as pending here too.
    if(learnMore.R()) {
        return true;
    }

    return false;
  }
  @Override
  public final void e() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    // The included binding is handled only after this binding's own flags are cleared.
    learnMore.f();
  }
  @Override
  public final void l0() {
    synchronized(this) {
        // 0x2 is the full rebind bit. 0x1 comes from onChangeLearnMore.
        dirtyFlags = 0x2;
    }
    // The included binding is reset as well, before this one.
    learnMore.l0();
    y0();
  }
  @Override
  public final boolean v0(int localFieldId, int index, Object variable) {
    switch(localFieldId) {
      default: return false;
      // Local field 0 is the included binding. Only its property id 0 marks this one dirty.
      case 0:
        return onChangeLearnMore((LearnMoreBinding) variable, index);
    }
  }
  @Override
  public final boolean B0(int localFieldId, Object variable) {
     switch(localFieldId){
    }
    return true;
  }
      private boolean onChangeLearnMore(LearnMoreBinding binding, int fieldId) {
        if (fieldId == 0) {
          synchronized(this) {
                  dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }

  @Override
  public final void z0(androidx.lifecycle.m_2 lifecycleOwner) {
    // The same lifecycle owner is passed on so the included binding shares it.
    super.z0(lifecycleOwner);
    this.learnMore.z0(lifecycleOwner);
  }
}
