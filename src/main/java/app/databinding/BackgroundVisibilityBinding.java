/*
 * Concrete binding that reacts to one integer variable, the position. When the position changes,
 * executeBindings swaps the root's background drawable and shows or hides the icon image. Setting
 * the position marks dirty bit 1 and schedules a rebind, and invalidateAll marks bit 2.
 * executeBindings takes and clears the flags under the lock, then writes to the views if either
 * bit is set.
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
import androidx.databinding.library.R;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public final class BackgroundVisibilityBinding extends ConstraintTextBinding {

    /**
     * Maps layout view ids to slots in the array built by mapBindings. Slot 1, the icon image, has
     * no entry here and is collected through its binding tag instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 2 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131296934, 2);
        sViewsWithIds.put(2131296933, 3);
        sViewsWithIds.put(2131297572, 4);
        sViewsWithIds.put(2131296935, 5);
        sViewsWithIds.put(2131297942, 6);
    }

    public BackgroundVisibilityBinding(View view, DataBindingComponent dataBindingComponent) {
        // Collects 7 views, with the root in slot 0, into an array that the private constructor
        // casts into the parent's fields.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private BackgroundVisibilityBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (ImageView) bindings[1],
                (TextView) bindings[6]
        );
        // Clears the layout-time tags on the two views this binding writes to, then stores this
        // binding on the root view so it can be looked up from the view.
        this.root.setTag(null);
        this.iconImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Queues the first bind so the background and icon match the default position.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rebind even when no variable was set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 60 is accepted. The value is cast and unboxed, so a null or non-Integer
        // variable throws.
        if (60 == variableId) {
            setPosition((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setPosition(int position) {
        // Stores the value before flagging, so the next executeBindings reads the new position.
        mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean posEquals2 = false;
        Drawable rootAndroidDrawableDrawable = null;
        int iconVisible = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during this bind
            // re-flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final int position = this.mPosition;
        // Mask 0x3 covers both the setter bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
            posEquals2 = (position == 2);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (posEquals2) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
            }
        }

        // Position 2 gets the alternate background and shows the icon
        if ((dirtyFlags & 0x3L) != 0) {
            // Drawables load through AppCompatResources with the root's context. For position 0
            // the else branch loads 2131232429.
            rootAndroidDrawableDrawable = posEquals2 ? AppCompatResources.getDrawable(root.getContext(), 2131232432) : AppCompatResources.getDrawable(root.getContext(), 2131232429);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, position 5 gives GONE, so the icon takes no layout space.
            iconVisible = posEquals2 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both view writes happen only when a flag bit was set, so a bind with no changes
            // leaves the views untouched.
            ViewBindingAdapter.setBackground(this.root, rootAndroidDrawableDrawable);
            this.iconImage.setVisibility(iconVisible);
        }
    }
}
