/*
 * Abstract binding that keeps a FrameLayout and four text views as final fields and observes no
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding3 extends ViewDataBinding {
  public final FrameLayout frameLayout;
  
  public final TextView textView1;
  
  public final TextView textView2;
  
  public final TextView textView3;
  
  public final TextView textView4;
  
  /**
   * Arguments after the root view map one to one onto the fields, in declaration order.
   */
  public FrameTextBinding3(Object paramObject, View paramView, FrameLayout paramFrameLayout, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4) {
    super(paramObject, paramView, 0);
    this.frameLayout = paramFrameLayout;
    this.textView1 = paramTextView1;
    this.textView2 = paramTextView2;
    this.textView3 = paramTextView3;
    this.textView4 = paramTextView4;
  }
}
