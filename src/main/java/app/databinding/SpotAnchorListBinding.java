/*
 * mapBindings turns the root into a 35-slot array: slot 0 is the root, slots 1 to 9 are containers
 * that each host one include, slots 10 to 18 are the include bindings and slots 19 to 34 come from
 * the id table. The constructor casts those slots once, passes most to the parent, keeps its own
 * references to slots 1 to 18, links each include and then invalidates. Afterwards mDirtyFlags,
 * guarded by this object's lock, carries nine per-include bits from onFieldChange plus the 0x200
 * full-refresh bit, and executeBindings clears it before running the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.ui.widgets.EmptyStateView;

import com.selrevan.video.live.chat.R;

/**
 * Binding for a layout with nine included spot_anchor_info children, each held as a
 * TabHeaderBinding. Dirty checks, rebind requests, execution passes and the lifecycle owner
 * are all forwarded to those nine.
 */
public final class SpotAnchorListBinding extends LiveRoomListBinding {
    /**
     * The size 35 matches the count passed to mapBindings and the length of the bindings array. Every slot
     * index used below must stay under 35.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    /**
     * Maps resource ids to slots 19 to 34, which sit above the include slots so the two tables
     * never share an index; R.id.title takes slot 19.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 each get one spot_anchor_info include, stored nine slots higher at 10 to
        // 18. The constructor casts exactly those slots to TabHeaderBinding, so both places
        // must change together.
        sIncludes.setIncludes(1, new String[] {"spot_anchor_info"}, new int[] { 10 }, new int[] { 2131493443 });
        sIncludes.setIncludes(2, new String[] {"spot_anchor_info"}, new int[] { 11 }, new int[] { 2131493443 });
        sIncludes.setIncludes(3, new String[] {"spot_anchor_info"}, new int[] { 12 }, new int[] { 2131493443 });
        sIncludes.setIncludes(4, new String[] {"spot_anchor_info"}, new int[] { 13 }, new int[] { 2131493443 });
        sIncludes.setIncludes(5, new String[] {"spot_anchor_info"}, new int[] { 14 }, new int[] { 2131493443 });
        sIncludes.setIncludes(6, new String[] {"spot_anchor_info"}, new int[] { 15 }, new int[] { 2131493443 });
        sIncludes.setIncludes(7, new String[] {"spot_anchor_info"}, new int[] { 16 }, new int[] { 2131493443 });
        sIncludes.setIncludes(8, new String[] {"spot_anchor_info"}, new int[] { 17 }, new int[] { 2131493443 });
        sIncludes.setIncludes(9, new String[] {"spot_anchor_info"}, new int[] { 18 }, new int[] { 2131493443 });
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
     * Starts with every bit set. The invalidateAll call at the end of the constructor replaces this with
     * 0x200.
     */
    public long mDirtyFlags = -1;

    // This layout's own names for the tagged containers and the nine includes (the base holds the
    // same views under the spot screen's names: singleItem/singleLayout ... recommendSecondItem).
    private final ConstraintLayout headerContainer, listFooter, listHeader, mboundView3, mboundView4,
            mboundView5, mboundView6, swipeAnimation, toolbarLayout;
    private final TabHeaderBinding spotOldestFull, spotSortFull, spotInfoRecentlyFull, spotInfoRecentlyFull10min,
            spotInfoRecentlyFull30min, spotInfoRecentlyFull5min, nearly, oldest, popular;

