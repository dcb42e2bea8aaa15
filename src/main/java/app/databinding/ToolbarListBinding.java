package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.RecyclerViewBindingAdapter;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.RecyclerViewHelper;
import com.selrevan.video.live.chat.utility.DensityUtils;
import com.selrevan.video.live.chat.utility.UIHelper;

import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Binds an included toolbar, a vertical list and a divider, and pads the root by the status-bar
 * height.
 */
public final class ToolbarListBinding extends TextItemBinding4 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;
    /**
     * Kept as a field because executeBindings() sets its top padding.
     */
    public final LinearLayout rootLayout;

    static {
        // The size 4 covers slots 0 to 3. Slot 2 is the toolbar include, 3 is the divider, and 1
        // is cast to RecyclerView.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.top_divider, 3);
    }

    public ToolbarListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    /**
     * Create the UI elements that are within the XML layout file, and connect with Java code.
     *
     * @param bindings - bindings collection for the layout elements
     * @param root     - the root layout element
     */
    private ToolbarListBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageTextBinding2) bindings[2]
                , (RecyclerView) bindings[1]
                , (TextView) bindings[3]
        );

        // Tell the toolbar (items with) binding that this is the parent to their bindings
        ImageTextBinding2 toolbarBinding = (ImageTextBinding2) this.iconView;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((RecyclerView) this.dividerView).setTag(null);
        // Set the data binding for the root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change flagged during the update is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Bit 2 is set only by invalidateAll(), so padding and adapter are applied on a full invalidate. A
        // field change, which sets bit 1, leaves them alone.
        if ((dirtyFlags & 2) != 0) {
            // The top padding becomes the status-bar height from UIHelper.
            ViewBindingAdapter.setPaddingTop(rootLayout, UIHelper.getInsetStatusBarHeight(getRoot().getContext()));
            // Uses a vertical linear list with a divider decoration, with 16dp converted to
            // pixels.
            RecyclerViewBindingAdapter.setAdapter((RecyclerView) this.dividerView, RecyclerViewHelper.linearLayoutManager(getRoot().getContext(), RecyclerView.VERTICAL), RecyclerViewHelper.listItemDividerDecoration(getRoot().getContext(), false, false, DensityUtils.dpToPx(16)));
        }

        // Call the child components' executePendingBindings()
        executeBindingsOn((ImageTextBinding2) iconView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 2 already covers every branch in executeBindings().
            mDirtyFlags = 0x2L;
        }

        // Call the child components' invalidateAll()
        ((ImageTextBinding2) iconView).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding is pending if this binding or the toolbar has unapplied changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Check for any child components with pending updates
        if (((ImageTextBinding2) iconView).hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);

        // Tell the child components the owner too
        ((ImageTextBinding2) iconView).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 on local slot 0 is handled, and it sets bit 1.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, although none is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
