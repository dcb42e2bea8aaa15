/*
 * Abstract data-binding base for a list screen: it keeps a background view, an EmptyView, a
 * RecyclerView and a SmartRefreshLayout, and it declares no variables and registers no observable
 * local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.ui.widgets.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final View backgroundView;
    public final EmptyView emptyView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding(Object obj, View view, View view2, EmptyView emptyView2, RecyclerView recyclerView2, SmartRefreshLayout smartRefreshLayout) {
        // The first view is the layout root passed to ViewDataBinding; view2 is a separate
        // background view.
        super(obj, view, 0);
        this.backgroundView = view2;
        this.emptyView = emptyView2;
        this.recyclerView = recyclerView2;
        this.refreshLayout = smartRefreshLayout;
    }
}