    /**
     * Maps all 35 slots, including each include's binding, before the private constructor starts
     * casting.
     */
    public SpotAnchorListBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes mapBindings put the expected type in that slot; a layout change that moves
     * a view to another index surfaces here as a ClassCastException.
     */
    private SpotAnchorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes slots in its own order, for example slot 32 first and the includes as
        // 16, 17, 18, 12, 13, 14, 15, 10, 11, so any reshuffle must follow the parent's parameter
        // list rather than slot order.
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
            , (TabHeaderBinding) bindings[16]
            , (TabHeaderBinding) bindings[17]
            , (TabHeaderBinding) bindings[18]
            , (TabHeaderBinding) bindings[12]
            , (TabHeaderBinding) bindings[13]
            , (TabHeaderBinding) bindings[14]
            , (TabHeaderBinding) bindings[15]
            , (TabHeaderBinding) bindings[10]
            , (TabHeaderBinding) bindings[11]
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
        this.headerContainer = (ConstraintLayout) bindings[1];
        this.listFooter = (ConstraintLayout) bindings[2];
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.listHeader = (ConstraintLayout) bindings[7];
        this.swipeAnimation = (ConstraintLayout) bindings[8];
        this.toolbarLayout = (ConstraintLayout) bindings[9];
        // Slot to field for the includes: 10 spotOldestFull, 11 spotSortFull, 12
        // spotInfoRecentlyFull, 13 the 10min one, 14 the 30min one, 15 the 5min one, 16 nearly, 17
        // oldest, 18 popular; the time suffixes are not in slot order, so check the index rather
        // than the name when editing.
        this.spotOldestFull = (TabHeaderBinding) bindings[10];
        this.spotSortFull = (TabHeaderBinding) bindings[11];
        this.spotInfoRecentlyFull = (TabHeaderBinding) bindings[12];
        this.spotInfoRecentlyFull10min = (TabHeaderBinding) bindings[13];
        this.spotInfoRecentlyFull30min = (TabHeaderBinding) bindings[14];
        this.spotInfoRecentlyFull5min = (TabHeaderBinding) bindings[15];
        this.nearly = (TabHeaderBinding) bindings[16];
        this.oldest = (TabHeaderBinding) bindings[17];
        this.popular = (TabHeaderBinding) bindings[18];
        // Clears the tag mapBindings used to locate each container; slots 8 and 9 are cleared
        // further down, after the includes are linked.
        this.headerContainer.setTag(null);
        this.listFooter.setTag(null);
        this.listHeader.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.mboundView6.setTag(null);
        // Each include is null-checked here before its p field points back at this parent. R, invalidateAll,
        // e and setLifecycleOwner call the same nine fields without a check, so they assume all nine exist.
        if (this.oldest != null) {
            setContainedBinding(this.oldest);
        }
        if (this.popular != null) {
            setContainedBinding(this.popular);
        }
        if (this.nearly != null) {
            setContainedBinding(this.nearly);
        }
        if (this.spotInfoRecentlyFull != null) {
            setContainedBinding(this.spotInfoRecentlyFull);
        }
        if (this.spotInfoRecentlyFull5min != null) {
            setContainedBinding(this.spotInfoRecentlyFull5min);
        }
        if (this.spotInfoRecentlyFull10min != null) {
            setContainedBinding(this.spotInfoRecentlyFull10min);
        }
        if (this.spotInfoRecentlyFull30min != null) {
            setContainedBinding(this.spotInfoRecentlyFull30min);
        }
        if (this.spotOldestFull != null) {
            setContainedBinding(this.spotOldestFull);
        }
        if (this.spotSortFull != null) {
            setContainedBinding(this.spotSortFull);
        }
        this.swipeAnimation.setTag(null);
        this.toolbarLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs last, after every field and tag is in place, because invalidateAll touches all nine
        // includes.
        invalidateAll();
    }

    /**
     * Checks its own flags first under the lock, then asks the includes one by one, stopping at
     * the first with work; the include calls run outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // Example: with mDirtyFlags at 0 and only popular holding work, eight calls are made and
        // the eighth returns true.
        if (this.spotOldestFull.hasPendingBindings()) return true;
        if (this.spotSortFull.hasPendingBindings()) return true;
        if (this.spotInfoRecentlyFull.hasPendingBindings()) return true;
        if (this.spotInfoRecentlyFull5min.hasPendingBindings()) return true;
        if (this.spotInfoRecentlyFull10min.hasPendingBindings()) return true;
        if (this.spotInfoRecentlyFull30min.hasPendingBindings()) return true;
        if (this.oldest.hasPendingBindings()) return true;
        if (this.popular.hasPendingBindings()) return true;
        if (this.nearly.hasPendingBindings()) return true;
        return false;
    }

    /**
     * Sets only the 0x200 bit, replacing any per-include bits already pending rather than adding
     * to them, then invalidates each include before scheduling this binding's own rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x200 is the tenth bit, one above the nine bits 0x1 to 0x100 used by onFieldChange,
            // so a full refresh stays distinct from any include change.
            mDirtyFlags = 0x200;
        }
        this.spotOldestFull.invalidateAll();
        this.spotSortFull.invalidateAll();
        this.spotInfoRecentlyFull.invalidateAll();
        this.spotInfoRecentlyFull5min.invalidateAll();
        this.spotInfoRecentlyFull10min.invalidateAll();
        this.spotInfoRecentlyFull30min.invalidateAll();
        this.oldest.invalidateAll();
        this.popular.invalidateAll();
        this.nearly.invalidateAll();
        // Comes after the includes so all nine are already marked before this binding asks for a
        // pass.
        requestRebind();
    }

    // each included spot_anchor_info binding marks its own dirty bit
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n from 0 to 8 sets bit 1 << n when fieldId is 0. For example, localFieldId
        // 3 with fieldId 0 goes to onSpotInfoChangeFlag3, ORs in 0x8 and returns true, while
        // fieldId 5 leaves the flags alone and returns false; ids outside 0 to 8 return false.
        switch (localFieldId) {
        case 0 : {
            // Each case casts the notifying object to TabHeaderBinding, so an object of another
            // type throws ClassCastException.
            TabHeaderBinding binding = (TabHeaderBinding) object;
            boolean changed = false;
            if (fieldId == 0) {
                synchronized(this) {
                    // Case 0 does its OR inline, while cases 1 to 8 delegate to a helper; both
                    // paths set the bit under this object's lock.
                    mDirtyFlags |= 0x1L;
                    changed = true;
                }
            }
            return changed;
        }
        case 1 : {
            TabHeaderBinding binding = (TabHeaderBinding) object;
            return onSpotInfoChangeFlag1(fieldId);
        }
        case 2 : {
            TabHeaderBinding binding = (TabHeaderBinding) object;
            return onSpotInfoChangeFlag2(fieldId);
        }
        case 3 : {
            TabHeaderBinding binding = (TabHeaderBinding) object;
            return onSpotInfoChangeFlag3(fieldId);
        }
        case 4 : {
            TabHeaderBinding binding = (TabHeaderBinding) object;
            return onSpotInfoChangeFlag4(fieldId);
        }
        case 5 : {
            TabHeaderBinding binding = (TabHeaderBinding) object;
            return onSpotInfoChangeFlag5(fieldId);
        }
        case 6 : {
            TabHeaderBinding binding = (TabHeaderBinding) object;
            return onSpotInfoChangeFlag6(fieldId);
        }
        case 7 : {
            TabHeaderBinding binding = (TabHeaderBinding) object;
            return onSpotInfoChangeFlag7(fieldId);
        }
        case 8 : {
            TabHeaderBinding binding = (TabHeaderBinding) object;
            return onSpotInfoChangeFlag8(fieldId);
        }
        default :
            return false;
        }
    }
    /**
     * Helpers 1 to 8 differ only in the bit they OR in, 0x2 through 0x100, doubling each time; the
     * next free bit after 0x100 is the 0x200 already used by invalidateAll.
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

    /**
     * Zeroes the flags under the lock before running the includes, so a change reported while they
     * run sets a fresh bit that survives for the next pass; no view of this layout itself is
     * updated here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn is the library hook that makes each include run its own pending work,
        // in the same field order hasPendingBindings uses.
        executeBindingsOn(this.spotOldestFull);
        executeBindingsOn(this.spotSortFull);
        executeBindingsOn(this.spotInfoRecentlyFull);
        executeBindingsOn(this.spotInfoRecentlyFull5min);
        executeBindingsOn(this.spotInfoRecentlyFull10min);
        executeBindingsOn(this.spotInfoRecentlyFull30min);
        executeBindingsOn(this.oldest);
        executeBindingsOn(this.popular);
        executeBindingsOn(this.nearly);
    }

    /**
     * The parent's owner is set first, then the same owner, null included, is handed to each
     * include so every nested binding observes through it.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.spotOldestFull.setLifecycleOwner(lifecycleOwner);
        this.spotSortFull.setLifecycleOwner(lifecycleOwner);
        this.spotInfoRecentlyFull.setLifecycleOwner(lifecycleOwner);
        this.spotInfoRecentlyFull5min.setLifecycleOwner(lifecycleOwner);
        this.spotInfoRecentlyFull10min.setLifecycleOwner(lifecycleOwner);
        this.spotInfoRecentlyFull30min.setLifecycleOwner(lifecycleOwner);
        this.oldest.setLifecycleOwner(lifecycleOwner);
        this.popular.setLifecycleOwner(lifecycleOwner);
        this.nearly.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Reports true for any variable id without storing it.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
