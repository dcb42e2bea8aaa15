/*
 * Turns one integer, the selected index, into two view states of a list row: whether the icon is
 * visible and which background the container gets. setSelectedIndex (directly or through
 * setVariable) stores the index and sets one dirty bit, and invalidateAll (called by the
 * constructor) sets another. Later, executeBindings copies and clears the bits under the object
 * lock, and reapplies both view properties when either bit was set. The dirty mask is the only
 * state shared between the setters and the binding pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class DrawableStateBinding extends IndexedTitleBinding {

    /**
     * Maps view ids to the bindings-array slots that mapBindings fills; slots 2 to 5 are found
     * this way.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the index changed and 0x2 means a full rebind was requested. The initial -1
     * marks everything dirty until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public DrawableStateBinding(View v, DataBindingComponent b) {
        // Six slots are allocated: slot 0 is the root container, slot 1 the icon, and the rest
        // come from sViewsWithIds.
        this(b, v, mapBindings(b, v, 6, null, sViewsWithIds));
    }

    private DrawableStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, (TextView) bindings[3], (TextView) bindings[5], (ImageView) bindings[1], (ConstraintLayout) bindings[0]);

        this.iconImage.setTag(null);
        this.container.setTag(null);

        // Registers this binding on the root view so code that holds only the view can find the
        // binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Forces the first executeBindings pass to apply the initial index.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            case 60: {
                // Unboxing a null value here throws NullPointerException, and a non-Integer value
                // throws ClassCastException.
                setSelectedIndex((Integer) value);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setSelectedIndex(int SelectedIndex) {
        mSelectedIndex = SelectedIndex;
        // The bit is set under the lock so that it cannot be lost while executeBindings copies and
        // clears the mask.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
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
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing happen in one locked step, so a change that arrives during the
            // pass sets new bits and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectedIndex = mSelectedIndex;
        int iconVisibility = 0;
        Drawable rowBackground;
        // Example: after setSelectedIndex(1) the mask is 0x1, and 0x1 & 0x3 is nonzero, so both
        // view properties are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            boolean selectedIndexInt1 = selectedIndex == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                if (selectedIndexInt1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
                if (selectedIndexInt1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // only the selected row (index 1) shows the icon
            if (!selectedIndexInt1) {
                // The value 8 is View.GONE, so a hidden icon also gives up its layout space.
                iconVisibility = 8;
            }
            // Index 1 picks the first of the two drawables; any other index, including 0 or a
            // negative one, picks the second.
            rowBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.container.getContext(), selectedIndexInt1 ? 2131232432 : 2131232429);
        } else {
            rowBackground = null;
        }
        // When neither bit is set, no view is touched, so the null rowBackground from the else
        // branch never reaches the container.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconImage.setVisibility(iconVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, rowBackground);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending 0x1 bit is dropped; nothing is lost,
            // because 0x2 alone also triggers the full recomputation.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    /**
     * No observable objects are registered, so there are no field changes to react to.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        // Filled once at class load, before any constructor can pass it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297341, 2);
        sViewsWithIds.put(2131297340, 3);
        sViewsWithIds.put(2131297572, 4);
        sViewsWithIds.put(2131297342, 5);
    }
}
