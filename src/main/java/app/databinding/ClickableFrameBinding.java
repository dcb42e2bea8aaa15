/*
 * Abstract base for a FrameLayout layout that holds a PermissionItem and a click listener for
 * subclasses to bind; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import permission.dialog.PermissionItem;

public abstract class ClickableFrameBinding extends ViewDataBinding {

  public PermissionItem itemData;

  public View.OnClickListener clickHandler;

  public final FrameLayout rootLayout;

  public ClickableFrameBinding(Object bindingComponent, View root, FrameLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.rootLayout = rootLayout;
  }
}
