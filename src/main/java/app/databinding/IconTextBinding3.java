/*
 * Concrete ProfileCardBinding3 that maps the layout's views into a seven-slot array, hands six of
 * them to the superclass and tags the root with itself. Dirty tracking is a single long.
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it to 0 without
 * touching any view. hasPendingBindings reports whether the long is nonzero. setVariable accepts
 * every id, and no fields are observed.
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

import com.makeramen.roundedimageview.RoundedImageView;

import com.selrevan.video.live.chat.R;

public final class IconTextBinding3 extends ProfileCardBinding3 {

    /**
     * Assigned after the superclass constructor returns and before invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public IconTextBinding3(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root's view tree and puts each view whose id is a key in VIEW_IDS
        // into the slot that id maps to. Slot 0 holds the root itself.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private IconTextBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // 7 is root slot 0 plus the 6 mapped ids.
        // Positional arguments in ProfileCardBinding3's constructor order. Slots 5 and 4 are both
        // TextViews and must not be swapped.
        super(bindingComponent, root, (TextView) bindings[6], (LinearLayout) bindings[2], (RoundedImageView) bindings[1],
                (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root under the library's dataBinding tag id, so the root view
        // can later be mapped back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so every view field is already assigned before the first rebind is requested.
        this.invalidateAll();
    }

    /**
     * The public constructor reads this map. Static initialization fills it before any instance is
     * built, even though the declaration comes after the constructors.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // layout view ids mapped to their binding indexes
    static {
        // Slot 1 uses a named resource id, while slots 2 to 6 use literal ids.
        VIEW_IDS.put(R.id.icon, 1);
        VIEW_IDS.put(2131296986, 2);
        VIEW_IDS.put(2131297182, 3);
        VIEW_IDS.put(2131297902, 4);
        VIEW_IDS.put(2131297496, 5);
        VIEW_IDS.put(2131296802, 6);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every id, including ids this binding has no use for, and stores
        // nothing.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
