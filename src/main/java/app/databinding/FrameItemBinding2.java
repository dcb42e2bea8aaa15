package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Only the frame in slot 3 and the view in slot 1 reach the superclass.
 */
public final class FrameItemBinding2 extends DividerBinding2 {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdToIndex.put(2131297717, 1);
      viewIdToIndex.put(2131296787, 2);
      viewIdToIndex.put(2131296786, 3);
   }

   public FrameItemBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
       this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIdToIndex));
   }

   private FrameItemBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      // Count 4 covers slot 0 plus the three mapped slots.
      // Views without a field are still cast to their layout types.
      // Slot 1 is passed as a plain View while slot 3 must be a FrameLayout.
      super(bindingComponent, view, (FrameLayout)bindings[3], (View)bindings[1]);
      LinearLayout contentLayout = (LinearLayout)bindings[2];
      ((FrameLayout)bindings[0]).setTag((Object)null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for every id with nothing stored.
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
         // Keeps hasPendingBindings() true until the next executeBindings(), which only clears flags.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      return false;
   }
}
