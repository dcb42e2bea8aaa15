/*
 * Exposes the single RecyclerView of its layout to a subclass, which passes it through the
 * constructor. No fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding6 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding6(Object bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}
