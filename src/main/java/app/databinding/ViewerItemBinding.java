package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.module.mine.MiMineViewerFragment;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class ViewerItemBinding extends ViewerItemBaseBinding  {
  /**
   * Bit 0x1 marks a viewer change and 0x2 a full rebind. Mask 3 in e() covers both.
   */
  public long dirtyFlags = -1L;
  public final ImageView imageView;
  public final TextView nameView;
  public ViewerItemBinding(View root, androidx.databinding.e_2 bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.t0(bindingComponent, root, 4, null, null));
  }
  /**
   * Slots 0 to 3 are read by index with no id map, so the count of 4 must cover slot 3.
   */
  private ViewerItemBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, ((TextView) bindings[2]));
    ((LinearLayout) bindings[0]).setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    this.nameView = (TextView) bindings[3];
    this.nameView.setTag(null);
    this.titleView.setTag(null);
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
    // Copies and clears the flags under the lock, so a setViewer during the pass sets 0x1 again
    // for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Either bit leads to the same result: image resource 0 and null text in both text views.
    if ((dirtyFlags & 3L) != 0) {
        ImageBindingAdapter.setImageViewResource(this.imageView, 0);
        k0.a_2.a(this.nameView, null);
        k0.a_2.a(this.titleView, null);
    }
  }
  @Override
  public final void setViewer(MiMineViewerFragment.ViewerItem Viewer) {
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // 37 is the id B0 routes to setViewer.
    notifyPropertyChanged(37);
    y0();
  }
  @Override
  public final void l0() {
    synchronized(this) {
        // A full rebind sets 0x2, which mask 3 in e() includes.
        dirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (37 == localFieldId) {
      setViewer((MiMineViewerFragment.ViewerItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
