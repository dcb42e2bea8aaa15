/*
 * Connects a fourteen-slot layout to a superclass that takes two buttons, an image, three
 * constraint layouts and four text views, and binds no variables. The constructor fills the slot
 * array through mapBindings, passes selected slots up, tags the root with this binding and calls
 * invalidateAll. That requestRebind later leads to executeBindings, which clears the flags. Flag
 * access is synchronized, so the check in hasPendingBindings and the reset in executeBindings
 * cannot interleave.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrevan.video.live.chat.R;

public final class AiHelpItemBinding extends ButtonsPanelBinding {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Two keys are named resource ids and the rest are numeric. Each maps one view id to its
      // slot in the array that mapBindings returns.
      viewIdToIndex.put(R.id.title, 1);
      viewIdToIndex.put(2131297162, 2);
      viewIdToIndex.put(2131297786, 3);
      viewIdToIndex.put(R.id.icon, 4);
      viewIdToIndex.put(2131296615, 5);
      viewIdToIndex.put(2131297784, 6);
      viewIdToIndex.put(2131297580, 7);
      viewIdToIndex.put(2131298032, 8);
      viewIdToIndex.put(2131297785, 9);
      viewIdToIndex.put(2131297581, 10);
      viewIdToIndex.put(2131298033, 11);
      viewIdToIndex.put(2131297933, 12);
      viewIdToIndex.put(2131296608, 13);
   }

   public AiHelpItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
       this(view, bindingComponent, mapBindings(bindingComponent, view, 14, null, viewIdToIndex));
   }

   private AiHelpItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      // Count 14 covers slot 0 plus the thirteen mapped slots.
      // Views without a field are still cast to their layout types.
      // The image in slot 4 and both progress bars are cast only.
      // The argument order is 13, 5, 2, 6, 9, 3, 1, 12, 8, 11, and each cast must match the
      // superclass parameter type at that position.
      super(bindingComponent, view, (Button)bindings[13], (Button)bindings[5], (ImageView)bindings[2], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[9], (ConstraintLayout)bindings[3], (TextView)bindings[1], (TextView)bindings[12], (TextView)bindings[8], (TextView)bindings[11]);
      ImageView iconView = (ImageView)bindings[4];
      ProgressBar firstProgress = (ProgressBar)bindings[7];
      ProgressBar secondProgress = (ProgressBar)bindings[10];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts any variable id and stores nothing, so this binding never reports a variable as
      // unknown.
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
         // With no variables to apply, executing bindings only resets the flag. hasPendingBindings
         // then returns false until the next invalidateAll.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // The value 1 replaces the initial -1. A flag of 1 after construction means the first
         // rebind has not yet run.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      return false;
   }
}
