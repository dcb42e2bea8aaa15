/*
 * Shows a title in a label. setTitle stores the string, sets bit 0 and requests a rebind, and
 * executeBindings copies it into the label. A full rebind, signalled by bit 1 from invalidateAll,
 * also caps the label width at 70 percent of the helper-reported screen width before setting the
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrevan.video.live.chat.utility.UIHelper;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ContactCardBinding extends TitleItemBinding2 {
   public static final SparseIntArray viewIdToIndex = new SparseIntArray();
   /**
    * All bits are set until invalidateAll() in the constructor replaces them with the full-rebind bit.
    */
   public long dirtyFlags = -1L;

   static {
      // Only slot 2 uses this id map; mapBindings fills slots 0 and 1 without it.
      viewIdToIndex.put(2131297183, 2);
   }

   public ContactCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
       this(view, bindingComponent, mapBindings(bindingComponent, view, 3, null, viewIdToIndex));
   }

   private ContactCardBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, view, (ImageView)bindings[2], (TextView)bindings[1]);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.label.setTag((Object)null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if (48 == variableId) {
         // Routing through setTitle keeps the dirty bit and the change notification the same as a
         // direct call.
         this.setTitle((String)value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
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
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      String title = this.title;
      // Bit 0: title changed, bit 1: full rebind.
      long titleChanged = 3L & flags;
      if ((flags & 2L) != 0L) {
         // Runs only on a full rebind, because the width comes from the screen and not from the
         // title.
         this.label.setMaxWidth(UIHelper.getScreenWidth(0.7F));
      }

      // Example: flags 1 after setTitle set only the text, while flags 2 after invalidateAll set
      // the width and then the text.
      if (titleChanged != 0L) {
         TextViewBindingAdapter.setText(this.label, title);
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void setTitle(String title) {
      this.title = title;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // 48 is the same id that setVariable accepts, so observers of that property are told the
      // title changed.
      this.notifyPropertyChanged(48);
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
      return false;
   }
}
