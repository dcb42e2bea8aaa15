/*
 * Abstract binding base that holds a spacer and a nested ImageTextBinding2 as the content of one
 * layout, both set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSpaceBinding extends ViewDataBinding {
  public final Space spacer;

  public final ImageTextBinding2 content;

  public BaseSpaceBinding(Object _bindingComponent, View _root, Space spacer,
      ImageTextBinding2 content) {
    // Passes a local field count of 1, so the base class sets aside one observable slot.
    super(_bindingComponent, _root, 1);
    this.spacer = spacer;
    this.content = content;
  }
}
