/*
 * Wraps a header layout that has no bound variables. mapBindings fills seven slots, six of them
 * through idToIndex. The constructor passes two text views and the FrameLayout root to
 * DialogButtonsBinding and calls invalidateAll. That call sets bit 1, which executeBindings clears
 * on the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class PageHeaderBinding extends DialogButtonsBinding {
   public static final SparseIntArray idToIndex = new SparseIntArray();
   /**
    * Starts at -1; the constructor's invalidateAll replaces it with 1.
    */
   public long dirtyFlags = -1L;

   static {
      idToIndex.put(2131298123, 1);
      idToIndex.put(2131298129, 2);
      idToIndex.put(2131297183, 3);
      idToIndex.put(2131297916, 4);
      idToIndex.put(2131298005, 5);
      idToIndex.put(2131298120, 6);
   }

   public PageHeaderBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idToIndex));
   }

   private PageHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 4 and 5 must be TextViews and slot 0 the FrameLayout. If the layout's view types
      // change, the casts throw ClassCastException.
      super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[0]);
      // Slots 3 and 6 are cast to ImageView and slots 1 and 2 to LinearLayout. These casts also
      // fail if the layout's view types change.
      ImageView leadingImage = (ImageView) bindings[3];
      ImageView trailingImage = (ImageView) bindings[6];
      LinearLayout firstRow = (LinearLayout) bindings[1];
      LinearLayout secondRow = (LinearLayout) bindings[2];
      this.actionView.setTag(null);
      // Stores this binding on the root under R.id.dataBinding so that the library can find it
      // from the view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // There are no variables to apply; the pass only resets the flags, so hasPendingBindings
         // turns false.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and stores nothing.
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }
}
