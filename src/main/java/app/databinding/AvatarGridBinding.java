/*
 * Binds a grid layout whose root is a FrameLayout. mapBindings fills a seven-slot array from the
 * root's tag plus six resource ids. The constructor passes slot 3 to its parent, keeps the rest
 * only as locals, then marks itself dirty. Dirty state is one long guarded by this object's lock:
 * invalidateAll sets it, executeBindings clears it without touching any view, and setVariable
 * accepts only variable 11.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.selrevan.video.live.chat.ui.widgets.animtebtn.BasicButtonLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import model.AvatarItem;

public final class AvatarGridBinding extends TitleOnlyBinding {
    /**
     * Maps each resource id to its slot in the bindings array; slots run 1 to 6 and slot 0 is the
     * root, so the count of 7 passed to mapBindings must cover them all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296792, 1);
        sViewsWithIds.put(2131297265, 2);
        sViewsWithIds.put(2131297953, 3);
        sViewsWithIds.put(2131297193, 4);
        sViewsWithIds.put(2131297192, 5);
        sViewsWithIds.put(2131297191, 6);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1;

    public AvatarGridBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AvatarGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]);
        // mapped views that have no field in the base binding
        BasicButtonLayout buttonLayout = (BasicButtonLayout) bindings[1];
        RoundedImageView firstImage = (RoundedImageView) bindings[6];
        RoundedImageView secondImage = (RoundedImageView) bindings[5];
        RoundedImageView thirdImage = (RoundedImageView) bindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the library can
        // find the binding from the view.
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
            mDirtyFlags = 0x2;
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
        boolean _variableSet = true;
        // Variable 11 must be an AvatarItem or the cast throws ClassCastException; any other id
        // returns false so the caller knows the value was not consumed.
        if (11 == variableId) {
            AvatarItem item = (AvatarItem) variable;
            _variableSet = true;
        }
        else {
            _variableSet = false;
        }
        return _variableSet;
    }
}
