package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.aihelp.R;

public final class TitledItemBinding extends TextDividerBaseBinding {

    /**
     * Maps view ids to slots in the array the constructor reads. Slot 0 is the root layout and is
     * not listed.
     */
    public static final SparseIntArray titleIdsMap;
    /**
     * Starts with every bit set. The constructor's call to l0 narrows it to 1.
     */
    public long pendingFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.title, 1);
        ids.put(2131296616, 2);
        ids.put(2131298189, 3);
        ids.put(2131297398, 4);
        ids.put(2131296639, 5);
        titleIdsMap = ids;
    }

    public TitledItemBinding(View view, androidx.databinding.e_2 bindingComponent) {
        // Keep 6 above the largest slot in titleIdsMap, because the constructor reads bindings[5].
        this(bindingComponent, view, ViewDataBinding.t0(bindingComponent, view, 6, null, titleIdsMap));
    }

    private TitledItemBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[5], (View) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        l0();
    }

    @Override
    public final boolean B0(int i, Object var) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean R() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final void l0() {
        synchronized(this) {
            this.pendingFlags = 1L;
        }

        y0();
    }
}
