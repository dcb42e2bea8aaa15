/*
 * Abstract binding that keeps an included two-text header binding and a custom recycler view as
 * final fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

public abstract class RecyclerContainerBinding2 extends ViewDataBinding {
  public final TwoTextBinding3 headerView;
  public final CustomOneRecyclerView recyclerView;
  public RecyclerContainerBinding2(Object _bindingComponent, View _root, TwoTextBinding3 headerView,
      CustomOneRecyclerView recyclerView) {
    // The base class is told to track one local field.
    super(_bindingComponent, _root, 1);
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }
}
