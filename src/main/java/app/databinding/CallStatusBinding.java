/*
 * Concrete binding with no variables. The public constructor has mapBindings gather five slots
 * from the view tree, and the private one hands four views to ThreeTextBinding4. The remaining
 * overrides only keep a dirty flag in step with the rebind cycle, so executeBindings clears it
 * without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class CallStatusBinding extends ThreeTextBinding4 {
    
    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    public static final SparseIntArray viewIds;
    /**
     * Nonzero means a rebind is pending; it is read and written under this object's lock.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this class uses; requestRebind then schedules the pass that ends
            // in executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    private CallStatusBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots go to the superclass in its parameter order, not slot order: 1, 3, 2, 4.
        super(bindingComponent, view,  (View) array[1], (TextView) array[3],  (TextView)array[2], (TextView)array[4]);
        // invalidateAll below overwrites this -1 with 1.
        this.mDirtyFlags = -1L;
        ((FrameLayout)array[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

     static {
        viewIds = new SparseIntArray();
        // Each entry maps a view id to an array slot, and slots must stay below the 5 passed to
        // mapBindings.
        CallStatusBinding.viewIds.put(2131296786, 1);
        CallStatusBinding.viewIds.put(2131297629, 2);
        CallStatusBinding.viewIds.put(2131297627, 3);
        CallStatusBinding.viewIds.put(2131297630, 4);
    }
    
    public CallStatusBinding(final View view, final DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, CallStatusBinding.viewIds));
    }
}
