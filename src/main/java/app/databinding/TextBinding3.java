/*
 * Holds one TextView for a binding with no observed fields; subclasses pass the view in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding3 extends ViewDataBinding {

  public final TextView text;

  public TextBinding3(Object component,View root, TextView text) {
    super(component, root, 0);
    this.text = text;
  }

}
