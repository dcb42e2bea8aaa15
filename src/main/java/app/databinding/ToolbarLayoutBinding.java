/*
 * Concrete binding with no variables for a root LinearLayout holding a Toolbar widget and a
 * FrameLayout. mapBindings fills three slots using viewIds, and only the Toolbar from slot 1
 * reaches ToolbarBinding3. The dirty flags exist only so invalidateAll and executeBindings keep
 * hasPendingBindings consistent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.ui.widgets.Toolbar;

public final class ToolbarLayoutBinding extends ToolbarBinding3 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.toolbar2, 2);
    }

    public ToolbarLayoutBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIds));
    }

    private ToolbarLayoutBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view, (Toolbar) objArr[1]);
        this.dirtyFlags = -1;
        // Slot 2 is cast to FrameLayout but held only in a local, so no field keeps it.
        FrameLayout frameLayout = (FrameLayout) objArr[2];
        ((LinearLayout) objArr[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets library lookups such as
        // DataBindingUtil.getBinding return it from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }
}
