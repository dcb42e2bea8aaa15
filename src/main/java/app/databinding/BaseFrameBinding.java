/*
 * Abstract data-binding base for a layout with one FrameLayout container. It holds three public
 * mutable values for subclasses to use and registers no observed fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
  public final FrameLayout frameContainer;

  public String mText;

  public boolean mFlag;

  public boolean mToggle;

  public BaseFrameBinding(Object _bindingComponent, View _root, FrameLayout frameContainer) {
    super(_bindingComponent, _root, 0);
    this.frameContainer = frameContainer;
  }
}
