/*
 * Maps a frame layout holding a ContentLoadingProgressBar and an image view, and only the progress
 * bar reaches LoadingBarBinding. No variables are bound: setVariable accepts every id,
 * executeBindings only resets the dirty bits, and invalidateAll sets bit 1 and then requests a
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProgressImageBinding extends LoadingBarBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131297708, 1);
        viewsWithIds.put(2131297700, 2);
    }

    public ProgressImageBinding(View view, DataBindingComponent component) {
        // Three slots: the root frame layout at 0 plus the two ids listed in viewsWithIds.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, viewsWithIds));
    }

    // Takes the views found by mapBindings, indexed as in viewsWithIds.
    private ProgressImageBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (ContentLoadingProgressBar) bindings[1]);
        // The cast makes construction fail with ClassCastException if the layout holds another
        // view type at slot 2.
        ImageView imageView = (ImageView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for any id without storing the value, so no rebind is requested.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
