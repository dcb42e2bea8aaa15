/*
 * Binds a selector layout with three included sub-layouts, held as the femaleItem, maleItem and
 * randomItem bindings, and pushes one integer state into all three. setState records the value and
 * flags it. executeBindings hands the state to each include and then runs each include's own
 * bindings. Changes reported by the includes only set dirty bits here, which keeps
 * hasPendingBindings true so the parent rebind also executes the includes. The three child
 * bindings must be non-null, since hasPendingBindings, invalidateAll, executeBindings and
 * setLifecycleOwner call them directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selrevan.video.live.chat.R;

public final class MatchSelectorBinding extends MultiSlotBinding {
    /**
     * Eleven slots in all. Slot 1 is the view containing the includes, and their bindings fill
     * slots 2, 3 and 4 in the order of the layout names below.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(11);
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        includes.setIncludes(1, new String[]{"match_select_female_layout", "match_select_male_layout", "match_select_random_layout"}, new int[]{2, 3, 4}, new int[]{R.layout.match_select_female_layout, R.layout.match_select_male_layout, R.layout.match_select_random_layout});
        // Slots 5 to 10 hold views found by id; slot 0 is the root FrameLayout.
        viewIds = new SparseIntArray();
        viewIds.put(com.selrevan.video.live.chat.R.id.content, 5);
        viewIds.put(R.id.center_selected, 6);
        viewIds.put(R.id.left_selected, 7);
        viewIds.put(R.id.nav_text, 8);
        viewIds.put(R.id.right_selected, 9);
        viewIds.put(R.id.title, 10);
    }

    public MatchSelectorBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includes, viewIds));
    }

    private MatchSelectorBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view, (ConstraintLayout) objArr[6], (ImageView) objArr[7], (TextView) objArr[9], (ConstraintLayout) objArr[5], (ConstraintLayout) objArr[1], (TextView) objArr[10], (FrameLayout) objArr[0], (ConstraintTextBinding) objArr[2], (IndexedTitleBinding) objArr[3], (TitleItemBinding) objArr[4]);
        this.dirtyFlags = -1;
        // Slot 8 is cast to Space but only kept in a local, so the superclass never receives it.
        Space space = (Space) objArr[8];
        this.rightPanel.setTag(null);
        this.overlay.setTag(null);
        // Register this binding as the container of the included layouts
        ViewDataBinding binding = this.femaleItem;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding1 = this.maleItem;
        if (binding1 != null) {
            setContainedBinding(binding1);
        }
        ViewDataBinding binding2 = this.randomItem;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (60 != i) {
            return false;
        }
        setState(((Integer) obj).intValue());
        return true;
    }

    /**
     * Local field 0 is treated as the ConstraintTextBinding include, 1 as the TitleItemBinding and
     * 2 as the IndexedTitleBinding. Each sets its own bit (0x1, 0x2, 0x4) only when the field id
     * is 0, a change of the whole object; any other field id returns false.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                IndexedTitleBinding maleBinding = (IndexedTitleBinding) obj;
                return onMaleChanged(i2);
            }
            TitleItemBinding randomBinding = (TitleItemBinding) obj;
            return onRandomChanged(i2);
        }
        ConstraintTextBinding femaleBinding = (ConstraintTextBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        return true;
    }

    @Override
    public void setState(int i) {
        this.mState = i;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    public boolean onMaleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        return true;
    }

    public boolean onRandomChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.femaleItem.hasPendingBindings()) {
            return true;
        }
        if (this.maleItem.hasPendingBindings()) {
            return true;
        }
        if (this.randomItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int i = this.mState;
        // Mask 24 is 0x8 from setState plus 0x10 from invalidateAll. For example, setState(2)
        // makes the next pass call setPosition(2) on the female and random includes and
        // setSelectedIndex(2) on the male one.
        if ((j & 24) != 0) {
            this.femaleItem.setPosition(i);
            this.maleItem.setSelectedIndex(i);
            this.randomItem.setPosition(i);
        }
        // Runs each include on every pass, even when only this binding's own bits changed, so
        // include updates are flushed together with the parent.
        executeBindingsOn(this.femaleItem);
        executeBindingsOn(this.maleItem);
        executeBindingsOn(this.randomItem);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10;
        }
        // Invalidating the includes before requestRebind lets the single scheduled pass rebind all
        // of them.
        this.femaleItem.invalidateAll();
        this.maleItem.invalidateAll();
        this.randomItem.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.femaleItem.setLifecycleOwner(lifecycleOwner);
        this.maleItem.setLifecycleOwner(lifecycleOwner);
        this.randomItem.setLifecycleOwner(lifecycleOwner);
    }
}
