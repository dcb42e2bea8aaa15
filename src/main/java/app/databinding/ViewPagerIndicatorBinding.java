/*
 * Concrete binding for a pager with a circle indicator and an included unlock bar binding.
 * Construction maps four slots, with mapBindings building the include from includedLayoutInfo,
 * adopts the included binding as a child and calls invalidateAll, which also invalidates the
 * child. Pending state and binding passes are forwarded to the child, so hasPendingBindings is
 * true while either has work, and executeBindings runs the child's bindings after clearing its own
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class ViewPagerIndicatorBinding extends IndicatorPagerBaseBinding {

    /**
     * Tells mapBindings which slot holds an included layout, so it builds a child binding there
     * instead of storing a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayoutInfo;

    public static final SparseIntArray pagerIndicatorIds;
    public long pendingFlags = -1L;

    static {
        // The include entry names slot 1, which the constructor casts to ProgressItemBinding2.
        // Keep 4 equal to the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includeInfo = new ViewDataBinding.IncludedLayouts(4);
        String[] includeLayouts = new String[]{"layout_emoji_unlock"};
        includeInfo.setIncludes(0, includeLayouts, new int[]{1}, new int[]{2131493291});
        includedLayoutInfo = includeInfo;
        SparseIntArray indicatorIds = new SparseIntArray();
        indicatorIds.put(2131298139, 2);
        indicatorIds.put(2131296686, 3);
        pagerIndicatorIds = indicatorIds;
    }

    public ViewPagerIndicatorBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayoutInfo, pagerIndicatorIds));
    }

    private ViewPagerIndicatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, (CircleIndicator) objects[3], (ProgressItemBinding2) objects[1], (RtlViewPager) objects[2]);
        ((FrameLayout) objects[0]).setTag(null);
        ViewDataBinding includedBinding = this.unlockBar;
        if (includedBinding != null) {
            // Makes the child route its rebind requests through this binding.
            setContainedBinding(includedBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object var) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }

        // Reached only when this binding's own flags are 0.
        return this.unlockBar.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return unlockBinding((ProgressItemBinding2) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0L;
        }

        executeBindingsOn(this.unlockBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 2L;
        }

        // Invalidates the child first so its views are rebound in the same pass that
        // executeBindingsOn triggers.
        this.unlockBar.invalidateAll();
        requestRebind();
    }

    private boolean unlockBinding(ProgressItemBinding2 binding, int fieldId) {
        // Only field id 0, which the library uses for a change to the whole object, marks this
        // binding dirty; changes to single properties return false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.pendingFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on so the child observes with the same lifecycle as this binding.
        this.unlockBar.setLifecycleOwner(owner);
    }
}
