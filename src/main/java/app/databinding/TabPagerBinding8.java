/*
 * Concrete binding for a root frame holding a tab layout, a pager, layouts and text views, with no
 * variables. The constructor maps nine slots, passes eight views to the parent and tags the root
 * with itself; executeBindings only clears the dirty flag, and invalidateAll sets bit 0 and
 * requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.WrapContentViewPager;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding8 extends TabPagerBinding7 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The eight ids map to slots 1 to 8 of the nine-slot array from mapBindings; slot 0 is the
        // root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297803, 1);
        sViewsWithIds.put(2131298139, 2);
        sViewsWithIds.put(2131296586, 3);
        sViewsWithIds.put(2131297164, 4);
        sViewsWithIds.put(2131297916, 5);
        sViewsWithIds.put(2131297999, 6);
        sViewsWithIds.put(2131296800, 7);
        sViewsWithIds.put(2131297927, 8);
    }

    public long mDirtyFlags;

    public TabPagerBinding8(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private TabPagerBinding8(View view, DataBindingComponent component, Object[] bindings) {
        // Slots reach the parent in the order 3, 0, 7, 1, 5, 8, 6, 2, so these casts must stay in
        // step with both the id table above and the parent's parameter order.
        super(component, view, (LinearLayout) bindings[3],
                (FrameLayout) bindings[0],
                (LinearLayout) bindings[7],
                (TabLayout) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (WrapContentViewPager) bindings[2]
        );
        this.mDirtyFlags = -1L;
        // fragmentFrame is the root from slot 0, so this clears the root's marker tag.
        this.fragmentFrame.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i_1) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // No variables exist, so every id is reported as handled.
        return true;
    }
}
