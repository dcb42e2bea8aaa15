/*
 * Binds a layout of a root ConstraintLayout holding one ChatEntryView, and wires a click handler
 * supplied as variable id 52 to that view. setVariable hands the listener to setClickHandler,
 * which stores it, raises bit 1 and queues a rebind; invalidateAll sets bit 2 instead.
 * executeBindings takes and clears the flags under the lock and sets the listener on the entry
 * view when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.module.activities.view.ChatEntryView;

public final class ChatEntryBinding3 extends ChatEntryBinding2 {

    public long dirtyFlags;

    public ChatEntryBinding3(View view, DataBindingComponent bindingComponent) {
        // No id map is passed, so both slots, the root in 0 and the entry view in 1, are found
        // through their layout tags, which the constructor clears afterwards.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    // Receives the views mapped once from the layout.
    private ChatEntryBinding3(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ChatEntryView) bindings[1], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.chatEntryView.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int id, Object data) {
        // Returning false tells the caller this layout has no variable with that id.
        if (52 != id) {
            return false;
        }
        setClickHandler((View.OnClickListener) data);
        return true;
    }


    @Override
    public final void setClickHandler(View.OnClickListener clickListener) {
        this.mClickHandler = clickListener;
        synchronized (this) {
            // Bit 1 marks a new handler; OR keeps bit 2 if invalidateAll has not yet been
            // executed.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsSnapshot;
        synchronized (this) {
            // Snapshot and clear under the lock, so a handler set during this pass stays dirty for
            // the next one.
            dirtyFlagsSnapshot = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener listener = this.mClickHandler;
        // With only a handler change the snapshot is 1, and 1 & 3 is non-zero; after invalidateAll
        // it is 2, which also passes, so a fresh binding always pushes its current handler, even
        // null.
        if ((dirtyFlagsSnapshot & 3) != 0) {
            this.chatEntryView.setOnClickListener(listener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 2 rather than OR-ing, which drops bit 1; that loses
            // nothing, since mask 3 already covers bit 2.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
