/*
 * Holds a LinearLayout, two RecyclerViews and a plain View, which a subclass passes in through the
 * constructor. Because super() is given 0, it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearListBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final RecyclerView listView;
    public final RecyclerView secondListView;
    public final View emptyView;

    public LinearListBinding(Object bindingComponent, View view, LinearLayout container, RecyclerView listView, RecyclerView secondListView, View emptyView) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.listView = listView;
        this.secondListView = secondListView;
        this.emptyView = emptyView;
    }
}
