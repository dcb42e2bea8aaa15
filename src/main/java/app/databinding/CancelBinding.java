/*
 * Data binding that routes taps on a cancel text and an anchor view to a CancelListener set as
 * variable 16. executeBindings wraps the listener in one reusable CancelClickListener, updates its
 * callback on each pass and puts that same object on both views. With no CancelListener set it
 * passes null instead, which removes the click listener from both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.listener3.CancelListener;

public final class CancelBinding extends LayoutBindingBase {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    public CancelClickListener clickHandler;
    /**
     * Every bit is set until invalidateAll replaces them with 2. e acts when bit 1 or bit 2 is set (mask 3).
     */
    public long dirtyFlags = -1L;
    public final TextView cancelText;


    static {
        VIEW_ID_MAP.put(2131297299, 3);
    }

    public CancelBinding(View view, DataBindingComponent component) {
        // mapBindings fills 4 slots; VIEW_ID_MAP puts the view with its one id into slot 3, which
        // the super constructor receives as a LinearLayout.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, VIEW_ID_MAP));
    }

    private CancelBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[3], (View) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 2 is kept in this class as cancelText rather than being passed to the base class.
        this.cancelText = (TextView) bindings[2];
        this.cancelText.setTag(null);
        this.anchorView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int field, Object data) {
        // Only field 16 is a variable here; every other field returns false.
        if (16 != field) {
            return false;
        }
        setViewModel((CancelListener) data);
        return true;
    }

    @Override
    public final void setViewModel(CancelListener viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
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
        long flags;
        CancelClickListener clickHandlerAndroidViewViewOnClickListener = null;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CancelListener viewModel = this.viewModel;
        // The wrapper is created once and kept; later passes only swap its callback, so the same
        // listener object stays on the views.
        if ((flags & 3) != 0 && viewModel != null) {
            CancelClickListener clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new CancelClickListener();
                this.clickHandler = clickHandler;
            }
            clickHandler.callback = viewModel;
            clickHandlerAndroidViewViewOnClickListener = clickHandler;
        }
        // This runs even when viewModel is null, and the listener passed is then null; for example
        // invalidateAll before setViewModel gives flags of 2, 2 & 3 = 2, and both views lose any
        // listener.
        if ((flags & 3) != 0) {
            this.cancelText.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
            this.anchorView.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object data, int fieldIndex) {
        return false;
    }

    public static final class CancelClickListener implements View.OnClickListener {
        public CancelListener callback;

        @Override
        public void onClick(View view) {
            // executeBindings assigns callback from a non-null viewModel before it attaches this
            // listener to either view.
            this.callback.onCancel();
        }
    }
}
