/*
 * Concrete binding for a frame holding two image views and a text view, with no variables. It
 * looks up the views by id, hands them to the parent, and tags the root with itself;
 * executeBindings only clears the dirty flag, and invalidateAll sets bit 0 and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class FrameImageBinding extends TextItemBinding4 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 3 of the four-slot array; slot 0 is the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297194, 1);
        sViewsWithIds.put(2131297975, 2);
        sViewsWithIds.put(2131297218, 3);
    }

    public long mDirtyFlags;

    public FrameImageBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private FrameImageBinding(View view, DataBindingComponent component, Object[] bindings) {
        // The images come from slots 1 and 3 and the text from slot 2, in the order the parent
        // constructor expects.
        super(component, view, 0, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag((Object) null);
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
    public boolean onFieldChange(int i, Object obj, int viewId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // No variables exist, so every id is reported as handled.
        return true;
    }
}
