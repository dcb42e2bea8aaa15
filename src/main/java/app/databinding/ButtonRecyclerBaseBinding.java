/*
 * Abstract data binding base that keeps a layout's Button and RecyclerView in final fields.
 * Subclasses find both views and pass them in, with zero observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBaseBinding extends ViewDataBinding {

  public final Button button;

  public final RecyclerView recyclerView;

  public ButtonRecyclerBaseBinding(
      Object _bindingComponent,
      View _root,
      Button button,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.recyclerView = recyclerView;
  }
}
