package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.ui.widgets.animtebtn.BasicButtonLayout;
import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

/**
 * Thirteen views are mapped, but only two text views reach the superclass.
 */
public final class MainPageBinding extends TwoTextBinding4 {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Maps are per class, so the id given slot 13 here maps to slot 2 in another binding without
      // conflict.
      viewIdToIndex.put(2131297549, 1);
      viewIdToIndex.put(2131298139, 2);
      viewIdToIndex.put(2131296686, 3);
      viewIdToIndex.put(2131297745, 4);
      viewIdToIndex.put(2131297792, 5);
      viewIdToIndex.put(2131297582, 6);
      viewIdToIndex.put(2131296547, 7);
      viewIdToIndex.put(2131297746, 8);
      viewIdToIndex.put(2131297601, 9);
      viewIdToIndex.put(2131297747, 10);
      viewIdToIndex.put(2131298158, 11);
      viewIdToIndex.put(2131297748, 12);
      viewIdToIndex.put(2131297162, 13);
   }

   public MainPageBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
       this(view, bindingComponent, mapBindings(bindingComponent, view, 14, null, viewIdToIndex));
   }

   private MainPageBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      // Count 14 covers slot 0 plus the thirteen mapped slots.
      // Slot 7 is cast before the others because it is the first superclass argument.
      // Views without a field are still cast to their layout types.
      // The remaining slots are cast only and held in no field; each cast still fails if the
      // layout type differs.
      // The superclass receives slot 7 and then slot 11.
      super(bindingComponent, view, (TextView)bindings[7], (TextView)bindings[11]);
      TextView firstText = (TextView)bindings[7];
      LinearLayout contentLayout = (LinearLayout)bindings[3];
      BasicButtonLayout firstButton = (BasicButtonLayout)bindings[13];
      ScrollView scrollView = (ScrollView)bindings[1];
      ProgressBar progressBar = (ProgressBar)bindings[6];
      BasicButtonLayout secondButton = (BasicButtonLayout)bindings[9];
      Space firstSpace = (Space)bindings[4];
      Space secondSpace = (Space)bindings[8];
      Space thirdSpace = (Space)bindings[10];
      Space fourthSpace = (Space)bindings[12];
      RecyclerView recyclerView = (RecyclerView)bindings[5];
      RtlViewPager viewPager = (RtlViewPager)bindings[2];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for every id without storing a value.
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
         // hasPendingBindings() reports pending work until the next executeBindings(), which only clears flags.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      return false;
   }
}
