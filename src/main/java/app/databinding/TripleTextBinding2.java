/*
 * Binds a LinearLayout root with three TextViews, found by id in slots 1 to 3 and passed in that
 * order to ThreeTextBinding5. Nothing is written into those views. The binding registers itself on
 * the root view and keeps dirtyFlags, which the constructor's final invalidateAll call leaves
 * nonzero until the first executeBindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class TripleTextBinding2 extends ThreeTextBinding5 {

    /**
     * The three ids are adjacent values and map to slots 1, 2 and 3 in the same order.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set. invalidateAll narrows it to 1L, and e clears it to 0L, after which hasPendingBindings() returns
     * false.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131298014, 1);
        viewIdMap.put(2131298015, 2);
        viewIdMap.put(2131298016, 3);
    }

    public TripleTextBinding2(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingContext) {
        // Four slots: the root plus three TextViews.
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
    private TripleTextBinding2(androidx.databinding.DataBindingComponent bindingContext, View root, Object[] bindings) {
        super(
                bindingContext,
                root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]
        );

        LinearLayout layout = (LinearLayout) bindings[0];
        layout.setTag(null);

        // Stored under androidx.databinding.library.R.id.dataBinding so this binding can be looked up again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Every change to dirtyFlags here holds the lock on this object, so this write and the
        // clear in executeBindings never interleave.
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
        // Accepts every key and ignores the value; nothing is stored or marked dirty.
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
