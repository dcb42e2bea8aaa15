/*
 * Abstract binding that pairs a frame layout with a text view. Both are final, both are assigned
 * once in the constructor, and no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding5 extends ViewDataBinding {
  public final FrameLayout frame;

  public final TextView textView;

  public FrameTextBinding5(Object _bindingComponent, View _root,
      FrameLayout frame, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.frame = frame;
    this.textView = textView;
  }
}
