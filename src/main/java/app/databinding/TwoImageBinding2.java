package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Three-slot view array: slot 0 is the FrameLayout root, and slots 1 and 2 are the two images.
 */
public final class TwoImageBinding2 extends DualImageBinding2 {
   public static final SparseIntArray idToIndex;
   public long dirtyFlags;

   static {
      SparseIntArray map = new SparseIntArray();
      // idToIndex is assigned before it is filled, so both puts below write into the same map.
      idToIndex = map;
      map.put(2131297146, 1);
      idToIndex.put(2131297169, 2);
   }

   public TwoImageBinding2(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts)null, idToIndex));
   }

   // The views are mapped once and shared by the super call and the root setup.
   private TwoImageBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (ImageView)bindings[1], (ImageView)bindings[2]);
      // invalidateAll() below overwrites this, so the flags are 1 once construction ends.
      this.dirtyFlags = -1L;
      ((FrameLayout)bindings[0]).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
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
      // 1 is the only flag bit. hasPendingBindings() reports pending work until executeBindings() resets it to 0.
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
