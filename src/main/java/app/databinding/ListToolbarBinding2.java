package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.selrevan.video.live.chat.ui.widgets.Toolbar;
import com.selrevan.video.live.chat.ui.widgets.onerecycler.OneRecyclerView;

/**
 * binding for a layout holding a toolbar above a recycler view, with no variables.
 */
public final class ListToolbarBinding2 extends ListToolbarBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // slot 1 is the toolbar and slot 2 the list; slot 0 is the root.
        sViewsWithIds.put(2131297867, 1);
        sViewsWithIds.put(2131297541, 2);
    }
public long dirtyFlags = -1;
    public ListToolbarBinding2(View root, androidx.databinding.e_2 bindingComponent) {
        // 3 matches the slots 0 to 2 read in the constructor.
        this(bindingComponent, root, ViewDataBinding.t0(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ListToolbarBinding2(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // the list comes before the toolbar to match the parent's parameter order.
        super(bindingComponent, root, (OneRecyclerView) bindings[2], (Toolbar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R$id.dataBinding, this);
        l0();
        
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l0() {
        synchronized (this) {
            // one bit, set so R() reports pending work until e() runs.
            dirtyFlags = 1;
        }
        y0();
    }
    @Override
    public final boolean v0(int index, int field, Object obj) {
            return false;
    }
@Override
public final boolean B0(int variableId, Object variable) {
                // accepts any variable id and reports it as handled without storing it.
                return true;
}
@Override
public final void e() {
                synchronized(this) {
                                // no view depends on the flags, so this pass only clears them.
                                this.dirtyFlags = 0;
                            }
        }

  }
