/*
 * Abstract data-binding holder for a layout with a RecyclerView, a title TextView and a divider
 * View. Subclasses pass them in the order recyclerView, titleView, dividerView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final View dividerView;

    public final TextView titleView;


    public RecyclerTextBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView titleView, View dividerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }
}
