/*
 * Binds a feedback form layout whose title and subtitle text views share a click listener supplied
 * as variable id 52. The constructor maps ten slots once, hands eight views to the base class and
 * schedules a bind. setVariable stores the listener and raises bit 1, invalidateAll sets bit 2,
 * and executeBindings snapshots and clears the flags under the lock before setting the listener on
 * both texts when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class FeedbackFormBinding extends LoginFormBinding {

    /**
     * Maps view ids to slots 3 to 9; slots 1 and 2 have no id here and are found by tag, so the
     * array holds 10 entries.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297658, 3);
        // This key comes from the app's own R class rather than a literal id, so it follows that
        // resource if ids are regenerated.
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(2131296895, 5);
        viewIdMap.put(2131297837, 6);
        viewIdMap.put(2131297955, 7);
        viewIdMap.put(2131296854, 8);
        viewIdMap.put(2131296855, 9);
    }

    public long dirtyFlags;

    public FeedbackFormBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private FeedbackFormBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 8 and 9 go in as plain Views and slot 5 as an EditText; the casts must match the
        // view types in the layout or construction throws.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[8], (View) bindings[9], (EditText) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[7]);
        this.dirtyFlags = -1L;
        // These two are the views the binding drives, so their layout tags are cleared once
        // mapBindings has used them.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This is fully qualified because the bare R in this file refers to com.selrevan.video.live.chat.R.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean hasOnClickListener = true;
        // Other ids return false, so callers learn the layout has no such variable.
        if (52 == i) {
            this.onClickListener = (View.OnClickListener) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            // Observers are told before the rebind is queued, with the listener already stored.
            notifyPropertyChanged(52);
            requestRebind();
            return hasOnClickListener;
        }
        hasOnClickListener = false;
        return hasOnClickListener;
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
        long j;
        synchronized (this) {
            // Taking and clearing under the lock keeps a concurrent setVariable's bit for the next
            // pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.onClickListener;
        // After setVariable on a new binding the flags are 2 | 1 = 3; 3 & 3 is non-zero, so both
        // texts receive the listener, and a null listener is passed on unchanged.
        if ((j & 3) != 0) {
            this.titleText.setOnClickListener(onClickListener);
            this.subtitleText.setOnClickListener(onClickListener);
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes mask 3, so a forced rebind re-applies the current listener even
            // if it never changed.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
