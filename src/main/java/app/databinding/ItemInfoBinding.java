/*
 * Abstract holder for an icon and four text views supplied by a concrete binding. The constructor
 * takes them as icon, name, value, footer, status, which differs from the order the fields are
 * declared in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {
   public final TextView footerText;
   public final ImageView iconView;
   public final TextView nameText;
   public final TextView statusText;
   public final TextView valueText;

   public ItemInfoBinding(Object bindingComponent, View root, ImageView iconView, TextView nameText, TextView valueText, TextView footerText, TextView statusText) {
      super(bindingComponent, root, 0);
      this.iconView = iconView;
      this.nameText = nameText;
      this.valueText = valueText;
      this.footerText = footerText;
      this.statusText = statusText;
   }
}
