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

    public TabLayoutBinding2(View root, androidx.databinding.e_2 bindingComponent) {
        // The count 2 covers slots 0 and 1.
        this(root, bindingComponent, ViewDataBinding.t0(bindingComponent, root, 2, null, tabIdMap));
    }

    /**
     * Create the UI elements that are within the XML layout file, and connect with Java code.
     *
     * @param bindings - bindings collection for the layout elements
     * @param root     - the root layout element
     */
    private TabLayoutBinding2(View root, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (TabLayout) bindings[1]
        );

        ((FrameLayout) bindings[0]).setTag(null);
        // Set the data binding for the root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l0();
    }

    @Override
    public final void e() {
        // Nothing is bound, so executing only clears the pending flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void l0() {
        synchronized (this) {
            // Any nonzero value keeps R() true until the next e().
            this.mDirtyFlags = 0x1L;
        }

        y0();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean B0(int variableId, Object variable) {
        // Every variable id is reported as set, although none is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
