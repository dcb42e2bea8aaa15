/*
 * Abstract binding base holding a single final TextView, set from the constructor, with no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding4 extends ViewDataBinding {

  public final TextView labelText;

  public TitleBinding4(Object _bindingComponent, View _root, TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.labelText = labelText;
  }
}
