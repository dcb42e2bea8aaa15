/*
 * Drives an image button inside a frame from three values: count, expanded and mode. Each setter
 * or setVariable branch stores a value, sets one dirty bit (1 count, 2 expanded, 4 mode, 8
 * invalidate all) and requests a rebind. executeBindings then snapshots the bits and updates only
 * the properties whose mask matches: the frame height for bit 2 or 8, the button width and height
 * for bit 4 or 8, and the image for bit 1 or 8.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ViewBindingAdapter;

public final class ImageButtonBinding extends ExpandableBinding {
   /**
    * Starts at -1, but the constructor's invalidateAll sets it to 8. Bit 8 matches all three
    * masks, so the first pass writes every property.
    */
   public long dirtyFlags = -1L;
   public final AppCompatImageButton imageButton;

   public ImageButtonBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
   }

   private ImageButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (FrameLayout) bindings[0]);
      this.frame.setTag((Object)null);
      // The button is the one view this class keeps itself; the frame at slot 0 is held by
      // ExpandableBinding.
      this.imageButton = (AppCompatImageButton) bindings[1];
      this.imageButton.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The values are read after the lock is released, so the pass uses the latest stored ones.
      // frameHeight and buttonSize stay 0 when their bits are clear, and in that case they are not
      // written.
      int count = this.count;
      boolean isExpand = this.expanded;
      int size = this.mode;
      long expandFlags = dirtyFlags & 10L;
      int frameHeight = 0;
      int buttonSize = 0;
      if(expandFlags != 0L) {
         if(expandFlags != 0L) {
            if(isExpand) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }
         }

         // expanded wraps its content (-2), collapsed matches the parent (-1)
         if(isExpand) {
            frameHeight = -2;
         } else {
            frameHeight = -1;
         }
      }

      if((dirtyFlags & 12L) != 0L) {
         // Example: setCount(48) stores 48 in mode and sets bit 4. Since 4 & 12 != 0, the button
         // gets width and height 48. Because 4 & 10 and 4 & 9 are both 0, the frame and the image
         // are left alone.
         buttonSize = size;
      }

      if((10L & dirtyFlags) != 0L) {
         ViewBindingAdapter.setLayoutHeight(this.frame, frameHeight);
      }

      if((dirtyFlags & 12L) != 0L) {
         ViewBindingAdapter.setLayoutHeight(this.imageButton, buttonSize);
         ViewBindingAdapter.setLayoutWidth(this.imageButton, buttonSize);
      }

      if((dirtyFlags & 9L) != 0L) {
         // count is set through setVariable id 65, not through setCount, which writes mode.
         ImageViewBindingAdapter.setIamge(this.imageButton, count);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setCount(int count) {
      // Stores into mode, the value executeBindings uses as the button's width and height, then
      // sets bit 4.
      this.mode = count;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(63);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled = true;
      if(65 == variableId) {
         // Unboxing throws NullPointerException for null and ClassCastException for a non-Integer.
         // The same holds for ids 33 and 63.
         this.count = ((Integer)variable).intValue();
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(65);
         this.requestRebind();
      } else if(33 == variableId) {
         this.setExpanded(((Boolean)variable).booleanValue());
      } else {
         // Any id other than 65, 33 and 63 returns false without touching state.
         if(63 != variableId) {
            handled = false;
            return handled;
         }

         this.setCount(((Integer)variable).intValue());
      }

      return handled;
   }

   @Override
   public final void setExpanded(boolean expanded) {
      this.expanded = expanded;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(33);
      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 8 is the one bit shared by masks 9, 10 and 12.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }
}
