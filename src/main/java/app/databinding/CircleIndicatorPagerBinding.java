/*
 * Wraps a layout that holds a pager and a circle indicator and has no bound variables. mapBindings
 * fills three slots: the FrameLayout root at 0, and at 1 and 2 the two views found through
 * idToIndex, which go to PagerIndicatorBinding. invalidateAll sets flag bit 1 and only
 * executeBindings clears it, so hasPendingBindings reports true until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class CircleIndicatorPagerBinding extends PagerIndicatorBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(2131298139, 1);
        idToIndex.put(2131296686, 2);
    }

    public CircleIndicatorPagerBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idToIndex));
    }

    private CircleIndicatorPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be the CircleIndicator and slot 1 the RtlViewPager. Swapping their ids in
        // idToIndex makes these casts throw ClassCastException.
        super(bindingComponent, root, (CircleIndicator) bindings[2], (RtlViewPager) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the flags is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
