/*
 * Binds a three-slot layout with a frame layout root, a tab layout and a pager to a superclass,
 * and binds no variables. The constructor maps views by id, passes the pager and tabs up,
 * registers this binding on the root and calls invalidateAll. The rebind that follows only clears
 * the pending flag, so this class sets up neither the pager nor the tabs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public final class ViewPagerTabsBinding extends SingleViewBinding {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Slot 1 receives the tab layout and slot 2 the pager, matching the casts in the
      // constructor.
      viewIdToIndex.put(2131297042, 1);
      viewIdToIndex.put(2131297041, 2);
   }

   public ViewPagerTabsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
       this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, viewIdToIndex));
   }

   private ViewPagerTabsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      // Count 3 covers slot 0 plus the two mapped slots.
      // The superclass takes the pager first, so slot 2 comes before slot 1.
      super(bindingComponent, view, (RtlViewPager)bindings[2], (TabLayout)bindings[1]);
      ((FrameLayout)bindings[0]).setTag((Object)null);
      // Lets the data binding library retrieve this binding from the root view.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts every variable id without storing anything.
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
