/*
 * Concrete binding for a stats item whose root constraint layout holds an image and three text
 * views, all found by id. The three text views go to the superclass in slot order 2, 4, 3. The
 * flag cycle runs from invalidateAll setting 1, through hasPendingBindings reporting it, to
 * executeBindings clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * A static binding with three text views. It has no variables and no observed fields, and executeBindings()
 * updates no view.
 */
public final class StatsItemBinding extends ThreeTextBinding11 {
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four ids map to slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(2131297239, 1);
        sViewsWithIds.put(2131297933, 2);
        sViewsWithIds.put(2131297988, 3);
        sViewsWithIds.put(2131297958, 4);
    }

    public StatsItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four mapped views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private StatsItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {

        super(bindingComponent, view,
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        ImageView fileIcon = (ImageView) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every id and reports it as handled without storing the value.
        boolean handled = true;
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit, and executeBindings() just clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object valueObj, int valueType) {
        // No fields are observed, so this always returns false.
        return false;
    }
}
