/*
 * Data binding over a LinearLayout container and a title TextView, driven by two variables: field
 * 37 and a click listener under field 52. Each setter ORs its bit into dirtyFlags under the lock
 * and calls requestRebind. executeBindings later copies the bits, zeroes them and updates only the
 * views whose bits are set. invalidateAll sets bit 4, which both view updates test, so the first
 * pass after construction both attaches the listener and sets the title text to null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import quickreply.ActionHandler;

public final class ActionBinding2 extends ActionRowBinding2 {

    /**
     * Every bit is set until invalidateAll replaces them with 4. Bit 1 marks field 37 and bit 2 marks the
     * listener.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(2131297781, 2);
    }

    public ActionBinding2(View view, DataBindingComponent component) {
        // mapBindings fills a 3-slot array from the inflated view, placing the view that carries
        // the single id in VIEW_ID_MAP into slot 2.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, VIEW_ID_MAP));
    }

    private ActionBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);
        this.container.setTag(null);
        this.titleView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int field, Object data) {
        // Field 37 only marks bit 1, announces the change and schedules a rebind; executeBindings
        // then sets the title text through mask 5.
        if (37 == field) {
            ActionHandler item = (ActionHandler) data;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(37);
            requestRebind();
            return true;
        }
        // Any field other than 37 or 52 returns false, telling the caller this binding has no such
        // variable.
        if (52 != field) {
            return false;
        }
        setListener((View.OnClickListener) data);
        return true;
    }

    public final void setListener(View.OnClickListener listener) {
        this.click = listener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing inside the lock means a setter that runs during the view updates below sets
            // fresh bits and causes another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.click;
        // Mask 6 covers bit 2 from setListener and bit 4 from invalidateAll; for example flags of
        // 2 give 2 & 6 = 2, so the listener is attached, while 2 & 5 = 0 leaves the title alone.
        if ((dirtyFlags & 6) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        // Mask 5 covers bit 1 from field 37 and bit 4 from invalidateAll.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleView, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int field) {
        return false;
    }

}
