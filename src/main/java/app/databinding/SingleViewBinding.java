/*
 * Base binding holding one anchor view and an optional extra, with one constructor for each form.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
  public final View anchor;

  public Object extra;

  public SingleViewBinding(Object _bindingComponent, View _root,
      View anchor, View extra) {
    super(_bindingComponent, _root, 0);
    this.anchor = anchor;
    this.extra = extra;
  }

  /**
   * This constructor leaves extra at null; only the two-view form sets it.
   */
  public SingleViewBinding(Object _bindingComponent, View _root,
      TextView anchor) {
    super(_bindingComponent, _root, 0);
    this.anchor = anchor;
  }
}
