/*
 * Maps a layout with a toolbar, two EditTextWorkAround fields, three image views and a text view
 * onto LoginBinding's fields, with no variables bound. Any setVariable call returns true without
 * storing the value, executeBindings only clears the dirty bits, and invalidateAll sets bit 1. The
 * binding's only work is finding the views once in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.EditTextWorkAround;
import com.selrevan.video.live.chat.ui.widgets.Toolbar;

public final class EditToolbarBinding extends LoginBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131297867, 1);
        viewsWithIds.put(2131296896, 2);
        viewsWithIds.put(2131297171, 3);
        viewsWithIds.put(2131296899, 4);
        viewsWithIds.put(2131297172, 5);
        viewsWithIds.put(2131297176, 6);
        viewsWithIds.put(2131298134, 7);
    }

    public EditToolbarBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 8, null, viewsWithIds));
    }

    // Takes the views found by mapBindings, indexed as in viewsWithIds.
    private EditToolbarBinding(View view, DataBindingComponent component, Object[] bindings) {
        // Argument order differs from slot order: the edit fields come from slots 2 and 4, the
        // image views from slots 3, 5 and 6, the toolbar from slot 1 and the text view from slot
        // 7.
        super(component, view, (EditTextWorkAround) bindings[2], (EditTextWorkAround) bindings[4],
                (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[6], (Toolbar) bindings[1],
                (TextView) bindings[7]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Claims every id, so a caller setting any variable sees success even though nothing is
        // kept or redrawn.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
