/*
 * Abstract binding base holding a FrameLayout and a TextView. Its constructor takes the binding
 * component last, yet passes it first to ViewDataBinding with zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBaseBinding extends ViewDataBinding {

  public final FrameLayout frameView;

  public final TextView textView;

  public FrameTextBaseBinding(
      View _root,
      FrameLayout frameView,
      TextView textView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.frameView = frameView;
    this.textView = textView;
  }
}
