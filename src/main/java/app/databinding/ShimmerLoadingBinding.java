package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.ShimmerLayout;

/**
 * Binding over an eight-slot view array: slot 0 is the FrameLayout root and slots 1 to 7 are
 * filled by view id through idToIndex.
 */
public final class ShimmerLoadingBinding extends ShimmerCardBinding {
   /**
    * Every slot number here must stay below the count of 8 passed to mapBindings, or the bindings array has
    * no room for it.
    */
   public static final SparseIntArray idToIndex;
   public long dirtyFlags;

   static {
      idToIndex = new SparseIntArray();
      idToIndex.put(2131297237, 1);
      idToIndex.put(2131298021, 2);
      idToIndex.put(2131297923, 3);
      idToIndex.put(2131297974, 4);
      idToIndex.put(2131297926, 5);
      idToIndex.put(2131297601, 6);
      idToIndex.put(2131297716, 7);
   }

   public ShimmerLoadingBinding(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, mapBindings(bindingComponent, view, 8, (ViewDataBinding.IncludedLayouts)null, idToIndex));
   }

   // The views are mapped once and shared by the super call and the root setup.
   private ShimmerLoadingBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (CardView)bindings[6], (ShimmerLayout)bindings[7], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[2]);
      // invalidateAll() below overwrites this, so the flags are 1 when the constructor returns.
      this.dirtyFlags = -1L;
      ((FrameLayout)bindings[0]).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is reported as handled, and the value is not stored.
      return true;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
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
         // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() clears it.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
