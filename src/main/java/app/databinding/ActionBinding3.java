/*
 * Binds a horizontal action row: a root LinearLayout, a text view, an icon and one more image view
 * that is only mapped. A 64-bit dirty mask holds pending work. Bit 0x1 is set by variable 37, bit
 * 0x2 by the click listener, and bit 0x4 by invalidateAll. executeBindings takes the mask under
 * the lock, clears it, and applies only the updates whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import quickreply.ActionHandler;

public final class ActionBinding3 extends ClickableLinearBinding {

    // ids of views without binding expressions, with their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps a view id that has no binding expression to slot 3 of the bindings array. This is
        // the slot the constructor reads as the progress image.
        sViewsWithIds.put(2131296859, 3);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActionBinding3(View root, DataBindingComponent bindingComponent) {
        // Four slots: slot 0 is the root layout and slots 1 and 2 are the tagged views. Slot 3 is
        // found through sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // the views are mapped once, before the superclass is constructed
    private ActionBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[0],
                (TextView) bindings[2],
                (ImageView) bindings[1]);
        // only checks the type of the view
        ImageView progressView = (ImageView) bindings[3];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        this.iconView.setTag(null);
        // Registers this binding on the root view, so the binding can be looked up again from that
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass sets both the text and the click listener.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // For id 37 the value is only type-checked; no field keeps it. The call sets bit 0x1,
        // which matches mask 0x5, so the next pass writes the text.
        if (37 == variableId) {
            // only checks the type of the variable
            ActionHandler quickMessage = (ActionHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        else {
            // Any id other than 37 or 52 is reported as not handled.
            if (52 != variableId) {
                return false;
            }
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        // The listener is stored in the inherited field that executeBindings reads. Bit 0x2
        // matches mask 0x6 but not 0x5, so only the icon's listener is reapplied.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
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
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask instead of OR-ing into it. 0x4 matches both 0x5 and 0x6, so a
            // full pass sets the text and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the mask under the lock. A setter that runs during the pass sets fresh
        // bits for the next pass and does not lose them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Example: after only setClickListener the mask is 0x2. 0x2 & 0x5 = 0 skips the text, and
        // 0x2 & 0x6 = 2 sets the listener.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconView.setOnClickListener(clickListener);
        }
    }
}
