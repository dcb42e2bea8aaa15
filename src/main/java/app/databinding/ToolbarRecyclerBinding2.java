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

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a layout with an included toolbar, a RecyclerView and a subtitle, and shows secondaryItem
 * as a number in the subtitle.
 */
public final class ToolbarRecyclerBinding2 extends RadioItemBinding5 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * The constructor's invalidateAll() call overwrites this with 0x4, so the -1 start value is never used by
     * executeBindings().
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.empty_text, 4);
        viewIdMap.put(R.id.loading_view, 5);
    }

    public ToolbarRecyclerBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 6 covers slots 0 to 5. Slot 3 is the toolbar include, slots 4 and 5 come from
        // viewIdMap, and the constructor reads slots 1 to 4 by index.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    /**
     * Create the UI elements that are within the XML layout file, and connect with Java code.
     *
     * @param bindings - bindings collection for the layout elements
     * @param root     - the root layout element
     */
    private ToolbarRecyclerBinding2(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[4]
                , (ImageTextBinding2) bindings[3]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );

        // Tell the toolbar (items with) binding that this is the parent to their bindings
        ImageTextBinding2 toolbarBinding = (ImageTextBinding2) this.primaryItem;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((RecyclerView) this.contentView).setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change flagged while views update is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // A null value is shown as "0".
        Long secondaryValue = (Long) this.secondaryItem;

        String orderCount_convertToString_javaLangString = null;
        // 6 is bit 2 (set by setVariable) or bit 4 (set by invalidateAll). For example, secondaryItem 12 gives "12"
        // and null gives "0".
        if ((dirtyFlags & 6) != 0) {
            orderCount_convertToString_javaLangString = String.valueOf(secondaryValue == null ? 0L : secondaryValue);
        }

        // Only bit 4, a full invalidate, installs the adapter: a one-column vertical grid with
        // spacing of 16dp and 6dp converted to pixels. A secondaryItem change alone leaves it as
        // is.
        if ((dirtyFlags & 4) != 0) {
            RecyclerViewBindingAdapter.setAdapter((RecyclerView) this.contentView, RecyclerViewHelper.gridLayoutManager(getRoot().getContext(), 1, RecyclerView.VERTICAL), RecyclerViewHelper.gridSpaceDecoration(1, DensityUtils.dpToPx(16), DensityUtils.dpToPx(6), true));
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, orderCount_convertToString_javaLangString);
        }

        // Call the child components' executePendingBindings()
        executeBindingsOn((ImageTextBinding2) primaryItem);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 4 already makes executeBindings() refresh both the adapter and
            // the text.
            mDirtyFlags = 0x4L;
        }

        // Call the child components' invalidateAll()
        ((ImageTextBinding2) primaryItem).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The binding is pending if this binding or the toolbar has changes that have not been
        // applied.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Check for any child components with pending updates
        if (((ImageTextBinding2) primaryItem).hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);

        // Tell the child components the owner too
        ((ImageTextBinding2) primaryItem).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 on local slot 0 is handled. Any other slot or field returns false.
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
        boolean variableSet = true;
        // 71 is the variable id of secondaryItem
        if (71 == variableId) {
            // A non-Long value throws ClassCastException here, while null is accepted.
            this.secondaryItem = (Long) variable;
            synchronized (this) {
                // Bit 2 makes the next executeBindings() refresh the subtitle text.
                this.mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(71);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
