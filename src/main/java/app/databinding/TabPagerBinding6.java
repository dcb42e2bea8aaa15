package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R$id;

import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * The root LinearLayout at slot 0 becomes rootLayout. The tab bar, the plain View and the pager
 * come from mapped ids at slots 3, 2 and 1.
 */
public final class TabPagerBinding6 extends TabPagerBinding5 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131298139, 1);
        sViewsWithIds.put(2131298086, 2);
        sViewsWithIds.put(2131297803, 3);
    }

    public long mDirtyFlags = -1;

    public TabPagerBinding6(View root, e_2 bindingComponent) {
        // The array has 4 slots: the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.t0(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TabPagerBinding6(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (TabLayout) bindings[3]
            , (View) bindings[2]
            , (RtlViewPager) bindings[1]);
        // rootLayout is the same object as bindings[0], so this clears the root's tag.
        this.rootLayout.setTag(null);
        root.setTag(R$id.dataBinding, this);
        l0();
    }

    @Override
    public final boolean R() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void l0() {
        synchronized(this) {
            mDirtyFlags = 0x1;
        }
        y0();
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean B0(int variableId, Object variable) {
        return true;
    }
}
