/*
 * Concrete binding for a titled row with three texts, a plain view and an inner layout; it binds
 * no variables and observes no fields, so it only maps views and tracks a pending flag.
 * Construction fills six slots from five view ids plus the root at slot 0, clears the root's
 * binding tag, registers this binding on the root and calls invalidateAll; executeBindings then
 * resets the flag to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class TitledItemBinding extends TextDividerBaseBinding {

    /**
     * Uses the app's own R for the title id, while the binding tag id below comes from the data
     * binding library's R by its full name, since both classes are named R.
     */
    public static final SparseIntArray titleIdsMap;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll narrows it to 1.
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

    public TitledItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, titleIdsMap));
    }

    private TitledItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[5], (View) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object var) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1L;
        }

        requestRebind();
    }
}
