package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Seven views are mapped, but only four reach the superclass.
 */
public final class MomentItemBinding extends TwoTextLayoutBinding {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdToIndex.put(2131297874, 1);
      viewIdToIndex.put(2131297750, 2);
      viewIdToIndex.put(2131297008, 3);
      viewIdToIndex.put(2131296981, 4);
      viewIdToIndex.put(2131298141, 5);
      viewIdToIndex.put(2131297915, 6);
      viewIdToIndex.put(2131297007, 7);
   }

   public MomentItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
       this(view, bindingComponent, mapBindings(bindingComponent, view, 8, null, viewIdToIndex));
   }

   private MomentItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      // Count 8 covers slot 0 plus the seven mapped slots.
      // Views without a field are still cast to their layout types.
      // The two spaces in slots 1 and 2 and the image in slot 7 are held in no field.
      // The superclass takes slots in the order 4, 3, 6, 5, and each cast must match its layout
      // type.
      super(bindingComponent, view, (TextView)bindings[4], (TextView)bindings[3], (LinearLayout)bindings[6], (FrameLayout)bindings[5]);
      ImageView iconView = (ImageView)bindings[7];
      this.closeButton = iconView;
      Space bottomSpace = (Space)bindings[2];
      Space topSpace = (Space)bindings[1];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for every variable id, storing nothing.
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      return false;
   }
}
