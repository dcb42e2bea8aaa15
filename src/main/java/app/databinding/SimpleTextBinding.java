package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class SimpleTextBinding extends MessageBinding {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdToIndex.put(2131298069, 1);
   }

   public SimpleTextBinding(View view, androidx.databinding.e_2 bindingComponent) {
      // Count 2 covers slot 0 and the single mapped slot 1.
      Object[] bindings = t0(bindingComponent, view, 2, null, viewIdToIndex);
      super(bindingComponent, view, (TextView)bindings[1]);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.l0();
   }

   @Override
   public final boolean B0(int variableId, Object value) {
      // Returns true for every variable id, though no value is stored.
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
      // No expressions are bound, so a pass only clears the pending state.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void l0() {
      synchronized(this) {
         // R() keeps reporting pending work until the next e() clears this.
         this.dirtyFlags = 1L;
      }

      this.y0();
   }

   @Override
   public final boolean v0(int fieldId, int propertyId, Object object) {
      return false;
   }
}
