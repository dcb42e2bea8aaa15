/*
 * Holds three TextViews for a binding that observes no fields; the constructor stores them in
 * argument order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding8 extends ViewDataBinding {

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public ThreeTextBinding8(Object component,View root, TextView text1, TextView text2,
      TextView text3) {
    super(component, root, 0);
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

}
