/*
 * Binds a FrameLayout root with three TextViews, found by id into slots 1 to 3 and passed in that
 * order to TripleTextBinding. It has no bound variables. dirtyFlags goes from all bits set at
 * construction, to 1 when invalidateAll runs at the end of the constructor, to 0 after
 * executeBindings, which does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class CounterBinding2 extends TripleTextBinding {

    /**
     * Ids map to slots 1, 2 and 3, and the constructor reads those slots in the same order.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297933, 1);
        viewIdMap.put(2131298144, 2);
        viewIdMap.put(2131298149, 3);
    }

    public CounterBinding2(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingContext) {
        // A count of 4 covers slot 0 and the three mapped slots, so the largest value in viewIdMap
        // must stay below it.
        this(
                bindingContext,
                root,
                ViewDataBinding.mapBindings(
                        bindingContext,
                        root,
                        4,
                        null,
                        viewIdMap
                )
        );
    }

    // bindings[0] is the root view, the other indexes follow viewIdMap.
    private CounterBinding2(androidx.databinding.DataBindingComponent bindingContext, View root, Object[] bindings) {
        super(
                bindingContext,
                root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );

        FrameLayout layout = (FrameLayout) bindings[0];
        layout.setTag(null);

        // Registers this binding on the root view under androidx.databinding.library.R.id.dataBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Within this class only hasPendingBindings reads this value, and it checks only for
        // nonzero.
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int key, @Nullable Object object) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
