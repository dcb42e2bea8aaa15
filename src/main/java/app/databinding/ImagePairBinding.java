/*
 * Concrete binding for a frame layout that holds two image views. It has no variables, so its bind
 * pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ImagePairBinding extends TwoImageBinding {

    public long mDirtyFlags = -1L;

    /**
     * Both image views are found by id, at slots 1 and 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297146, 1);
        sViewsWithIds.put(2131297201, 2);
    }

    public ImagePairBinding(View view, DataBindingComponent dataBindingComponent) {
        // Three slots: the root plus the two images.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private ImagePairBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view,
                (ImageView) bindings[1],
                (ImageView) bindings[2]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be retrieved from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // With no variables there is a single dirty bit, the invalidate bit 1.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled without storing the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole bind, and it makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
