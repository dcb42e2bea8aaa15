/*
 * Abstract holder for the views of a form: two text views, two plain views, an input field and
 * three more text views, stored in constructor order. It also has a mutable click listener for
 * callers or subclasses to set.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {
   /**
    * This field is neither final nor set by the constructor, so it stays null until assigned.
    */
   public View.OnClickListener onClickListener;
   public final TextView titleText;
   public final TextView subtitleText;
   public final View topDivider;
   public final View bottomDivider;
   public final EditText inputField;
   public final TextView hintText;
   public final TextView actionText;
   public final TextView footerText;

   public LoginFormBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText, View topDivider, View bottomDivider, EditText inputField, TextView hintText, TextView actionText, TextView footerText) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.topDivider = topDivider;
      this.bottomDivider = bottomDivider;
      this.inputField = inputField;
      this.hintText = hintText;
      this.actionText = actionText;
      this.footerText = footerText;
   }
}
