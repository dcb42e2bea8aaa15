/*
 * Concrete binding for an audio message row. Variable 45 stores an AudioMessage and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2. When either bit is set, executeBindings reads the message's
 * read flag and audio length, then updates the divider's visibility and the caption text together.
 * Four more views are mapped by id and passed on or type-checked without any binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selrevan.video.live.chat.utility.DateUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;
import items.AudioMessage;

/**
 * Binds an AudioMessage. The divider is hidden when the message has a receipt, and the time view
 * shows the voice length formatted by DateUtils.
 */
public final class ProgressImageBinding2 extends AvatarProgressBinding {

    // ids of views without binding expressions, with their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 6 are found by view id. Slots 0 to 2 are found by their layout tags.
        sViewsWithIds.put(2131297312, 3);
        sViewsWithIds.put(2131297388, 4);
        sViewsWithIds.put(2131297567, 5);
        sViewsWithIds.put(2131298075, 6);
    }

    /**
     * Every bit set at first, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows the mask.
     */
    public long mDirtyFlags = -1L;

    public ProgressImageBinding2(View root, DataBindingComponent bindingComponent) {
        // Seven slots: three tagged views plus the four in sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // the views are mapped once, before the superclass is constructed
    private ProgressImageBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the order the superclass expects. Slot 3 is not passed and is only
        // cast below.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[4],
                (ImageView) bindings[5],
                (View) bindings[2],
                (TextView) bindings[1],
                (RoundedImageView) bindings[6]);
        // only checks the type of the view
        LinearLayout containerLayout = (LinearLayout) bindings[3];
        // Clears the tags mapBindings used to find these three views.
        this.root.setTag(null);
        this.divider.setTag(null);
        this.captionView.setTag(null);
        // Registers this binding on the root view so it can be found again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (45 == variableId) {
            // A null value is accepted and gives the defaults in executeBindings; a
            // non-AudioMessage value throws ClassCastException.
            this.viewModel = (AudioMessage) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(45);
            super.requestRebind();
            variableSet = true;
        } else {
            // Any id other than 45 is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the mask under the lock, so a setter running during the pass marks
            // work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioMessage ViewModel = mViewModelOrNull();
        // The divider is visible unless the message's read flag is true.
        int dividerVISIBLEViewVISIBLEGONE = View.VISIBLE;
        String captionViewToStringAgeAgeTimePViewModelTime;

        // Mask 0x3 covers both the variable bit 0x1 and the invalidateAll bit 0x2, so either one
        // triggers the update.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean ViewModelReceiptMInt0;
            long ViewModelTimeP;
            // With no view model, time falls back to 0 and receipt to false. The divider then
            // stays visible and formatDuration receives 0.
            if (ViewModel != null) {
                ViewModelReceiptMInt0 = ViewModel.read;
                ViewModelTimeP = ViewModel.audioLength;
            } else {
                ViewModelTimeP = 0L;
                ViewModelReceiptMInt0 = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (ViewModelReceiptMInt0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Example: a message with read true and an audio length of 0 leaves the divider GONE,
            // and the caption gets formatDuration(0).
            if (ViewModelReceiptMInt0) {
                dividerVISIBLEViewVISIBLEGONE = View.GONE;
            }
            captionViewToStringAgeAgeTimePViewModelTime = DateUtils.formatDuration(ViewModelTimeP);
        } else {
            // Never applied, because the check below uses the same mask and skips the views.
            captionViewToStringAgeAgeTimePViewModelTime = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility and text are written together, so they always reflect the same message.
            this.divider.setVisibility(dividerVISIBLEViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.captionView, captionViewToStringAgeAgeTimePViewModelTime);
        }
    }

    private AudioMessage mViewModelOrNull() {
        // Returns the stored message, which may be null.
        return viewModel;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 0x2, which passes the 0x3 check, so both views are
            // refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
