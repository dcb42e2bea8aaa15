/*
 * Concrete binding for a linear layout holding a view, an empty view, a refresh layout and a
 * recycler view, with no variables. It locates the views and hands them to the parent constructor;
 * executeBindings only clears the dirty flag because nothing is bound, and invalidateAll sets bit
 * 0 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.ui.widgets.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class EmptyRecyclerBinding extends RefreshListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot in the five-slot array from mapBindings; slot 0 is the root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296587, 1);
        sViewsWithIds.put(2131296885, 2);
        sViewsWithIds.put(2131297766, 3);
        sViewsWithIds.put(2131297615, 4);
    }

    public long mDirtyFlags;

    public EmptyRecyclerBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private EmptyRecyclerBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Slots reach the parent in the order 1, 2, 4, 3, so any change to the id table must be
        // matched in these casts.
        super(component, view, (View) bindings[1], (EmptyView) bindings[2], (RecyclerView) bindings[4], (SmartRefreshLayout) bindings[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i_1) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object o) {
        // With no variables, every id is reported as handled and nothing is stored.
        return true;
    }
}
