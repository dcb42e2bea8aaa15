/*
 * Concrete binding for a card layout with one image and seven text views, and no variables. The
 * views are only located and exposed through the parent class's fields. Its dirty state is a
 * single invalidate bit, which executeBindings clears without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class ItemTextsBinding extends InfoCardBinding {

    public long mDirtyFlags = -1L;

    /**
     * Eight of the nine slots are filled by view id, with slot 1 using the app's R.id.title; slot
     * 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131297162, 2);
        sViewsWithIds.put(2131298077, 3);
        sViewsWithIds.put(2131298076, 4);
        sViewsWithIds.put(2131298125, 5);
        sViewsWithIds.put(2131298081, 6);
        sViewsWithIds.put(2131298080, 7);
        sViewsWithIds.put(2131298126, 8);
    }

    public ItemTextsBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private ItemTextsBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The casts follow the parent constructor's parameter order rather than slot order, so
        // reordering them would put the wrong views into the wrong fields.
        super(dataBindingComponent, view,
                (ImageView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[8]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Names the data-binding library's id in full because the imported R is the app's resource
        // class.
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
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    public final void executeBindings() {
        // After this, hasPendingBindings reports false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
