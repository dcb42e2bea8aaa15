package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * A static binding for one text view under a LinearLayout root, with no variables or observed
 * fields.
 */
public final class SingleTextItemBinding extends TitleOnlyBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297923, 1);
    }

    public SingleTextItemBinding(View view, androidx.databinding.e_2 bindingComponent) {
        // Needs two slots. Index 0 is the root, and index 1 is the text view from sViewsWithIds.
        Object[] bindings = ViewDataBinding.t0(bindingComponent, view, 2, null, sViewsWithIds);

        super(bindingComponent, view,
                (TextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        l0();
    }

    @Override
    public final boolean B0(int variableId, Object value) {
        // Any variable id returns true, and nothing is stored.
        boolean handled = true;
        return handled;
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void e() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        y0();
    }

    @Override
    public final boolean v0(int localFieldId, int valueType, Object valueObj) {
        return false;
    }
}
