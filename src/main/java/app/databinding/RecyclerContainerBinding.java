/*
 * Binds a FrameLayout root that holds one CustomOneRecyclerView. The constructor finds the list by
 * id, hands it to the superclass, links the root view to this binding and schedules a first pass.
 * There are no variables, so the pass only clears dirtyFlags, and hasPendingBindings is true until
 * then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

public final class RecyclerContainerBinding extends OneRecyclerBaseBinding {

    /**
     * The single id maps to slot 1, so two slots are requested.
     */
    public static final SparseIntArray viewIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131297541, 1);
    }

    public long dirtyFlags;

    public RecyclerContainerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private RecyclerContainerBinding(View root, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, root, (CustomOneRecyclerView) objects[1]);
        this.dirtyFlags = -1L;
        ((FrameLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 1 marks everything stale, and executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
