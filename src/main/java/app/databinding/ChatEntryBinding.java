/*
 * Installs a click listener on the chat entry view. setCallback or setVariable stores the
 * listener, sets dirty bit 1 and requests a rebind, and executeBindings later applies it to entry.
 * The constructor clears the binding tags on entry and the root layout, registers this binding on
 * the root view, and calls invalidateAll so that the first pass applies whatever listener is
 * current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.activities.view.ChatEntryView;

public final class ChatEntryBinding extends ChatEntryBinding6 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll() replaces this value with 2, because the field initializer
     * runs before the constructor body. This starting value therefore never reaches
     * executeBindings().
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296682, 2);
        sViewsWithIds.put(2131296681, 3);
    }

    public ChatEntryBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills 4 slots. sViewsWithIds places two views in slots 2 and 3; slots 0 and
        // 1 hold the views passed to the parent whose tags are cleared below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private ChatEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ChatEntryView) bindings[1], (TextView) bindings[3], (FrameLayout) bindings[2], (ConstraintLayout) bindings[0]);
        this.entry.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Returns true only for id 52, so any other variable id is reported as not handled.
        if (52 == variableId) {
            setCallback((View.OnClickListener) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setCallback(View.OnClickListener clickListener) {
        this.callback = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers of property 52 are notified first, and then a rebind is scheduled. The view
        // itself changes only when executeBindings() runs.
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a setter that runs during executeBindings() leaves
            // its bit for the next pass rather than losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.callback;
        // Mask 3 covers value 1 (listener set) and value 2 (full rebind from invalidateAll). After invalidateAll the
        // flags are 2, and 2 & 3 = 2, so the current listener, even null, is applied on the first
        // pass.
        if ((dirtyFlags & 3) != 0) {
            this.entry.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
