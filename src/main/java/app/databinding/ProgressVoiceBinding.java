/*
 * Data binding for a voice recorder layout: a ConstraintLayout root with a ProgressBar and a
 * VoiceLineView, passed to VoiceRecorderBinding, with nothing bound to them. The flags only mark
 * that a pass is due: invalidateAll sets 1 and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selrevan.video.live.chat.ui.widgets.recorder.VoiceLineView;

/**
 * Binding with no variables: setVariable accepts every field, onFieldChange reports no change and e only clears the
 * dirty bits.
 */
public final class ProgressVoiceBinding extends VoiceRecorderBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the first e call clears it.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(2131298167, 1);
        VIEW_ID_MAP.put(2131297580, 2);
    }

    public ProgressVoiceBinding(View view, DataBindingComponent component) {
        // mapBindings fills 3 slots; VIEW_ID_MAP places the views with its two ids into slots 1
        // and 2, which are cast below to VoiceLineView and ProgressBar.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, VIEW_ID_MAP));
    }

    private ProgressVoiceBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (ProgressBar) bindings[2], (ConstraintLayout) bindings[0], (VoiceLineView) bindings[1]);
        this.recorderLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int field, Object data) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flags are read under the same lock as the writers, so a reader never sees a
        // half-written 64-bit value.
        synchronized (this) {
            return dirtyFlags != 0;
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
            // A value of 1 is enough to make hasPendingBindings report work until the next pass.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object data, int fieldIndex) {
        return false;
    }
}
