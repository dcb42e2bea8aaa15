/*
 * Abstract data-binding base that only holds a ConstraintLayout root layout and a RecyclerView,
 * with no variables and no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding2 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding2(Object obj, View root, ConstraintLayout constraintLayout, RecyclerView recyclerView2) {
        super(obj, root, 0);
        this.rootLayout = constraintLayout;
        this.recyclerView = recyclerView2;
    }
}
