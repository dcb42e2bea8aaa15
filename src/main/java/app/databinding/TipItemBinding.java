/*
 * Binds a tip row whose look depends on one variable, its position. setVariable with id 60 or a
 * direct setPosition stores the value, sets dirty bit 1 and schedules a rebind, while
 * invalidateAll sets bit 2. executeBindings snapshots and clears the flags under the lock, then,
 * if either bit is set, picks a background drawable and the icon's visibility from whether the
 * position is 0.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class TipItemBinding extends TitleItemBinding {
    /**
     * Only slots 2 and 3 have id entries; slot 1, the icon, is found by its layout tag and slot 0
     * is the constraint root.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131297589, 2);
        viewIdToIndex.put(2131297590, 3);
    }

    public TipItemBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root in 0, the icon in 1 and the two texts in 2 and 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
    }

    private TipItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                );
        // The root and icon were matched by layout tags, which are cleared once mapping is done.
        this.root.setTag(null);
        this.icon.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 2 forces the first full rebind; setPosition adds bit 1, and both fall inside
                // the 0x3 mask executeBindings checks.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The value is unboxed to int, so a null or non-Integer value throws here.
        if (60 == variableId) {
            setPosition((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        // The rebind runs on a later frame, so several position changes before it collapse into
        // one pass.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together keeps a setPosition that races this pass
            // from losing its bit.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int position = this.position;
        boolean dynamicTrue = false;
        Drawable background = null;
        int backgroundIntegerVisibleGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: position 0 picks the first drawable and makes the icon VISIBLE;
                // position 3 picks the other drawable and hides the icon with GONE.
                if (position == 0) {
                    dynamicTrue = true;
                } 
            if ((dirtyFlags & 0x3L) != 0) {
                if(dynamicTrue) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // The first position gets its own background and shows the icon
            background = AppCompatResources.getDrawable(this.root.getContext(), dynamicTrue ? 2131232432 : 2131232429);
            backgroundIntegerVisibleGone = dynamicTrue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both values are applied together, so the background and the icon state always come
            // from the same position.
            ViewBindingAdapter.setBackground(this.root, background);
            this.icon.setVisibility(backgroundIntegerVisibleGone);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
