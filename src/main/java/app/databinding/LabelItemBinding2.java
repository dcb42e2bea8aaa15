/*
 * Concrete binding for a label item with an image and three text views, which it locates by view
 * id and hands to the superclass. Its dirty-flag cycle is the minimal one: invalidateAll sets a
 * bit and requests a rebind, hasPendingBindings reports that bit, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * A static binding: it has no variables and no observed fields, and executeBindings() touches no view.
 */
public final class LabelItemBinding2 extends ThreeTextImageBinding {
    /**
     * Maps four view ids to slots 1 to 4 of the bindings array; slot 0 is the root frame.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so hasPendingBindings is true until the constructor's invalidateAll sets 1 and
     * a later pass clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297393, 1);
        sViewsWithIds.put(2131297389, 2);
        sViewsWithIds.put(2131297900, 3);
        sViewsWithIds.put(2131297162, 4);
    }

    public LabelItemBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four id-mapped views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private LabelItemBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The slot order differs from the superclass parameter order: slot 4 goes first, then
        // slots 2, 1 and 3.
        super(bindingComponent, view,
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]);

        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id and reports it as handled without storing the value.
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
            // 0x1 is the only dirty bit; executeBindings() just clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object valueObj, int valueType) {
        // No fields are observed, so no change is ever reported.
        return false;
    }
}
