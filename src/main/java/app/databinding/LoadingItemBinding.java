/*
 * Binding for a loading item that turns two boolean states, expanded and visible, into an alpha
 * for the main image and visibilities for a second image and a progress bar. Setters store the
 * value, set a dirty bit and request a rebind. executeBindings then takes and clears the bits and
 * derives the outputs from the stored fields. Bits 0x20 and up exist only in executeBindings'
 * local copy.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.module.api.protocol.nano.VCProto;

public final class LoadingItemBinding extends ToggleBinding {
  public long dirtyFlags = -1L;
  
  public final AppCompatImageView imageView5;
  
  public final ProgressBar progressBar;
  
  public LoadingItemBinding(View paramView, DataBindingComponent paramComponent) {
    // Four slots, in this order: the FrameLayout root, the main image, the second image and the
    // progress bar.
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 4, null, null));
  }
  
  private LoadingItemBinding(DataBindingComponent paramComponent, View paramView, Object[] arrayOfObject) {
    super(paramComponent, paramView, (ImageView)arrayOfObject[1]);
    this.imageView.setTag(null);
    ((FrameLayout)arrayOfObject[0]).setTag(null);
    this.imageView5 = (AppCompatImageView)arrayOfObject[2];
    this.imageView5.setTag(null);
    this.progressBar = (ProgressBar)arrayOfObject[3];
    this.progressBar.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    if (32 == paramInt) {
      ((Boolean)paramObject).booleanValue();
    } else if (22 == paramInt) {
      // Id 22 sets expanded and id 29 sets the visible state; any id outside the four tested here
      // returns false.
      setExpanded((Boolean)paramObject);
    } else if (43 == paramInt) {
      VCProto.Material material = (VCProto.Material)paramObject;
    } else {
      if (29 != paramInt)
        return false; 
      setVisibleState((Boolean)paramObject);
    } 
    return true;
  }
  
  @Override
  public final void setExpanded(boolean paramBoolean) {
    this.expanded = paramBoolean;
    synchronized (this) {
      // Bit 0x2 makes the next pass recompute the visibilities but leaves the alpha untouched.
      this.dirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(22);
    requestRebind();
  }
  
  @Override
  public final void setVisibleState(boolean paramBoolean) {
    this.visibleState = paramBoolean;
    synchronized (this) {
      // Bit 0x8 makes the next pass refresh both the alpha and the visibilities.
      this.dirtyFlags |= 0x8L;
    } 
    notifyPropertyChanged(29);
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void executeBindings() {
    long l;
    synchronized (this) {
      // Reading and clearing the flags together means a setter that runs during binding leaves its
      // bit for the next pass.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    boolean expanded = this.expanded;
    boolean visibleState = this.visibleState;
    // 0x2: expanded changed, 0x8: visible state changed, 0x10: everything invalidated
    long l1 = l & 0x1AL;
    // When expanded, visible or a full refresh is dirty, the expanded branch is recorded: 0x100
    // and 0x4000 if expanded, otherwise 0x80 and 0x2000, which the steps below test.
    if (l1 != 0L && l1 != 0L)
      if (expanded) {
        l |= 0x100L;
        l |= 0x4000L;
      } else {
        l |= 0x80L;
        l |= 0x2000L;
      }  
    l1 = l & 0x18L;
    // The alpha is recomputed only when the visible state or a full refresh is dirty: 0.5 while
    // visible, 1.0 otherwise.
    float alpha = 0.0F;
    if (l1 != 0L) {
      if (l1 != 0L)
        if (visibleState) {
          l |= 0x40L;
        } else {
          l |= 0x20L;
        }  
      if ((0x2000L & l) != 0L)
        if (visibleState) {
          l = 0x400L | l;
        } else {
          l = 0x200L | l;
        }  
      if ((l & 0x80L) != 0L)
        if (visibleState) {
          l |= 0x1000L;
        } else {
          l |= 0x800L;
        }  
      if (visibleState) {
        alpha = 0.5F;
      } else {
        alpha = 1.0F;
      } 
    } 
    // 8 is View.GONE and 0 is View.VISIBLE.
    int gone = 8;
    int imageState;
    int progressState;
    // The states depend on visibility only when not expanded: visible hides the second image and
    // shows the progress bar, and not visible does the reverse.
    if ((0x2080L & l) != 0L) {
      if ((0x18L & l) != 0L)
        if (visibleState) {
          l |= 0x40L;
        } else {
          l |= 0x20L;
        }  
      if ((0x2000L & l) != 0L)
        if (visibleState) {
          l = 0x400L | l;
        } else {
          l = 0x200L | l;
        }  
      if ((0x80L & l) != 0L)
        if (visibleState) {
          l = 0x1000L | l;
        } else {
          l = 0x800L | l;
        }  
      if ((0x2000L & l) != 0L && visibleState) {
        imageState = 8;
      } else {
        imageState = 0;
      } 
      if ((l & 0x80L) != 0L && !visibleState) {
        progressState = 8;
      } else {
        progressState = 0;
      } 
    } else {
      progressState = 0;
      imageState = 0;
    } 
    l1 = 0x1AL & l;
    int imageVisibility;
    int progressVisibility;
    // Expanded hides both views whatever the visible state. Example: after invalidateAll with
    // expanded false and visible true, l is 0x10 and gains 0x80 and 0x2000, so imageState is 8 and
    // progressState 0. The second image is then gone, the progress bar shown and the main image at
    // alpha 0.5.
    if (l1 != 0L) {
      if (!expanded) {
        imageVisibility = imageState;
      } else {
        imageVisibility = gone;
      } 
      if (expanded) {
        progressVisibility = 8;
      } else {
        progressVisibility = progressState;
      } 
    } else {
      progressVisibility = 0;
      imageVisibility = 0;
    } 
    // View.setAlpha needs API level 11, hence the version check.
    if ((l & 0x18L) != 0L && ViewDataBinding.SDK_INT >= 11)
      this.imageView.setAlpha(alpha); 
    if (l1 != 0L) {
      this.imageView5.setVisibility(imageVisibility);
      this.progressBar.setVisibility(progressVisibility);
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x10 marks a full refresh, so the next pass recomputes the alpha and both visibilities
      // from the stored fields.
      this.dirtyFlags = 16L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
}
