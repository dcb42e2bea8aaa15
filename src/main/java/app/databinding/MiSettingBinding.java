/*
 * Binds a settings screen whose titleView forwards clicks to MiSettingActivity.logOut.
 * setActivity(), or setVariable(16, ...), stores the activity and sets dirty bit 1, and
 * invalidateAll() sets bit 2. On a pass with either bit set, executeBindings() reuses one
 * LogOutClickListener, points it at the current activity and installs it. When no activity is set,
 * it installs null instead.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.module.setting.MiSettingActivity;
import com.selrevan.video.live.chat.ui.widgets.Toolbar;

public final class MiSettingBinding extends SettingBinding {

    /** Maps view ids to binding indexes. */
    public static final SparseIntArray viewsWithIds;

    /** Reused click listener for the log-out view. */
    public LogOutClickListener logOutClickListener;

    /** The dirty flags. */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // The Toolbar fills slot 2 and the RecyclerView fills slot 3, as the casts below show.
        viewsWithIds.put(2131297867, 2);
        viewsWithIds.put(2131297712, 3);
    }

    public MiSettingBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private MiSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                             Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (RecyclerView) bindings[3],
                (Toolbar) bindings[2]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        LogOutClickListener onClickListener;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The activity is read after the flags are cleared. A setActivity() call made during this
        // pass sets bit 1 again and leads to another pass.
        MiSettingActivity miSettingActivity = this.activity;
        // Bit 1 comes from setActivity and bit 2 from invalidateAll(). Either one rebinds the click listener.
        long changed = flags & 3L;

        // For example, invalidateAll() before any activity is set gives flags 2 and changed 2 with
        // a null activity, so the title gets a null listener.
        if (changed != 0 && miSettingActivity != null) {
            // The listener is created once and kept. Only its activity field changes between
            // passes, so the installed object always forwards to the latest activity.
            onClickListener = this.logOutClickListener;
            if (onClickListener == null) {
                onClickListener = new LogOutClickListener();
                this.logOutClickListener = onClickListener;
            }
            onClickListener.activity = miSettingActivity;
        } else {
            onClickListener = null;
        }

        if (changed != 0) {
            this.titleView.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 16 is accepted; other ids return false. A value of another type throws
        // ClassCastException.
        if (16 == variableId) {
            variableSet = true;
            setActivity((MiSettingActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setActivity(MiSettingActivity miSettingActivity) {
        // Flag 1 makes the next executeBindings() rebind the listener. 16 is the same id that setVariable
        // accepts.
        this.activity = miSettingActivity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Observers of property 16 hear of the change before the rebind is queued.
        notifyPropertyChanged(16);
        requestRebind();
    }

    /**
     * Forwards clicks to the activity's log-out handler.
     */
    public static final class LogOutClickListener implements View.OnClickListener {

        /** The activity that handles the click. */
        public MiSettingActivity activity;

        @Override
        public void onClick(View view) {
            // The listener is installed only after its activity has been set to a non-null value,
            // so a click does not find it null.
            this.activity.logOut(view);
        }
    }
}
