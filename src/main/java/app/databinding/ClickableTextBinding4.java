/*
 * Holds a TextView, its LinearLayout container and a click listener slot for a binding that
 * declares no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableTextBinding4 extends ViewDataBinding {

  public final TextView text;

  public final LinearLayout container;

  public View.OnClickListener clickListener;

  public ClickableTextBinding4(Object component,View root, TextView text,
      LinearLayout container) {
    super(component, root, 0);
    this.text = text;
    this.container = container;
  }

}
