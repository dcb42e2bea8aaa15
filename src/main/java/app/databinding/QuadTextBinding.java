/*
 * Holds typed references to four text views of one bound layout, assigned once in the constructor
 * in the order they are passed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding {

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public QuadTextBinding(Object component, View root, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText) {
    // Zero observable fields, so nothing here reacts to data changes.
    super(component, root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
