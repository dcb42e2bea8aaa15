/*
 * Binding for a frame layout containing a ShowSupportView. It maps 9 slots and passes images, text
 * views, a frame and a constraint layout to the parent. No data is bound: setVariable returns true
 * for any id, executeBindings only clears the dirty flags, and onFieldChange always returns false.
 * The constructor clears the root frame's binding tag, registers this binding on the root view,
 * and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.billing.ui.support.ShowSupportView;

public final class SupportBinding extends ShowSupportBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll() replaces this value with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 each get one id. Slot 0 is the root frame.
        sViewsWithIds.put(2131297860, 1);
        sViewsWithIds.put(2131296552, 2);
        sViewsWithIds.put(2131296725, 3);
        sViewsWithIds.put(2131296718, 4);
        sViewsWithIds.put(2131297640, 5);
        sViewsWithIds.put(2131296720, 6);
        sViewsWithIds.put(2131296786, 7);
        sViewsWithIds.put(2131297263, 8);
    }

    public SupportBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private SupportBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the parent in the order 2, 4, 6, 3, 7, 8, 5, 1. A cast that does not match
        // the inflated view throws ClassCastException during construction.
        super(bindingComponent, view, (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (ImageView) bindings[3], (FrameLayout) bindings[7], (ShowSupportView) bindings[8], (TextView) bindings[5], (ConstraintLayout) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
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
            // Nonzero, so hasPendingBindings() reports pending work until executeBindings() clears the flags.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
