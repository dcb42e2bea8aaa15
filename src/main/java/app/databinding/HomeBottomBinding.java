/*
 * Binds a home-screen layout that has no variables. The constructor locates the root FrameLayout,
 * a HomeViewPager and a BottomBar, and hands the last two to HomeContentBinding. The dirty mask
 * only records that a first pass is pending; executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.selrevan.video.live.chat.module.home.HomeViewPager;
import com.selrevan.video.live.chat.ui.widgets.BottomBar;

public final class HomeBottomBinding extends HomeContentBinding {

    /**
     * Tells mapBindings which view ids fill slot 1 (the pager) and slot 2 (the bottom bar).
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public HomeBottomBinding(View v, DataBindingComponent b) {
        this(b, v, mapBindings(b, v, 3, null, sViewsWithIds));
    }

    private HomeBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, (BottomBar) bindings[2], (HomeViewPager) bindings[1]);

        ((FrameLayout) bindings[0]).setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and stores nothing, since executeBindings has no expressions to
        // evaluate.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the mask is the entire pass; afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297045, 1);
        sViewsWithIds.put(2131296584, 2);
    }
}
