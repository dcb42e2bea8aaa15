/*
 * Abstract binding that keeps four TextViews, passed in first-to-fourth order, for a subclass that
 * implements setActivity; the superclass is told that the binding observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FourTextBinding2 extends ViewDataBinding {
  public final TextView fourthText;
  public final TextView thirdText;
  public final TextView secondText;
  public final TextView firstText;
  public FourTextBinding2(Object _bindingComponent, View _root, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public abstract void setActivity();
}
