/*
 * Abstract binding that keeps a RecyclerView and a TextView passed by its subclass, in constructor
 * parameter order. It tells ViewDataBinding that it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView emptyText;

    public RecyclerBinding4(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
