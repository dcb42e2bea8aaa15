/*
 * Holds one included text-layout binding, with a local field count of 1 for observing it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleWidgetBinding extends ViewDataBinding {
  @NonNull
  public final SingleTextBinding5 label;

  public SingleWidgetBinding(Object _bindingComponent, View _root, SingleTextBinding5 label) {
    super(_bindingComponent, _root, 1);
    this.label = label;
  }
}
