/*
 * Concrete InfoGridBinding whose root is a FrameLayout. Ten mapped ids plus the root fill an
 * eleven-slot array, six TextViews go to the superclass, and the other slots are only cast into
 * locals. Unlike the other concrete bindings here, setVariable recognizes a single id and rejects
 * the rest, and invalidateAll sets the flag to 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class TextListBinding extends InfoGridBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * All bits set until the constructor's invalidateAll call replaces it with 2.
     */
    public long dirtyFlags = -1;

    // layout view ids mapped to their binding indexes
    static {
        VIEW_IDS.put(2131297163, 1);
        VIEW_IDS.put(2131297916, 2);
        VIEW_IDS.put(2131297644, 3);
        VIEW_IDS.put(2131297672, 4);
        VIEW_IDS.put(2131297671, 5);
        VIEW_IDS.put(2131297675, 6);
        VIEW_IDS.put(2131297670, 7);
        VIEW_IDS.put(2131297723, 8);
        VIEW_IDS.put(2131297573, 9);
        VIEW_IDS.put(2131297572, 10);
    }

    public TextListBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private TextListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // 11 is root slot 0 plus the 10 mapped ids.
        // Argument order follows InfoGridBinding's constructor, not slot order. Slot 10 goes first
        // and slot 2 goes last.
        super(bindingComponent, root, (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2]);
        // Each cast checks a slot's type: slots 1 and 9 must be ImageViews, slot 4 a LinearLayout
        // and slot 8 a FrameLayout. A mismatch makes construction throw ClassCastException.
        ImageView icon = (ImageView) bindings[1];
        TextView footerText = (TextView) bindings[10];
        ImageView footerIcon = (ImageView) bindings[9];
        TextView headerText = (TextView) bindings[3];
        TextView lineText = (TextView) bindings[7];
        TextView valueText = (TextView) bindings[5];
        LinearLayout rowLayout = (LinearLayout) bindings[4];
        TextView detailText = (TextView) bindings[6];
        FrameLayout extraLayout = (FrameLayout) bindings[8];
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // For id 59 the value must be an Integer. It is unboxed, so a null value throws
        // NullPointerException and another type throws ClassCastException.
        if (59 == variableId) {
            ((Integer) value).intValue();
        } else {
            // Any other id returns false, which tells the caller this binding has no such
            // variable.
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set to 2, not 1. hasPendingBindings only tests for nonzero, so either
            // value marks the binding dirty until executeBindings resets it to 0.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
