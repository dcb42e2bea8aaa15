/*
 * Concrete binding with one variable, a click listener, which executeBindings attaches to both the
 * primary and tertiary views. setOnClickHandler stores the listener, sets dirty bit 1 and requests
 * a rebind, and invalidateAll sets bit 2. executeBindings takes and clears the flags under the
 * lock and reassigns the listener if either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ClickListenerBinding extends ClickableHeaderBinding {

    public long mDirtyFlags = -1L;

    /**
     * Maps layout ids to array slots for the four views found by id. Slots 1 and 2 are tagged
     * views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298021, 3);
        sViewsWithIds.put(2131297048, 4);
        sViewsWithIds.put(2131296698, 5);
        sViewsWithIds.put(2131298089, 6);
    }

    public ClickListenerBinding(View view, DataBindingComponent dataBindingComponent) {
        // Gathers 7 views, with the root in slot 0, for the private constructor to cast.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private ClickListenerBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view,
                (View) bindings[4],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (View) bindings[6]
        );
        // Clears the binding tags on the root and on the two listener targets before registering
        // this binding on the view.
        this.containerLayout.setTag(null);
        this.primaryView.setTag(null);
        this.tertiaryView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 52 is handled; any other id returns false and changes nothing.
        if (52 == variableId) {
            setOnClickHandler((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setOnClickHandler(View.OnClickListener onClickHandler) {
        // A null listener is stored as is, and the next bind passes null to both views.
        clickHandler = onClickHandler;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener onClickHandler = this.clickHandler;
        // The same listener instance goes to both views, so a handler that must tell them apart
        // has to check its View argument.
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryView.setOnClickListener(onClickHandler);
            this.tertiaryView.setOnClickListener(onClickHandler);
        }
    }
}
