package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Slot 1 holds the tabs and slot 2 the pager.
 */
public final class ViewPagerTabsBinding extends SingleViewBinding {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      viewIdToIndex.put(2131297042, 1);
      viewIdToIndex.put(2131297041, 2);
   }

   public ViewPagerTabsBinding(View view, androidx.databinding.e_2 bindingComponent) {
      // Count 3 covers slot 0 plus the two mapped slots.
      Object[] bindings = t0(bindingComponent, view, 3, null, viewIdToIndex);
      // The superclass takes the pager first, so slot 2 comes before slot 1.
      super(bindingComponent, view, (RtlViewPager)bindings[2], (TabLayout)bindings[1]);
      ((FrameLayout)bindings[0]).setTag((Object)null);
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
