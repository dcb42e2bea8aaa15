/*
 * Abstract binding base holding one FrameLayout. The constructor stores its parameter named root
 * as frameView, apart from the _root passed up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

  public final FrameLayout frameView;

  public FrameBaseBinding(
      Object _bindingComponent,
      View _root,
      FrameLayout root) {
    super(_bindingComponent, _root, 0);
    this.frameView = root;
  }
}
