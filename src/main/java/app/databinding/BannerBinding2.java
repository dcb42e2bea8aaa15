/*
 * Binds a banner layout. mapBindings fills six slots, five by resource id and slot 0 by the root
 * tag. The constructor hands five of them to the parent in a fixed order, then clears a tag,
 * registers itself on the root and marks itself dirty. The only state is a dirty-flag long under
 * this object's lock, set to 0x1 by invalidateAll and cleared by executeBindings, which updates no
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class BannerBinding2 extends CardBinding2 {
    /**
     * Resource id to slot index; indexes 1 to 5 must stay below the count of 6 given to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297337, 1);
        sViewsWithIds.put(2131296927, 2);
        sViewsWithIds.put(2131297636, 3);
        sViewsWithIds.put(2131297338, 4);
        sViewsWithIds.put(2131298001, 5);
    }

    public long mDirtyFlags = -1;

    public BannerBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private BannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]);
        // mapped view that has no field in the base binding
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.frameLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for every variable id, so no call is ever rejected, and it stores nothing.
        return true;
    }
}
