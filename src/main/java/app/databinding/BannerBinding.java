/*
 * Binds a layout with a root ConstraintLayout and a text view, and no variables. The constructor
 * maps the views once and passes the root and text to a base class that takes the root view first
 * and the binding component last. Binding passes only clear dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class BannerBinding extends SaveMoneyBinding2 {
    /**
     * Two view ids map to slots 1 and 2; the root takes slot 0, so the array holds 3 entries.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297153, 1);
        viewIdMap.put(2131298025, 2);
    }
    public long dirtyFlags;

    public BannerBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private BannerBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base constructor here takes the root view first and the binding component last, the
        // reverse of the other concrete bindings; slot 1 is not passed on.
        super(view, (ConstraintLayout) bindings[0], (TextView) bindings[2], bindingComponent);
        this.dirtyFlags = -1L;
        this.saveView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and queues a pass, which then just clears the flags.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object data) {
        // Returns true for any id although nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings runs.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
