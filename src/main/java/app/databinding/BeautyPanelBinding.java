/*
 * Binds a LinearLayout root that includes the beauty_layout sub-layout, whose binding is the
 * ProfileHeaderBinding4 held as contentView, plus one more view in slot 2. The lifecycle calls are
 * passed on to the included binding: invalidateAll() invalidates it, executeBindings() runs it
 * after clearing this object's flags, hasPendingBindings() also reports its pending work, and
 * setLifecycleOwner() hands it the same owner. onFieldChange() sets flag 1 when the included
 * binding reports field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class BeautyPanelBinding extends ItemBaseBinding {

    /** Layouts pulled in through include tags. */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /** Maps view ids to binding indexes. */
    public static final SparseIntArray viewsWithIds;

    /** The dirty flags. */
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view in slot 0 includes beauty_layout, whose binding lands in slot 1.
        // The last array gives that layout's resource id.
        includedLayouts.setIncludes(0, new String[] {"beauty_layout"}, new int[] {1}, new int[] {2131493020});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131298087, 2);
    }

    public BeautyPanelBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    private BeautyPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                           Object[] bindings) {
        // The 1 matches the single local field id 0 that onFieldChange below responds to.
        super(bindingComponent, view, 1, (ProfileHeaderBinding4) bindings[1], (View) bindings[2]);
        this.dirtyFlags = -1L;
        // setContainedBinding makes this object the container of the included binding, so that
        // binding's rebind requests go through this one.
        ViewDataBinding included = (ProfileHeaderBinding4) this.contentView;
        if (included != null) {
            setContainedBinding(included);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included binding's pending work runs in the same pass, after this object's flags are
        // cleared.
        executeBindingsOn((ProfileHeaderBinding4) this.contentView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 2 is the full-rebind bit. The included binding is invalidated as well, before
            // requestRebind().
            this.dirtyFlags = 2;
        }
        ((ProfileHeaderBinding4) this.contentView).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here, even when this object's
        // flags are clear.
        if (((ProfileHeaderBinding4) this.contentView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included binding, is watched. Any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        ProfileHeaderBinding4 included = (ProfileHeaderBinding4) object;
        if (fieldId == 0) {
            synchronized (this) {
                // Flag 1 only makes hasPendingBindings() true; executeBindings() clears it without
                // reading it. Field ids other than 0 return false and mark nothing.
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so both bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        ((ProfileHeaderBinding4) this.contentView).setLifecycleOwner(lifecycleOwner);
    }
}
