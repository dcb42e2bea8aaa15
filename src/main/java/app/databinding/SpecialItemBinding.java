/*
 * Binds a layout with a FrameLayout root holding an ImageView, two FrameLayouts or layouts, a
 * ConstraintLayout and two TextViews, all passed to the MultiFrameBinding parent. mapBindings
 * fills a 7-slot array from the six-entry table. Slots 1 and 6 are also stored again as plain
 * Views in failView and loadingView. No variables are bound, so dirtyFlags only tracks an
 * outstanding pass.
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

public final class SpecialItemBinding extends MultiFrameBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six IDs take slots 1 to 6; the root at slot 0 gives the array length of 7.
        sViewsWithIds.put(2131297337, 1);
        sViewsWithIds.put(2131296927, 2);
        sViewsWithIds.put(2131297636, 3);
        sViewsWithIds.put(2131297338, 4);
        sViewsWithIds.put(2131298001, 5);
        sViewsWithIds.put(2131297324, 6);
    }
/**
 * -1 marks a pass pending before the constructor's invalidateAll.
 */
public long dirtyFlags = -1;
    public SpecialItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SpecialItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root FrameLayout, is passed to the parent as a view field here, unlike most
        // bindings in this package, which only clear its tag.
        super(bindingComponent, root, (ImageView) bindings[2], (FrameLayout) bindings[6], (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[4], (FrameLayout) bindings[0], (TextView) bindings[3],
                (TextView) bindings[5]);
        // Slots 1 and 6 are the same objects passed above as the LinearLayout and FrameLayout, so
        // each of these views is reachable through two fields.
        this.failView = (View) bindings[1];
        this.loadingView = (View) bindings[6];
        this.footerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the root is tagged with this binding.
        invalidateAll();
        
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // one bit, set so hasPendingBindings() reports pending work until executeBindings() runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int index, Object obj, int field) {
            // No fields are observed, so this returns false.
            return false;
    }
@Override
public final boolean setVariable(int variableId, Object variable) {
                // Every ID is accepted and ignored.
                return true;
}
@Override
public final void executeBindings() {
                synchronized(this) {
                                // Only the flag reset; nothing is evaluated.
                                this.dirtyFlags = 0;
                            }
        }

  }
