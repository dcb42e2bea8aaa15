/*
 * Abstract binding that keeps two text views as final fields, set in argument order, and observes
 * no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding6 extends ViewDataBinding {
  public final TextView textView1;
  
  public final TextView textView2;
  
  public TwoTextBinding6(Object paramObject, View paramView, TextView paramTextView1, TextView paramTextView2) {
    super(paramObject, paramView, 0);
    this.textView1 = paramTextView1;
    this.textView2 = paramTextView2;
  }
}
