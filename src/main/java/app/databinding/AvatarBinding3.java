/*
 * Binds a layout with a single RoundedImageView and no variables. The constructor maps the root
 * and the image once, clears the root's tag, tags the view with this binding and schedules a bind.
 * Each later pass only clears dirtyFlags, because there is no data to push.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class AvatarBinding3 extends ObjectViewBinding {
    /**
     * Maps one view id to slot 1; with the root in slot 0 the array holds 2 entries.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297181, 1);
    }
    public long dirtyFlags;

    public AvatarBinding3(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private AvatarBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RoundedImageView) bindings[1]);
        // The all-ones value is replaced by 1 in invalidateAll before any bind can run.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object data) {
        // Accepts any id without storing anything, as the layout binds no variables.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire bind pass; it makes hasPendingBindings return false
            // once the scheduled run has happened.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
