/*
 * Binds a ConstraintLayout-rooted layout of two text views, an image and nested layouts, and
 * declares no variables. Only the two TextViews in slots 3 and 5 are kept by the superclass. The
 * pending-pass flag is set to 0x1 by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, and no view is written in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageTextBinding3 extends TwoTextBinding3 {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Five ids fill slots 1 to 5 of a six-slot array, with slot 0 the root ConstraintLayout.
        sViewIds.put(2131297337, 1);
        sViewIds.put(2131296927, 2);
        sViewIds.put(2131297636, 3);
        sViewIds.put(2131297338, 4);
        sViewIds.put(2131298001, 5);
    }
    public long mDirtyFlags = -1L;

    public ImageTextBinding3(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIds));
    }

    private ImageTextBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, ((TextView) bindings[3]), ((TextView) bindings[5]));

        ImageView iconView = (ImageView) bindings[2];

        LinearLayout innerLayout = (LinearLayout) bindings[1];

        ConstraintLayout itemLayout = (ConstraintLayout) bindings[4];

        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];

        // The root's own tag is cleared, and the binding is then stored on the view passed in
        // under the library's dataBinding id. Code that looks up the binding from that view reads
        // it through that id.
        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        return true;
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
}
