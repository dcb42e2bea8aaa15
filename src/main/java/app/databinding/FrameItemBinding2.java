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

   public FrameItemBinding2(View view, androidx.databinding.e_2 bindingComponent) {
      // Count 4 covers slot 0 plus the three mapped slots.
      Object[] bindings = t0(bindingComponent, view, 4, null, viewIdToIndex);
      // Views without a field are still cast to their layout types.
      LinearLayout contentLayout = (LinearLayout)bindings[2];
      // Slot 1 is passed as a plain View while slot 3 must be a FrameLayout.
      super(bindingComponent, view, (FrameLayout)bindings[3], (View)bindings[1]);
      ((FrameLayout)bindings[0]).setTag((Object)null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.l0();
   }

   @Override
   public final boolean B0(int variableId, Object value) {
      // Returns true for every id with nothing stored.
      return true;
   }

   @Override
   public final boolean R() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void e() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void l0() {
      synchronized(this) {
         // Keeps R() true until the next e(), which only clears flags.
         this.dirtyFlags = 1L;
      }

      this.y0();
   }

   @Override
   public final boolean v0(int fieldId, int propertyId, Object object) {
      return false;
   }
}
