/*
 * Base binding that keeps a search layout's ClearEditText input, LinearLayout container,
 * OneRecyclerView list and a TextView as final fields set by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.ClearEditText;
import com.selrevan.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
  public final ClearEditText searchInput;

  public final LinearLayout container;

  public final OneRecyclerView recycler;

  public final TextView emptyText;

  public SearchListBinding(Object _bindingComponent, View _root,
      ClearEditText searchInput, LinearLayout container, OneRecyclerView recycler,
      TextView emptyText) {
    // The 0 local field count means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.searchInput = searchInput;
    this.container = container;
    this.recycler = recycler;
    this.emptyText = emptyText;
  }
}
