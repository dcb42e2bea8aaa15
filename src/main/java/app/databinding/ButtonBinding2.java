/*
 * Abstract binding that keeps a button and its ConstraintLayout as final fields, plus a non-final
 * click listener field that callers may assign.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding2 extends ViewDataBinding {
  public final Button button;
  
  public View.OnClickListener clickListener;
  
  public final ConstraintLayout layout;
  
  public ButtonBinding2(Object paramObject, View paramView, Button paramButton, ConstraintLayout paramConstraintLayout) {
    super(paramObject, paramView, 0);
    this.button = paramButton;
    this.layout = paramConstraintLayout;
  }
}
