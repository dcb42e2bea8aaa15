/*
 * Binding for a constraint-layout screen. It maps 33 view slots and hands them to the parent as
 * typed views, including images, Lottie animations, text views, a countdown line, a shimmer layout
 * and a group. It holds no bound variables: setVariable accepts anything, executeBindings only
 * clears the dirty flags, and field changes are ignored, so this class never changes the views.
 * The constructor also keeps slot 12 as ivLoadState, clears the root layout's binding tag,
 * registers this binding on the root view, and calls invalidateAll.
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

import com.airbnb.lottie.LottieAnimationView;
import com.selrevan.video.live.chat.ui.widgets.CountDownLineView;
import com.selrevan.video.live.chat.ui.widgets.ShimmerFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LiveRoomBinding extends LiveCallBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 32 each get exactly one id here. Slot 0, the root, has no entry.
        sViewsWithIds.put(2131297024, 1);
        sViewsWithIds.put(2131297021, 2);
        sViewsWithIds.put(2131297216, 3);
        sViewsWithIds.put(2131296589, 4);
        sViewsWithIds.put(2131296666, 5);
        sViewsWithIds.put(2131297975, 6);
        sViewsWithIds.put(2131297902, 7);
        sViewsWithIds.put(2131297928, 8);
        sViewsWithIds.put(2131297933, 9);
        sViewsWithIds.put(2131298108, 10);
        sViewsWithIds.put(2131298102, 11);
        sViewsWithIds.put(2131298104, 12);
        sViewsWithIds.put(2131298093, 13);
        sViewsWithIds.put(2131298105, 14);
        sViewsWithIds.put(2131297240, 15);
        sViewsWithIds.put(2131298028, 16);
        sViewsWithIds.put(2131298156, 17);
        sViewsWithIds.put(2131296577, 18);
        sViewsWithIds.put(2131297518, 19);
        sViewsWithIds.put(2131297220, 20);
        sViewsWithIds.put(2131298101, 21);
        sViewsWithIds.put(2131298149, 22);
        sViewsWithIds.put(2131296658, 23);
        sViewsWithIds.put(2131297189, 24);
        sViewsWithIds.put(2131297190, 25);
        sViewsWithIds.put(2131297236, 26);
        sViewsWithIds.put(2131298021, 27);
        sViewsWithIds.put(2131297271, 28);
        sViewsWithIds.put(2131297650, 29);
        sViewsWithIds.put(2131296535, 30);
        sViewsWithIds.put(2131297186, 31);
        sViewsWithIds.put(2131297950, 32);
    }

    public LiveRoomBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 33 is the highest slot index plus one. With a smaller count, reading
        // bindings[32] in the constructor would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, null, sViewsWithIds));
    }

    private LiveRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots reach the parent in the order its constructor declares, not in slot order. Each
        // cast must match the class of the view inflated in that slot, or a ClassCastException is
        // thrown while the binding is built.
        super(bindingComponent, view, (ImageView) bindings[30], (View) bindings[18], (View) bindings[4], (CountDownLineView) bindings[23], (View) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[31], (ImageView) bindings[24], (ImageView) bindings[25], (RoundedImageView) bindings[3], (ImageView) bindings[20], (ImageView) bindings[26], (ImageView) bindings[15], (LottieAnimationView) bindings[28], (LottieAnimationView) bindings[29], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[32], (TextView) bindings[6], (TextView) bindings[27], (TextView) bindings[16], (RoundedImageView) bindings[13], (Group) bindings[21], (ShimmerFrameLayout) bindings[14], (View) bindings[10], (LinearLayout) bindings[22], (ConstraintLayout) bindings[17]);
        // Slot 12 is not passed to the parent; ivLoadState is assigned here, after the parent
        // constructor returns.
        this.ivLoadState = (ImageView) bindings[12];
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is enough for hasPendingBindings() to report pending work until executeBindings() clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
