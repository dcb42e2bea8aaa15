package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

/**
 * binding for a toolbar row whose root LinearLayout is also exposed as contentLayout.
 */
public final class ToolbarIconBinding extends ProfileHeaderBinding3 {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // maps view ids to slots 1 to 6; slot 0 is the root.
        sViewsWithIds.put(2131297869, 1);
        sViewsWithIds.put(2131297194, 2);
        sViewsWithIds.put(2131297961, 3);
        sViewsWithIds.put(2131298002, 4);
        sViewsWithIds.put(2131297221, 5);
        sViewsWithIds.put(2131296583, 6);
    }
public long dirtyFlags = -1;
    public ToolbarIconBinding(View root, androidx.databinding.e_2 bindingComponent) {
        // 7 matches the slots 0 to 6 read in the constructor.
        this(bindingComponent, root, ViewDataBinding.t0(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ToolbarIconBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // slot 0, the root, is passed as contentLayout; the other arguments follow the parent's
        // parameter order.
        super(bindingComponent, root, (View) bindings[6], (ImageView) bindings[2], (AppCompatImageView) bindings[5],
                (LinearLayout) bindings[0], (View) bindings[1], (TextView) bindings[3], (TextView) bindings[4]);
        // clears the root's tag through contentLayout.
        this.contentLayout.setTag(null);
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
