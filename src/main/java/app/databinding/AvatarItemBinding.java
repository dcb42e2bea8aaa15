/*
 * Binds a four-slot layout to a superclass that takes a frame layout, a text view and a rounded
 * image view. No variables are bound, so the dirty flag only records whether a rebind is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public final class AvatarItemBinding extends HeaderBannerBinding {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // These three ids fill slots 1 to 3, and slot 0 is the root view.
      viewIdToIndex.put(2131296563, 1);
      viewIdToIndex.put(2131296565, 2);
      viewIdToIndex.put(2131296564, 3);
   }

   public AvatarItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
      this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIdToIndex));
   }

   private AvatarItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      // This superclass takes the root view first and the binding component last. The image in
      // slot 2 is passed after the text in slot 3.
      super(view, (FrameLayout)bindings[1], (TextView)bindings[3], (RoundedImageView)bindings[2], bindingComponent);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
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
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Set to 1 so hasPendingBindings stays true until executeBindings resets it to 0.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      return false;
   }
}
