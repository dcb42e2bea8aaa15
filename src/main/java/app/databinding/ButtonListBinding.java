/*
 * Puts one click listener on three views: whatever OnClickListener arrives through variable 52 or
 * setClickHandler ends up on secondButton, imageView and firstButton. Setting it marks dirty bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the
 * object's lock, then reattaches the listener if either was set. The views come from mapBindings
 * as a seven-slot array, and every method that touches mDirtyFlags locks on this.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ButtonListBinding extends ClickableButtonsBinding  {

    /**
     * Maps three layout view IDs to slots 4, 5 and 6 of the bindings array; slots 0 to 3 are found
     * through the views' binding tags instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131297655, 4);
        sViewsWithIds.put(2131297863, 5);
        sViewsWithIds.put(2131297936, 6);
    }

    public ButtonListBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: index 0 is the root ConstraintLayout, 1 to 3 are the tagged image and
        // buttons, and 4 to 6 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ButtonListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags now that each view is held in its field.
        this.secondButton.setTag(null);
        this.imageView.setTag(null);
        this.firstButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so later lookups from the root view return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment, so the full-rebind bit 0x2 replaces any pending bit;
            // executeBindings tests the mask 0x3, so the listener is still reapplied.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only 52 selects the click handler; any other ID returns false, which tells the caller
        // the variable was not taken.
        if (52 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setClickHandler call made during binding
            // sets the flag again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandlerAndroidViewViewOnClickListener = clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.secondButton.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.imageView.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.firstButton.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
