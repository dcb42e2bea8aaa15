/*
 * Concrete binding for a panel with a linear-layout root and four text views, and no bound
 * variables. The constructor maps the views by id into a six-slot array and hands them to the
 * superclass. It then tags the root and invalidates. dirtyFlags is the only state, guarded by this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class InfoPanelBinding extends TextRowBinding {
   /**
    * View id to array slot for mapBindings. Slots 1 to 5 all fit under the count of 6, and slot 0
    * is the root.
    */
   public static final SparseIntArray idToIndex;
   public long dirtyFlags;

   static {
      SparseIntArray map = new SparseIntArray();
      idToIndex = map;
      map.put(2131297163, 1);
      idToIndex.put(2131297916, 2);
      idToIndex.put(2131297640, 3);
      idToIndex.put(2131297644, 4);
      idToIndex.put(2131297572, 5);
   }

   public InfoPanelBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, mapBindings(bindingComponent, view, 6, (ViewDataBinding.IncludedLayouts)null, idToIndex));
   }

   // The views are mapped once and shared by the super call and the root setup.
   private InfoPanelBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // The superclass takes the views in its own parameter order, which is not slot order: slot 5
      // comes first after the root, and slot 1 is not handed over.
      super(bindingComponent, view, (LinearLayout)bindings[0], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[2]);
      // invalidateAll() below replaces this with 1, so pending work is reported right after
      // construction.
      this.dirtyFlags = -1L;
      root.setTag((Object)null);
      // Tags the root view with this binding under the data-binding id, so the binding can be
      // found again from the view.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // There are no variables, so every id is accepted and nothing is stored.
      return true;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Reads under the same lock that invalidateAll() and executeBindings() use to write the flags.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clearing the flags is all this does, because the layout has no expressions to evaluate.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // Called outside the lock, so the rebind request never holds this object's monitor.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so no field change ever marks the binding dirty.
      return false;
   }
}
