/*
 * Binding for a constraint layout that wraps a single gift view, passed to the parent from slot 1.
 * setVariable recognises only id 52 and returns false for any other id, and executeBindings only
 * clears the dirty flags. The constructor clears the root's binding tag, registers this binding on
 * the root view, and calls invalidateAll, which leaves a pass pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.chat.footer.gift.MessageGiftsView;

public final class MessageGiftsBinding extends GiftsViewBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work before the first executeBindings() call.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296678, 1);
    }

    public MessageGiftsBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: slot 0 is the root layout, and slot 1 comes from the single entry in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private MessageGiftsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MessageGiftsView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        if (52 == variableId) {
            // The cast throws ClassCastException if a non-null value for this id is not a
            // View.OnClickListener.
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() report pending work until executeBindings() resets the flags to zero.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so changes to observed fields never schedule a rebind.
        return false;
    }

}
