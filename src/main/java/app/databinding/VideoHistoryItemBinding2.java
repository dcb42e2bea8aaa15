/*
 * Binds a video history row rooted in a ConstraintLayout and exposes one variable id. Image,
 * avatar and text views are handed to the superclass. The constructor maps nine slots, clears the
 * header's tag and registers itself on the root view. Dirty tracking follows one cycle:
 * invalidateAll sets 0x2, hasPendingBindings reports any nonzero flag, and executeBindings clears
 * the flags without writing to views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.messages.videohistory.VideoHistoryItem;
import com.makeramen.roundedimageview.RoundedImageView;

public final class VideoHistoryItemBinding2 extends UserCardBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Eight ids fill slots 1 to 8 of a nine-slot array. Slot 0 is the root layout, which the
        // superclass receives as its second view.
        sViewIds.put(2131297653, 1);
        sViewIds.put(2131298079, 2);
        sViewIds.put(2131298109, 3);
        sViewIds.put(2131297253, 4);
        sViewIds.put(2131296694, 5);
        sViewIds.put(2131297182, 6);
        sViewIds.put(2131297948, 7);
        sViewIds.put(2131297243, 8);
    }
    public long mDirtyFlags = -1L;

    public VideoHistoryItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private VideoHistoryItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives slots out of numeric order (5, 0, 6, 8, 4, 1, 7, 2, 3). Its
        // parameter order, not slot order, fixes which view lands in which field.
        super(bindingComponent, root, ((ConstraintLayout) bindings[5]), ((ConstraintLayout) bindings[0]), ((ImageView) bindings[6]), ((ImageView) bindings[8]), ((TextView) bindings[4]), ((RoundedImageView) bindings[1]), ((TextView) bindings[7]), ((TextView) bindings[2]), ((TextView) bindings[3]));

        this.headerLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variableValue) {
        boolean variableSet = true;
        // A value for id 47 must cast to VideoHistoryItem, or the call throws ClassCastException.
        // Any other id returns false.
        if (47 == variableId) {
            VideoHistoryItem itemValue = (VideoHistoryItem) variableValue;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
