/*
 * Data binding for a card wrapped in a ShadowLayout; it passes four TextViews to StatsBinding and
 * binds no values to them. invalidateAll sets 1 and requests a rebind, and executeBindings zeroes
 * the flags under the lock, after which hasPendingBindings is false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selrevan.video.live.chat.ui.widgets.shadowlayout.ShadowLayout;

/**
 * Binding with no variables: setVariable accepts every field, onFieldChange reports no change and e only clears the
 * dirty bits.
 */
public final class ShadowCardBinding2 extends StatsBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Every bit is set until invalidateAll replaces them with 1. hasPendingBindings() reports pending work until e clears it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(2131297142, 1);
        VIEW_ID_MAP.put(2131296716, 2);
        VIEW_ID_MAP.put(2131296715, 3);
        VIEW_ID_MAP.put(2131296722, 4);
        VIEW_ID_MAP.put(2131296720, 5);
        VIEW_ID_MAP.put(2131297139, 6);
    }

    public ShadowCardBinding2(View view, DataBindingComponent component) {
        // mapBindings fills 7 slots and VIEW_ID_MAP fills slots 1 to 6; only slots 3, 5, 4 and 6
        // reach the base class, in that order.
        this(view, component, ViewDataBinding.mapBindings(component, view, 7, null, VIEW_ID_MAP));
    }

    private ShadowCardBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6]);
        ((ShadowLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int field, Object data) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A value of 1 is enough, since nothing reads which bit is set.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object data, int fieldIndex) {
        return false;
    }
}
