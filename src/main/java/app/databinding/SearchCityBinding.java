/*
 * Abstract holder for a search input, a city group view, a result list, a toolbar and an
 * empty-state text view, all received from a concrete binding. The constructor parameters come in
 * a different order from the field declarations, so subclasses must follow the constructor's
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.CityGroupView;
import com.selrevan.video.live.chat.ui.widgets.ClearEditText;
import com.selrevan.video.live.chat.ui.widgets.Toolbar;
import com.selrevan.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class SearchCityBinding extends ViewDataBinding {
   public final CityGroupView cityGroupView;
   public final TextView emptyText;
   public final OneRecyclerView resultList;
   public final ClearEditText searchInput;
   public final Toolbar toolbar;

   public SearchCityBinding(Object bindingComponent, View root, ClearEditText searchInput, CityGroupView cityGroupView, OneRecyclerView resultList, Toolbar toolbar, TextView emptyText) {
      // Declares no observed local fields to ViewDataBinding.
      super(bindingComponent, root, 0);
      this.searchInput = searchInput;
      this.cityGroupView = cityGroupView;
      this.resultList = resultList;
      this.toolbar = toolbar;
      this.emptyText = emptyText;
   }
}
