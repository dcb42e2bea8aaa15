/*
 * Abstract base that keeps a LinearLayout root and a Toolbar as final fields for a subclass
 * binding. It defines no variables and tells ViewDataBinding to track no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.Toolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
  public ToolbarBinding(Object bindingComponent, View view, LinearLayout root, Toolbar toolbar) {
    super(bindingComponent, view, 0);
    this.root = root;
    this.toolbar = toolbar;
  }

  public final LinearLayout root;

  public final Toolbar toolbar;
}
