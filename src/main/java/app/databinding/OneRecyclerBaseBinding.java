/*
 * Abstract binding base holding one CustomOneRecyclerView from the app's widgets in a final field,
 * with zero observed local fields passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

public abstract class OneRecyclerBaseBinding extends ViewDataBinding {

  public final CustomOneRecyclerView recyclerView;

  public OneRecyclerBaseBinding(
      Object _bindingComponent,
      View _root,
      CustomOneRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
