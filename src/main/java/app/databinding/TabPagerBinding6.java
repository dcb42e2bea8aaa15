/*
 * Binds a tab-and-pager layout rooted at a LinearLayout. mapBindings fills four slots, and the
 * parent receives the root, a TabLayout, a plain View and an RtlViewPager as slots 0, 3, 2 and 1.
 * After clearing the root's tag, registering itself on the root and calling invalidateAll, the
 * binding's only state is one dirty long under this object's lock, set to 0x1 and cleared by
 * executeBindings without any view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding6 extends TabPagerBinding5 {
    /**
     * Three ids for slots 1 to 3; slot 0 comes from the root tag, and all four fit the count of 4
     * given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131298139, 1);
        sViewsWithIds.put(2131298086, 2);
        sViewsWithIds.put(2131297803, 3);
    }

    public long mDirtyFlags = -1;

    public TabPagerBinding6(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TabPagerBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (TabLayout) bindings[3]
            , (View) bindings[2]
            , (RtlViewPager) bindings[1]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id returns true and nothing is stored.
        return true;
    }
}
