/*
 * Concrete binding for a frame holding an included header layout and a custom recycler view, with
 * no variables of its own. The include is inflated as a child binding, headerView, which this
 * binding adopts: invalidation, pending-binding checks, the lifecycle owner and execution are all
 * passed on to it. A property 0 change reported by the child sets bit 0 here, so a rebind becomes
 * due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

import com.selrevan.video.live.chat.ui.widgets.onerecycler.CustomOneRecyclerView;

public final class EmptyFriendBinding extends RecyclerContainerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots in all; the include table tells mapBindings that inside the root (index 0)
        // slot 1 is an included layout, so slot 1 holds a child binding rather than a view.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includes;
        includes.setIncludes(0,
                new String[]{"layout_friend_empty"},
                new int[]{1},
                new int[]{2131493296});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slot 2, the recycler view, is found by this id.
        viewsWithIds.put(2131297541, 2);
    }

    public long mDirtyFlags;

    public EmptyFriendBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private EmptyFriendBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (TwoTextBinding3) bindings[1], (CustomOneRecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        ViewDataBinding headerBinding = this.headerView;
        // Linking the child makes it rebind along with this parent; the call is skipped if the
        // include yielded no binding.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings inside this pass; this binding has nothing of its own
        // to bind after clearing its flags.
        executeBindingsOn(this.headerView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated too, so a full rebind covers the header as well.
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i_1) {
        switch (i) {
            case 0:
                // Local field 0 is the header child; changes to any other field id are ignored.
                return onChangeHeaderView((TwoTextBinding3) o, i_1);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderView(TwoTextBinding3 headerView, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either this binding or the header child counts; the child is only
        // checked once this binding's own flags are clear.
        return this.headerView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int i, Object o) {
        // There are no variables, so every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner so its observers follow the same lifecycle.
        this.headerView.setLifecycleOwner(lifecycleOwner);
    }
}
