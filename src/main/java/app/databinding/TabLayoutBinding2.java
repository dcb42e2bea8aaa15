package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds one TabLayout and no variables.
 */
public final class TabLayoutBinding2 extends TabBarBinding {

    public static final SparseIntArray tabIdMap;
    public long mDirtyFlags = -1L;

    static {
        tabIdMap = new SparseIntArray();
        // Slot 1 must match the TabLayout cast in the constructor. Slot 0 is the root FrameLayout.
        tabIdMap.put(R.id.tab_layout, 1);
    }

    public TabLayoutBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 2 covers slots 0 and 1.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, tabIdMap));
    }

    /**
     * Create the UI elements that are within the XML layout file, and connect with Java code.
     *
     * @param bindings - bindings collection for the layout elements
     * @param root     - the root layout element
     */
    private TabLayoutBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (TabLayout) bindings[1]
        );

        ((FrameLayout) bindings[0]).setTag(null);
        // Set the data binding for the root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so executing only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings() true until the next executeBindings().
            this.mDirtyFlags = 0x1L;
        }

        requestRebind();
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, although none is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
