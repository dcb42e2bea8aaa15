/*
 * Binds one click listener to a layout's action button and close icon. The constructor maps three
 * views into slots 0 to 2, hands them to ActionBarBinding and calls invalidateAll.
 * setClickListener, or setVariable with id 52, stores the listener, sets dirty bit 1 and requests
 * a rebind. The scheduled executeBindings then applies the listener when bit 1 or the invalidate
 * bit 2 is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class ButtonCardBinding extends ActionBarBinding {
    /**
     * Bit set of pending changes: 1 means the click listener changed, 2 means everything must be
     * rebound. The -1 start value is replaced by 2 when the constructor runs invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ButtonCardBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ButtonCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button)bindings[2], (ImageView)bindings[1], (ConstraintLayout)bindings[0]);
        // Clears the tags of the mapped views. The root is then tagged with this binding so that
        // the library can find the binding from the view.
        this.actionButton.setTag((Object)null);
        super.closeIcon.setTag((Object)null);
        super.rootLayout.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under one lock. A setter that sets a bit while the views are
            // being updated leaves that bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener clickListener = super.clickListener;
        // Mask 3 covers both bits. After construction the flags are 2, and 2 & 3 = 2, so the
        // listener is applied once even if it is still null.
        if((dirtyFlags & 3L) != 0L) {
            this.actionButton.setOnClickListener(clickListener);
            super.closeIcon.setOnClickListener(clickListener);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if(52 == variableId) {
            this.setClickListener((View.OnClickListener)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        super.clickListener = clickListener;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        super.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }
}
