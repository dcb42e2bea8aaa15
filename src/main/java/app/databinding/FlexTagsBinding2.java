/*
 * Concrete binding for a layout with a flexbox container and three text views; it binds no
 * variables and observes no fields, so it only maps views and tracks a pending flag. Construction
 * fills five slots by view id, clears the root's binding tag, registers this binding on the root
 * and calls invalidateAll. That sets the flag to 1 and requests a rebind, and the executeBindings
 * pass resets it to 0, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.flexbox.FlexboxLayout;

public final class FlexTagsBinding2 extends FlexTagsBinding {

    /**
     * Slots 1 to 4 come from these view ids; slot 0 is the root layout.
     */
    public static final SparseIntArray tagIds;
    public long pendingFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(2131298021, 1);
        ids.put(2131297926, 2);
        ids.put(2131297952, 3);
        ids.put(2131296931, 4);
        tagIds = ids;
    }

    public FlexTagsBinding2(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, tagIds));
    }

    private FlexTagsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (FlexboxLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object var) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1L;
        }

        requestRebind();
    }
}
