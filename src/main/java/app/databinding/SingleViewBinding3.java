package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SingleViewBinding3 extends SingleViewBaseBinding  {
  public long dirtyFlags = -1L;
  public SingleViewBinding3(View root, androidx.databinding.e_2 bindingComponent) {
    // Only slot 0 is read, and the base keeps it as contentView.
    super(bindingComponent, root, ((View) ViewDataBinding.t0(bindingComponent, root, 1, null, null)[0]));
    contentView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    l0();
  }

  @Override
  public final boolean R() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void e() {
    synchronized(this) {
        // With no variables, a pass only clears the flags.
        dirtyFlags = 0;
    }
  }
  @Override
  public final void l0() {
    synchronized(this) {
        // Sets the rebind bit. R() reports it until e() clears it.
        dirtyFlags = 0x1;
    }
    y0();
  }
  @Override
  public final boolean v0(int localFieldId, int index, Object variable) {
    switch(localFieldId) {
      default: return false;
    }
  }
  @Override
  public final boolean B0(int localFieldId, Object variable) {
     switch(localFieldId){
    }
    return true;
  }

}
