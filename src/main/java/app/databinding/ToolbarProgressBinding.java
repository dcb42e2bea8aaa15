/*
 * Builds a screen from two included layouts, toolbar and layout_billing_progress, whose bindings
 * are held as ImageTextBinding2 and SingleTextBinding5. The constructor registers both as
 * contained bindings before invalidateAll() marks this binding and both children. A pass resets
 * the local flags and then runs executeBindingsOn() for each child. onFieldChange() and
 * updateDirtyFlag() turn change reports from local fields 0 and 1 into flag bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Hosts two included bindings. hasPendingBindings(), invalidateAll() and setLifecycleOwner() are passed on to both, so pending work in either
 * one counts as pending here.
 */
public final class ToolbarProgressBinding extends ActionPairBinding {
    public static final ViewDataBinding.IncludedLayouts sChildIncludes;
    public static final SparseIntArray sViewIds;
    static {
        // The 5 matches the slot count passed to mapBindings(). The first argument of each
        // setIncludes() call is the slot of the view that contains the include: the root at 0 and
        // the FrameLayout at 1.
        sChildIncludes
                = new ViewDataBinding.IncludedLayouts(5);
        // Include slots 2 and 3 must match the indexes cast to ImageTextBinding2 and
        // SingleTextBinding5 in the constructor.
        sChildIncludes.setIncludes(0
                , new String[] {"toolbar"}, new int[] {2}
                , new int[] {2131493455}
                );
        sChildIncludes.setIncludes(1
                , new String[] {"layout_billing_progress"}, new int[] {3}
                , new int[] {2131493287}
                );
        // Slot 4 is the only view found by id; slots 2 and 3 are filled by the child bindings the
        // includes create.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296974, 4);
    }


    public ToolbarProgressBinding(View root, DataBindingComponent bindingComponent) {
        // Passes both tables so that mapBindings() can build the child bindings into slots 2 and
        // 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, sChildIncludes, sViewIds));
    }

    private ToolbarProgressBinding(View root, DataBindingComponent bindingComponent, Object[] views) {
        // The child bindings arrive already built as the objects in slots 3 and 2.
        super(bindingComponent, root, (SingleTextBinding5) views[3], (ImageTextBinding2) views[2]);
        ((LinearLayout) views[0]).setTag(null);
        ((FrameLayout) views[1]).setTag(null);
        // the included bindings report their changes to this binding
        if (firstAction != null) {
            setContainedBinding(firstAction);
        }
        if (secondAction != null) {
            setContainedBinding(secondAction);
        }
        // Lets the framework find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Handles change reports from local field 1: field id 0 sets 0x2 and returns true, and any
     * other id returns false and leaves the flags.
     */
    public final boolean updateDirtyFlag(int fieldId) {
        switch (fieldId) {
        case 0: {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run after the local flags are reset, secondAction first;
        // executeBindingsOn() runs a contained binding's own pending pass.
        executeBindingsOn(secondAction);
        executeBindingsOn(firstAction);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value only means a pass is pending here.
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated before requestRebind(), so the scheduled pass also finds
        // them dirty.
        secondAction.invalidateAll();
        firstAction.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The local flags are checked under the lock and the children outside it. For example,
            // local flags of 0 with the toolbar child pending still return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (secondAction.hasPendingBindings()) {
            return true;
        }
        if (firstAction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 with field id 0 sets 0x1 and returns true, and local field 1 goes to
        // updateDirtyFlag(). Any other local field, or a nonzero field id on field 0, returns
        // false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return updateDirtyFlag(fieldId);
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // super.setLifecycleOwner runs first, then the owner is passed to both included bindings.
        super.setLifecycleOwner(owner);
        secondAction.setLifecycleOwner(owner);
        firstAction.setLifecycleOwner(owner);
    }

    /**
     * Replaced with 0x4 by invalidateAll() at the end of the constructor.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
