/*
 * Binds a list-item layout whose views are found into seven slots, and passes a list, an image and
 * two text views to the ListItemBinding base. It keeps no bound data of its own. The static table
 * maps view ids to slot indexes for mapBindings. The constructor then stores the binding on the
 * root view and marks it dirty; executeBindings only clears the flags, so a rebind writes nothing
 * to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.module.setting.about.MiAboutUsActivity;
import com.selrevan.video.live.chat.ui.widgets.Toolbar;

public final class AboutUsBinding extends ListItemBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Each entry maps a view id to its index in the bindings array. Slot 0 is not in the
        // table; it is the root layout cast in the constructor.
        viewIds.put(2131297867, 1);
        viewIds.put(2131296530, 2);
        viewIds.put(2131296529, 3);
        viewIds.put(2131296531, 4);
        viewIds.put(2131296532, 5);
        viewIds.put(2131296280, 6);
    }

    public AboutUsBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private AboutUsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[6], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        LinearLayout layout = (LinearLayout) bindings[2];
        Toolbar toolbar = (Toolbar) bindings[1];
        ((LinearLayout) bindings[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit. hasPendingBindings reports true from here until
            // executeBindings resets the flags to 0.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void onRetryClick() {
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 16 is accepted, and its value is cast to the activity type, so a value
        // of another type throws ClassCastException. Any other id returns false, telling the
        // caller the variable was not handled.
        if (16 != i) {
            return false;
        }
        MiAboutUsActivity activity = (MiAboutUsActivity) obj;
        return true;
    }
}
