/*
 * Binds a linear row of two text views and an image view, with no variables to drive. mapBindings
 * fills four slots, and they go to TitleBinding3 in reverse order, slot 3 first and the root in
 * slot 0 last. The constructor then clears the tag on the inherited actionView, registers itself
 * on the root and calls invalidateAll. Later passes only reset the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextIconBinding extends TitleBinding3 {

    /**
     * Maps view ids to array slots 1 to 3, leaving slot 0 for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131297525, 1);
        viewIdMap.put(2131297524, 2);
        viewIdMap.put(2131297523, 3);
    }

    /**
     * -1 keeps the binding pending until invalidateAll sets just 0x1.
     */
    public long dirtyFlags = -1L;

    public TextIconBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // Receives the views found by mapBindings, so they can be handed to the super constructor.
    private TextIconBinding(View view, DataBindingComponent bindingComponent, Object[] v) {
        super(bindingComponent, view, (TextView) v[3], (TextView) v[2], (ImageView) v[1], (LinearLayout) v[0]);
        ((LinearLayout) this.actionView).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any id is reported as bound, and nothing is stored.
        boolean bound = true;
        return bound;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int maxVariable, Object value, int variableIndex) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
