/*
 * Binds a category item to an icon. Setting variable 45 stores the item, marks bit 0 and requests
 * a rebind, and executeBindings then loads the item's sticker URL into the icon. invalidateAll
 * sets bit 1 instead, and either bit triggers a reload.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import items.CategoryItem;

public final class CategoryIconBinding2 extends ProfileHeaderBinding2 {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Only slot 2 comes from this id map; mapBindings fills slots 0 and 1 without it.
      viewIdToIndex.put(2131298075, 2);
   }

   public CategoryIconBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
       this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, viewIdToIndex));
   }

   private CategoryIconBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (ConstraintLayout)bindings[0], (ImageView)bindings[1], (RoundedImageView)bindings[2]);
      this.root.setTag((Object)null);
      this.icon.setTag((Object)null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Any other id returns false, so the caller learns this layout has no such variable.
      if (45 == variableId) {
         this.viewModel = (CategoryItem)value;
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(45);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      CategoryItem categoryItem = this.viewModel;
      // Mask 3 covers bit 0 from setVariable and bit 1 from invalidateAll. For example, flags 2
      // after construction with no item set still call loadCategoryIcon, passing a null URL.
      long itemChanged = flags & 3L;
      String iconUrl = itemChanged != 0L && categoryItem != null ? categoryItem.stickerUrl : null;
      if (itemChanged != 0L) {
         ImageBindingAdapter.loadCategoryIcon(this.icon, iconUrl);
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 1 marks a full rebind, separate from bit 0 for a new item, so the first
         // executeBindings loads the icon even if no item was set.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      return false;
   }
}
