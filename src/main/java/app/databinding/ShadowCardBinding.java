package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrevan.video.live.chat.ui.widgets.shadowlayout.ShadowLayout;

/**
 * Six views are mapped, but only four text views reach the superclass.
 */
public final class ShadowCardBinding extends DetailInfoBinding {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdToIndex.put(2131297142, 1);
      viewIdToIndex.put(2131296716, 2);
      viewIdToIndex.put(2131296715, 3);
      viewIdToIndex.put(2131296722, 4);
      viewIdToIndex.put(2131296720, 5);
      viewIdToIndex.put(2131297139, 6);
   }

   public ShadowCardBinding(View view, androidx.databinding.e_2 bindingComponent) {
      // Count 7 covers slot 0 plus the six mapped slots.
      Object[] bindings = t0(bindingComponent, view, 7, null, viewIdToIndex);
      // Views without a field are still cast to their layout types.
      LinearLayout contentLayout = (LinearLayout)bindings[2];
      // Slots 1 and 2 are cast only and held in no field.
      ImageView iconView = (ImageView)bindings[1];
      // The superclass takes the text slots in the order 3, 5, 4, 6, not in slot order.
      super(bindingComponent, view, (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[6]);
      ((ShadowLayout)bindings[0]).setTag((Object)null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.l0();
   }

   @Override
   public final boolean B0(int variableId, Object value) {
      // Every variable id is reported handled; nothing is stored.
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
         this.dirtyFlags = 1L;
      }

      this.y0();
   }

   @Override
   public final boolean v0(int fieldId, int propertyId, Object object) {
      return false;
   }
}
