package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.aihelp.R;

public final class RadioItemBinding2 extends RadioOptionBinding {

    public RadioItemBinding2(View root, DataBindingComponent bindingComponent) {
        // VIEW_IDS is filled by the static block below. That block runs at class initialization,
        // before any constructor, so its position in the file does not matter.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS);
        super(bindingComponent, root, (RadioButton) bindings[2], (TextView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag((Object) null);
        // Fully qualified because R in this file is imported from net.aihelp.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.l0();
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // layout view ids mapped to their binding indexes
    static {
        VIEW_IDS.put(2131297975, 1);
        // This id comes from net.aihelp's R, not the app's resources.
        VIEW_IDS.put(R.id.radio, 2);
    }

    /**
     * Stays all bits set until l0 replaces it with 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean B0(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
