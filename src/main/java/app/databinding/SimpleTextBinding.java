/*
 * Binds a two-slot layout, with a linear layout root and one text view, to a superclass that takes
 * only that text view. No variables are bound, so the only binding work is clearing a pending
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SimpleTextBinding extends MessageBinding {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // This single id fills slot 1, and slot 0 is the root view.
      viewIdToIndex.put(2131298069, 1);
   }

   public SimpleTextBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
       this(view, bindingComponent, mapBindings(bindingComponent, view, 2, null, viewIdToIndex));
   }

   private SimpleTextBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (TextView)bindings[1]);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      // Registers this binding on the root so the data binding library can look it up from the
      // view.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is reported as handled, even though none is stored.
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
         // Resetting to 0 makes hasPendingBindings false until invalidateAll runs again.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // hasPendingBindings() keeps reporting pending work until the next executeBindings() clears this.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      return false;
   }
}
