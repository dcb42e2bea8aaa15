/*
 * Binds a LinearLayout root that holds a RecyclerView and a Button found by id. The constructor
 * passes the button before the list to the superclass, clears the root's tag, links the root view
 * to this binding and schedules a pass. There are no variables, so the pass only resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerButtonBinding extends ButtonRecyclerBaseBinding {

    /**
     * The first id must name the RecyclerView (slot 1) and the second the Button (slot 2) to match
     * the constructor's casts; slot 0 is the root.
     */
    public static final SparseIntArray viewIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131297615, 1);
        sparseIntArray.put(2131297557, 2);
    }

    public long dirtyFlags;

    public RecyclerButtonBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots cover the root plus the two ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private RecyclerButtonBinding(View root, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, root, (Button) objects[2], (RecyclerView) objects[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) objects[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts any variable id and stores nothing.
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
