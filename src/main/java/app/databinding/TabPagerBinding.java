/*
 * Binds a CoordinatorLayout root holding a FrameLayout, a TabLayout and an RtlViewPager, mapped
 * into slots 1 to 3. The root itself, at slot 0, is also passed to StateButtonBaseBinding as a
 * view argument. Variable 42 is stored as a String in footerView, and other IDs return false.
 * invalidateAll sets bit 0x2, and executeBindings clears the flags and touches no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TabPagerBinding extends StateButtonBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131296791, 1);
        sViewsWithIds.put(2131297802, 2);
        sViewsWithIds.put(2131298157, 3);
    }

    public TabPagerBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TabPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root goes straight to the StateButtonBaseBinding constructor, followed by
        // the views in slot order 1, 0, 2, 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager) bindings[3]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) this.secondTarget).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (42 == variableId) {
            // A value that is not a String fails this cast; null is stored as is.
            this.footerView = (java.lang.String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
