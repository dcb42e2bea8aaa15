/*
 * Concrete binding for a viewer list item with an image, a name text and a title text inside a
 * linear layout. setViewer, which setVariable reaches through id 37, marks its bit and requests a
 * rebind. On each pass whose flags match, executeBindings writes image resource 0 and null text to
 * all three views, and none of the written values come from the viewer argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.module.mine.MiMineViewerFragment;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class ViewerItemBinding extends ViewerBinding  {
  /**
   * Bit 0x1 marks a viewer change and 0x2 a full rebind. Mask 3 in executeBindings() covers both.
   */
  public long dirtyFlags = -1L;
  public final ImageView imageView;
  public final TextView nameView;
  public ViewerItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // No id map, so the four slots come only from views with binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private ViewerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the title text kept by the base class; slots 1 and 3 are kept in this class.
    super(bindingComponent, root, ((TextView) bindings[2]));
    ((LinearLayout) bindings[0]).setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    this.nameView = (TextView) bindings[3];
    this.nameView.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public final void executeBindings() {
    // Copying and clearing the flags under the lock lets changes made during the pass mark fresh
    // work.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 3L) != 0) {
        ImageBindingAdapter.setImageViewResource(this.imageView, 0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, null);
    }
  }
  @Override
  public final void setViewer(MiMineViewerFragment.ViewerItem Viewer) {
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    // 37 is the id setVariable routes to setViewer.
    notifyPropertyChanged(37);
    requestRebind();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A full rebind sets 0x2, which mask 3 in executeBindings() includes.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    switch(localFieldId) {
      default: return false;
    }
  }
  @Override
  public final boolean setVariable(int localFieldId, Object variable) {
    boolean variableSet = true;
    if (37 == localFieldId) {
      // A value of the wrong type for id 37 throws ClassCastException.
      setViewer((MiMineViewerFragment.ViewerItem) variable);
    }
    else {
      // False tells the caller that ids other than 37 belong elsewhere.
      variableSet = false;
    }
    return variableSet;
  }
}
