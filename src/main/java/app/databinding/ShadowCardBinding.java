/*
 * Binds a seven-slot layout whose root is a shadow layout to a superclass that takes four text
 * views, and binds no variables. The constructor maps views by id, passes the text views up,
 * clears the root tag, registers this binding on the root and requests a first rebind.
 * executeBindings has nothing to set and only resets the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrevan.video.live.chat.ui.widgets.shadowlayout.ShadowLayout;

public final class ShadowCardBinding extends DetailInfoBinding {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Six ids fill slots 1 to 6 of the array from mapBindings, and slot 0 is the root.
      viewIdToIndex.put(2131297142, 1);
      viewIdToIndex.put(2131296716, 2);
      viewIdToIndex.put(2131296715, 3);
      viewIdToIndex.put(2131296722, 4);
      viewIdToIndex.put(2131296720, 5);
      viewIdToIndex.put(2131297139, 6);
   }

   public ShadowCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
       this(view, bindingComponent, mapBindings(bindingComponent, view, 7, null, viewIdToIndex));
   }

   private ShadowCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      // Count 7 covers slot 0 plus the six mapped slots.
      // Views without a field are still cast to their layout types.
      // Slots 1 and 2 are cast only and held in no field.
      // The superclass takes the text slots in the order 3, 5, 4, 6, not in slot order.
      super(bindingComponent, view, (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[6]);
      LinearLayout contentLayout = (LinearLayout)bindings[2];
      ImageView iconView = (ImageView)bindings[1];
      ((ShadowLayout)bindings[0]).setTag((Object)null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for any variable id without storing a value.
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
         // Any nonzero value makes hasPendingBindings report pending work. 1 replaces the initial
         // -1 until executeBindings sets 0.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      return false;
   }
}
