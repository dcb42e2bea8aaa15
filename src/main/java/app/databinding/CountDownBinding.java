/*
 * Binds a FrameLayout root that holds a countdown ring, an avatar, several texts and other views,
 * and drives the visibility of the container from the highlighted value. setHighlighted(), or
 * setVariable(61, ...), stores the value and sets dirty bit 1, and invalidateAll() sets bit 2.
 * executeBindings() takes and clears the bits under the lock, then shows the container when
 * highlighted and hides it otherwise. The constructor also copies several slots into base-class
 * fields after super().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.module.live.view.CountDownRing;
import com.makeramen.roundedimageview.RoundedImageView;

public final class CountDownBinding extends CountDownBaseBinding {

    /** Maps view ids to binding indexes. */
    public static final SparseIntArray viewsWithIds;

    /** The dirty flags. */
    public long dirtyFlags;

    static {
        // Slots 2 to 12 come from ids. Slot 1 has no entry here, and slot 0 is the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131298021, 2);
        viewsWithIds.put(2131297968, 3);
        viewsWithIds.put(2131296728, 4);
        viewsWithIds.put(2131297493, 5);
        viewsWithIds.put(2131297918, 6);
        viewsWithIds.put(2131298007, 7);
        viewsWithIds.put(2131297247, 8);
        viewsWithIds.put(2131297924, 9);
        viewsWithIds.put(2131296659, 10);
        viewsWithIds.put(2131297148, 11);
        viewsWithIds.put(2131297927, 12);
    }

    public CountDownBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 13 covers the root at index 0 and indexes 1 to 12.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, viewsWithIds));
    }

    private CountDownBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                             Object[] bindings) {
        super(bindingComponent, view, (CountDownRing) bindings[10], (FrameLayout) bindings[1],
                (RoundedImageView) bindings[11], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[12],
                (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[2]);
        // The value -1 lasts only until invalidateAll() sets flag 2.
        this.dirtyFlags = -1L;
        // Views without a field in the base binding are still checked for their type.
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        LottieAnimationView animationView = (LottieAnimationView) bindings[8];
        // Slot 4 reaches the base class only through contentLayout. The other slots assigned here
        // were also passed to super().
        this.countdownView = (CountDownRing) bindings[10];
        this.contentLayout = linearLayout;
        this.countdownText = (TextView) bindings[5];
        this.balanceText = (TextView) bindings[6];
        this.skipButton = (View) bindings[9];
        this.rechargeButton = (View) bindings[12];
        this.container.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean highlighted = this.highlighted;
        // 0 is View.VISIBLE and 8 is View.GONE. For example, flags 1 with highlighted false give
        // changed 1 and visibility 8, so the container is hidden.
        int visibility = 0;
        // Bit 1 is set by setHighlighted and bit 2 by invalidateAll(), so mask 3 rebinds when either is set.
        long changed = flags & 3L;
        if (changed != 0) {
            if (changed != 0) {
                flags |= highlighted ? 8L : 4L;
            }
            if (!highlighted) {
                visibility = 8;
            }
        }
        // When neither bit 1 nor bit 2 was set, the container keeps its current visibility.
        if ((flags & 3L) != 0) {
            this.container.setVisibility(visibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls inside mask 3, so a full rebind also reapplies the visibility from the
            // current highlighted value.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 61 is accepted, and any other id returns false. A null value throws
        // NullPointerException when it is unboxed, and a value that is not a Boolean throws
        // ClassCastException.
        if (61 == variableId) {
            variableSet = true;
            setHighlighted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHighlighted(boolean highlighted) {
        // Flag 1 makes the next executeBindings() reapply the visibility. 61 is the same id that setVariable
        // accepts.
        this.highlighted = highlighted;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Listeners of property 61 are told before the rebind is scheduled.
        notifyPropertyChanged(61);
        requestRebind();
    }
}
