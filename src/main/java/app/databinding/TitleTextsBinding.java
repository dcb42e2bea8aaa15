/*
 * Concrete binding for a constraint layout with seven text views exposed through TextStatsBinding.
 * It binds no variables, so its single invalidate bit is set on creation and cleared by
 * executeBindings without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class TitleTextsBinding extends TextStatsBinding {

    public long mDirtyFlags = -1L;

    /**
     * Text views are located by id, including the app's R.id.title at slot 1. Slot 5 is located
     * but not passed to the parent.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131297121, 2);
        sViewsWithIds.put(2131297122, 3);
        sViewsWithIds.put(2131297952, 4);
        sViewsWithIds.put(2131296952, 5);
        sViewsWithIds.put(2131298021, 6);
        sViewsWithIds.put(2131297902, 7);
        sViewsWithIds.put(2131297978, 8);
    }

    public TitleTextsBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private TitleTextsBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 2 fills
        // the first parameter and slot 1 the third.
        super(dataBindingComponent, view,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Names the library's dataBinding id in full because R here refers to the app's resources.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled, and the value is ignored.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bit lets hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
