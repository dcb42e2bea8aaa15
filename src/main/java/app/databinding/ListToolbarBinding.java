/*
 * Abstract holder for a list view and a toolbar passed in by a concrete binding. It observes no
 * local fields, since the count passed up is 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.Toolbar;
import com.selrevan.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class ListToolbarBinding extends ViewDataBinding {
   public final OneRecyclerView listView;
   public final Toolbar toolbar;

   public ListToolbarBinding(Object bindingComponent, View root, OneRecyclerView listView, Toolbar toolbar) {
      super(bindingComponent, root, 0);
      this.listView = listView;
      this.toolbar = toolbar;
   }
}
