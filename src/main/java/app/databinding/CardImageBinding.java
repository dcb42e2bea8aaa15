/*
 * Binds a click listener to the icon image of a card layout. mapBindings fills four slots, two of
 * them through idToIndex. The constructor passes the icon at slot 1 and the text views at slots 3
 * and 2 to ActionRowBinding. Id 52 in setVariable goes through setClickHandler, which sets dirty
 * bit 1 and requests a rebind; executeBindings applies the listener to the icon when bit 1 or the
 * invalidate bit 2 is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class CardImageBinding extends ActionRowBinding {
   /**
    * Slots 0 (the CardView root) and 1 (the icon) have no id entry here; only slots 2 and 3 are
    * listed.
    */
   public static final SparseIntArray idToIndex = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      idToIndex.put(2131297854, 2);
      idToIndex.put(2131296830, 3);
   }

   public CardImageBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idToIndex));
   }

   private CardImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2], bindingComponent);
      this.iconView.setTag((Object)null);
      ((CardView)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         // Snapshot and clear under the lock, so a change set mid-pass is kept for the next pass.
         this.dirtyFlags = 0L;
      }

      View.OnClickListener clickListener = super.clickListener;
      // Mask 3 is change bit 1 plus invalidate bit 2. Only the icon receives the listener; the two
      // text views do not.
      if((dirtyFlags & 3L) != 0L) {
         this.iconView.setOnClickListener(clickListener);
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
      boolean handled = true;
      if(52 == variableId) {
         this.setClickHandler((View.OnClickListener)variable);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void setClickHandler(View.OnClickListener clickHandler) {
      super.clickListener = clickHandler;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Notifies observers of id 52 before scheduling the rebind that applies the listener.
      super.notifyPropertyChanged(52);
      super.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      super.requestRebind();
   }
}
