/*
 * Binds a FrameLayout layout whose left image shows an icon chosen from a string label.
 * setVariable() routes variable id 72 to setLabel(), which stores the label, sets dirty bit 0x1
 * and asks for a rebind, while invalidateAll() sets bit 0x2 instead. executeBindings() takes and
 * clears the flags under the lock, then reloads the icon through ImageBindingAdapter whenever
 * either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class EmojiCategoryBinding extends StringImageBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Only slot 2 is found by view id; slot 1, the left image, is not in this map, so
    // mapBindings() fills it from the view's binding tag, which the constructor clears.
    viewIdMap.put(2131297233, 2);
  }

  public EmojiCategoryBinding(View root, androidx.databinding.DataBindingComponent component) {
    this(root, component, ViewDataBinding.mapBindings(component, root, 3, null, viewIdMap));
  }

  // Views are mapped once and handed to the base binding.
  private EmojiCategoryBinding(View root, androidx.databinding.DataBindingComponent component, Object[] bindings) {
    super(component, root, (ImageView) bindings[1], (ImageView) bindings[2]);
    this.leftImage.setTag(null);
    FrameLayout frameLayout = (FrameLayout) bindings[0];
    frameLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (72 == variableId) {
      setLabel((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The label is stored before bit 0x1 is set under the lock. A change during executeBindings() therefore marks
   * the binding dirty again instead of being lost.
   */
  @Override
  public final void setLabel(String Label) {
    this.mLabel = Label;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(72);
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    String Label = this.mLabel;
    // Right after construction the flags are 2, and 2 & 3 is 2, so the icon loads with whatever
    // mLabel holds then; a later setLabel() leaves 1, and 1 & 3 is 1, so it loads again.
    long dirtyFlagsForLabel = dirtyFlags & 0x3L;
    if (dirtyFlagsForLabel != 0L)
      ImageBindingAdapter.loadEmojiCategoryIcon(this.leftImage, Label);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object dependency, int index) {
    return false;
  }
}
