/*
 * Abstract binding that exposes one recycler view from its layout as a final field, with no
 * observed fields registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final OneRecyclerView recyclerView;

    public RecyclerBinding(Object obj, View view, OneRecyclerView oneRecyclerView) {
        super(obj, view, 0);
        this.recyclerView = oneRecyclerView;
    }
}
