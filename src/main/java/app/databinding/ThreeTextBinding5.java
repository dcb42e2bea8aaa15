/*
 * Holds typed references to three text views of one bound layout, assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding5 extends ViewDataBinding {

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public ThreeTextBinding5(Object component, View root, TextView primaryText,
      TextView secondaryText, TextView tertiaryText) {
    // Zero observable fields, so the base class registers no change listeners.
    super(component, root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
