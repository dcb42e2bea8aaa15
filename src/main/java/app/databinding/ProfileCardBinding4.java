/*
 * Binds a profile card whose root is a FrameLayout. mapBindings fills eleven slots from the root
 * tag and ten ids. Seven go to the parent in a fixed order and three image views stay local. The
 * constructor then clears the root tag, registers itself on the root and marks itself dirty. A
 * single long under this object's lock tracks dirty state; executeBindings only clears it, and
 * setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selrevan.video.live.chat.R;

public final class ProfileCardBinding4 extends OrderItemBinding {
    /**
     * One id here comes from R.id.text while the rest are numeric; each maps to a slot from 1 to
     * 10, which must stay under the count of 11 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131297153, 1);
        sViewsWithIds.put(2131297328, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(2131297795, 4);
        sViewsWithIds.put(2131297298, 5);
        sViewsWithIds.put(2131297163, 6);
        sViewsWithIds.put(2131297916, 7);
        sViewsWithIds.put(2131297322, 8);
        sViewsWithIds.put(2131297243, 9);
        sViewsWithIds.put(2131298029, 10);
    }

    public long mDirtyFlags = -1;

    public ProfileCardBinding4(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ProfileCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 1, 5, 8, 4, 3, 7 and 10 in this order, so matching the
        // parent's constructor parameters depends on keeping this sequence.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[10]);
        // mapped views that have no field in the base binding
        ImageView secondImage = (ImageView) bindings[6];
        ImageView thirdImage = (ImageView) bindings[9];
        ImageView lastImage = (ImageView) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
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
        return true;
    }
}
