/*
 * Binds a five-slot layout to a superclass that takes a button, a text view, a linear layout and a
 * progress bar, and binds no variables. The dirty flag therefore only tracks whether a rebind is
 * pending. The constructor fills the slots through mapBindings, passes four of them up, registers
 * this binding on the root and schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActionPanelBinding extends ProgressButtonBinding {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Keys are view ids that mapBindings looks up, and values are slots in the array it returns.
      // Slot 0 holds the root.
      viewIdToIndex.put(2131297305, 1);
      viewIdToIndex.put(2131296980, 2);
      viewIdToIndex.put(2131296979, 3);
      viewIdToIndex.put(2131297580, 4);
   }

   public ActionPanelBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
       this(view, bindingComponent, mapBindings(bindingComponent, view, 5, null, viewIdToIndex));
   }

   private ActionPanelBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      // Each cast throws ClassCastException if the view in that slot has a different type. Slots
      // go up in the order 3, 2, 1, 4.
      super(bindingComponent, view, (Button)bindings[3], (TextView)bindings[2], (LinearLayout)bindings[1], (ProgressBar)bindings[4]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Lets the data binding library find this binding from the root view.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Reports every variable id as handled, though nothing is stored.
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
         // This keeps hasPendingBindings() true until the next executeBindings(), which only clears flags.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      return false;
   }
}
