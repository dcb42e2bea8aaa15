package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R$id;
import androidx.lifecycle.m_2;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.ui.widgets.EmptyStateView;

import net.aihelp.R;

/**
 * Binding for a layout with nine included spot_anchor_info children, each held as a
 * SpotAnchorInfoBinding. Dirty checks, rebind requests, execution passes and the lifecycle owner
 * are all forwarded to those nine.
 */
public final class SpotAnchorListBinding extends LiveRoomListBinding {
    /**
     * The size 35 matches the count passed to t0 and the length of the bindings array. Every slot
     * index used below must stay under 35.
     */
    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(35);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 each get one spot_anchor_info include, stored nine slots higher at 10 to
        // 18. The constructor casts exactly those slots to SpotAnchorInfoBinding, so both places
        // must change together.
        sIncludes.a(1, new int[] { 10 }, new int[] { 2131493443 }, new String[] {"spot_anchor_info"});
        sIncludes.a(2, new int[] { 11 }, new int[] { 2131493443 }, new String[] {"spot_anchor_info"});
        sIncludes.a(3, new int[] { 12 }, new int[] { 2131493443 }, new String[] {"spot_anchor_info"});
        sIncludes.a(4, new int[] { 13 }, new int[] { 2131493443 }, new String[] {"spot_anchor_info"});
        sIncludes.a(5, new int[] { 14 }, new int[] { 2131493443 }, new String[] {"spot_anchor_info"});
        sIncludes.a(6, new int[] { 15 }, new int[] { 2131493443 }, new String[] {"spot_anchor_info"});
        sIncludes.a(7, new int[] { 16 }, new int[] { 2131493443 }, new String[] {"spot_anchor_info"});
        sIncludes.a(8, new int[] { 17 }, new int[] { 2131493443 }, new String[] {"spot_anchor_info"});
        sIncludes.a(9, new int[] { 18 }, new int[] { 2131493443 }, new String[] {"spot_anchor_info"});
        // These views carry no binding tag and are found by id. They fill slots 19 to 34, and each
        // slot must match the cast type used for it in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 19);
        sViewsWithIds.put(2131298021, 20);
        sViewsWithIds.put(2131297089, 21);
        sViewsWithIds.put(2131297087, 22);
        sViewsWithIds.put(2131298009, 23);
        sViewsWithIds.put(2131297095, 24);
        sViewsWithIds.put(2131297091, 25);
        sViewsWithIds.put(2131297094, 26);
        sViewsWithIds.put(2131297101, 27);
        sViewsWithIds.put(2131297060, 28);
        sViewsWithIds.put(2131297073, 29);
        sViewsWithIds.put(2131297074, 30);
        sViewsWithIds.put(2131297075, 31);
        sViewsWithIds.put(2131296600, 32);
        sViewsWithIds.put(2131297062, 33);
        sViewsWithIds.put(2131297061, 34);
    }

    /**
     * Starts with every bit set. The l0 call at the end of the constructor replaces this with
     * 0x200.
     */
    public long mDirtyFlags = -1;

    public SpotAnchorListBinding(View root, e_2 bindingComponent) {
        // 35 must equal the sIncludes size and exceed every index read from bindings. Otherwise
        // the casts below index past the array.
        this(bindingComponent, root, ViewDataBinding.t0(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order. For example, slot
     * 32 comes first and slot 28 second. A cast that does not match the inflated view throws
     * ClassCastException.
     */
    private SpotAnchorListBinding(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[32]
            , (ConstraintLayout) bindings[28]
            , (EmptyStateView) bindings[34]
            , (LottieAnimationView) bindings[33]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (Group) bindings[29]
            , (Group) bindings[30]
            , (Group) bindings[31]
            , (SpotAnchorInfoBinding) bindings[16]
            , (SpotAnchorInfoBinding) bindings[17]
            , (SpotAnchorInfoBinding) bindings[18]
            , (SpotAnchorInfoBinding) bindings[12]
            , (SpotAnchorInfoBinding) bindings[13]
            , (SpotAnchorInfoBinding) bindings[14]
            , (SpotAnchorInfoBinding) bindings[15]
            , (SpotAnchorInfoBinding) bindings[10]
            , (SpotAnchorInfoBinding) bindings[11]
            , (LinearLayout) bindings[21]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (EmptyStateView) bindings[26]
            , (ConstraintLayout) bindings[24]
            , (TextView) bindings[27]
            , (TextView) bindings[23]
            , (TextView) bindings[20]);
        // mapped views that have no field in the base binding
        ImageView imageView = (ImageView) bindings[22];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[19];
        // Views located through their layout tag have that tag cleared once captured. Views mapped
        // by id keep theirs.
        this.headerContainer.setTag(null);
        this.listFooter.setTag(null);
        this.listHeader.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        // Each include is null-checked here before its p field points back at this parent. R, l0,
        // e and z0 call the same nine fields without a check, so they assume all nine exist.
        if (this.oldest != null) {
            this.oldest.p = this;
        }
        if (this.popular != null) {
            this.popular.p = this;
        }
        if (this.nearly != null) {
            this.nearly.p = this;
        }
        if (this.spotInfoRecentlyFull != null) {
            this.spotInfoRecentlyFull.p = this;
        }
        if (this.spotInfoRecentlyFull5min != null) {
            this.spotInfoRecentlyFull5min.p = this;
        }
        if (this.spotInfoRecentlyFull10min != null) {
            this.spotInfoRecentlyFull10min.p = this;
        }
        if (this.spotInfoRecentlyFull30min != null) {
            this.spotInfoRecentlyFull30min.p = this;
        }
        if (this.spotOldestFull != null) {
            this.spotOldestFull.p = this;
        }
        if (this.spotSortFull != null) {
            this.spotSortFull.p = this;
        }
        this.swipeAnimation.setTag(null);
        this.toolbarLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // DataBindingUtil.getBinding reads this tag to find the binding for the root.
        root.setTag(R$id.dataBinding, this);
        // This runs last, after every field and tag is in place, because l0 touches all nine
        // includes.
        l0();
    }

    @Override
    public final boolean R() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        if (this.spotOldestFull.R()) return true;
        if (this.spotSortFull.R()) return true;
        if (this.spotInfoRecentlyFull.R()) return true;
        if (this.spotInfoRecentlyFull5min.R()) return true;
        if (this.spotInfoRecentlyFull10min.R()) return true;
        if (this.spotInfoRecentlyFull30min.R()) return true;
        if (this.oldest.R()) return true;
        if (this.popular.R()) return true;
        if (this.nearly.R()) return true;
        return false;
    }

    @Override
    public final void l0() {
        synchronized(this) {
            mDirtyFlags = 0x200;
        }
        this.spotOldestFull.l0();
        this.spotSortFull.l0();
        this.spotInfoRecentlyFull.l0();
        this.spotInfoRecentlyFull5min.l0();
        this.spotInfoRecentlyFull10min.l0();
        this.spotInfoRecentlyFull30min.l0();
        this.oldest.l0();
        this.popular.l0();
        this.nearly.l0();
        y0();
    }

    // each included spot_anchor_info binding marks its own dirty bit
    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        // Local field id n sets bit 1 << n. For example, id 4 sets 0x10 and id 8 sets 0x100. Only
        // fieldId 0 marks a bit, and unknown local ids return false.
        switch (localFieldId) {
        // Case 0 does inline what the helper methods do for ids 1 to 8.
        case 0 : {
            SpotAnchorInfoBinding binding = (SpotAnchorInfoBinding) object;
            boolean changed = false;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
                }
            }
            return changed;
        }
        case 1 : {
            SpotAnchorInfoBinding binding = (SpotAnchorInfoBinding) object;
            return onSpotInfoChangeFlag1(fieldId);
        }
        case 2 : {
            SpotAnchorInfoBinding binding = (SpotAnchorInfoBinding) object;
            return onSpotInfoChangeFlag2(fieldId);
        }
        case 3 : {
            SpotAnchorInfoBinding binding = (SpotAnchorInfoBinding) object;
            return onSpotInfoChangeFlag3(fieldId);
        }
        case 4 : {
            SpotAnchorInfoBinding binding = (SpotAnchorInfoBinding) object;
            return onSpotInfoChangeFlag4(fieldId);
        }
        case 5 : {
            SpotAnchorInfoBinding binding = (SpotAnchorInfoBinding) object;
            return onSpotInfoChangeFlag5(fieldId);
        }
        case 6 : {
            SpotAnchorInfoBinding binding = (SpotAnchorInfoBinding) object;
            return onSpotInfoChangeFlag6(fieldId);
        }
        case 7 : {
            SpotAnchorInfoBinding binding = (SpotAnchorInfoBinding) object;
            return onSpotInfoChangeFlag7(fieldId);
        }
        case 8 : {
            SpotAnchorInfoBinding binding = (SpotAnchorInfoBinding) object;
            return onSpotInfoChangeFlag8(fieldId);
        }
        default :
            return false;
        }
    }
    /**
     * Marks 0x2 and reports a change only for fieldId 0. Flag2 to Flag8 follow the same rule with
     * 0x4 to 0x100.
     */
    public final boolean onSpotInfoChangeFlag1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSpotInfoChangeFlag2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSpotInfoChangeFlag3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSpotInfoChangeFlag4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSpotInfoChangeFlag5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSpotInfoChangeFlag6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSpotInfoChangeFlag7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSpotInfoChangeFlag8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        this.spotOldestFull.f();
        this.spotSortFull.f();
        this.spotInfoRecentlyFull.f();
        this.spotInfoRecentlyFull5min.f();
        this.spotInfoRecentlyFull10min.f();
        this.spotInfoRecentlyFull30min.f();
        this.oldest.f();
        this.popular.f();
        this.nearly.f();
    }

    @Override
    public final void z0(m_2 lifecycleOwner) {
        super.z0(lifecycleOwner);
        this.spotOldestFull.z0(lifecycleOwner);
        this.spotSortFull.z0(lifecycleOwner);
        this.spotInfoRecentlyFull.z0(lifecycleOwner);
        this.spotInfoRecentlyFull5min.z0(lifecycleOwner);
        this.spotInfoRecentlyFull10min.z0(lifecycleOwner);
        this.spotInfoRecentlyFull30min.z0(lifecycleOwner);
        this.oldest.z0(lifecycleOwner);
        this.popular.z0(lifecycleOwner);
        this.nearly.z0(lifecycleOwner);
    }
    @Override
    public final boolean B0(int variableId, Object variable) {
        return true;
    }
}
