/*
 * Binds a layout whose root FrameLayout holds one RoundedImageView, which goes to the
 * RoundedImageBinding2 parent. The constructor has ViewDataBinding.mapBindings resolve the views
 * into a two-slot array, clears the root's tag, registers itself on the root view, then calls
 * invalidateAll. No variables or expressions are bound, so dirtyFlags only records whether a
 * rebind pass is still due: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class AvatarFrameBinding extends RoundedImageBinding2 {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The one listed ID maps to slot 1; slot 0 is the root FrameLayout, cast and untagged in
        // the constructor.
        sViewsWithIds.put(2131297575, 1);
    }
/**
 * Starts at -1 (all bits set), so hasPendingBindings is true even before the constructor reaches
 * invalidateAll.
 */
public long dirtyFlags = -1;
    public AvatarFrameBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AvatarFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RoundedImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
        
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // a single bit is enough, since executeBindings() only clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index, Object obj, int field) {
            // No observable fields are registered, so a field change never asks for a rebind.
            return false;
    }
@Override
public final boolean setVariable(int variableId, Object variable) {
                // Returns true for any ID and stores nothing, so callers are told the variable was
                // taken even though it has no effect.
                return true;
}
@Override
public final void executeBindings() {
                // Only clears the flag under the lock that hasPendingBindings also takes; there is
                // nothing to evaluate.
                synchronized(this) {
                                this.dirtyFlags = 0;
                            }
        }

  }
