/*
 * Abstract base that stores two buttons, a recycler view and a text view handed in by a concrete
 * binding. It also has a mutable click listener for subclasses or callers to set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding2 extends ViewDataBinding {
   public View.OnClickListener onClickListener;
   public final Button leftButton;
   public final Button rightButton;
   public final RecyclerView itemList;
   public final TextView emptyText;

   public ButtonListBinding2(Object bindingComponent, View root, Button leftButton, Button rightButton, RecyclerView itemList, TextView emptyText) {
      // Passing 0 tells ViewDataBinding that this layout observes no local fields.
      super(bindingComponent, root, 0);
      this.leftButton = leftButton;
      this.rightButton = rightButton;
      this.itemList = itemList;
      this.emptyText = emptyText;
   }
}
