/*
 * Concrete binding for a message row with a translation state view. Variable 45 stores an
 * ItemState and sets dirty bit 0x1, and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings copies the item's text into nameView. The other mapped views are passed to the
 * superclass or only type-checked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selrevan.video.live.chat.module.chat.content.adapter.TranslationStateView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import items.ItemState;
import com.selrevan.video.live.chat.R;

public final class TranslationBinding extends RoundedAvatarBinding3 {

    // ids of views without binding expressions, with their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 5 are found by view id; one of them uses R.id.content. Slots 0 and 1 are
        // found by their layout tags.
        sViewsWithIds.put(2131298075, 2);
        sViewsWithIds.put(2131297749, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(2131297885, 5);
    }

    /**
     * Every bit set at first, so hasPendingBindings is true until invalidateAll narrows the mask.
     */
    public long mDirtyFlags = -1L;

    public TranslationBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: two tagged views plus the four in sViewsWithIds.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // the views are mapped once, before the superclass is constructed
    private TranslationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the order the superclass expects. Slot 5 is not passed and is only
        // cast below.
        super(bindingComponent, root,
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[0],
                (TextView) bindings[1],
                (Space) bindings[3],
                (RoundedImageView) bindings[2]);
        // only checks the type of the view
        TranslationStateView translationStateView = (TranslationStateView) bindings[5];
        // Clears the tags mapBindings used to find these views.
        this.row.setTag(null);
        this.nameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (45 == variableId) {
            // A null value is accepted and clears the text on the next pass; a value of another
            // type throws ClassCastException.
            this.viewModel = (ItemState) variable;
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
        ItemState ViewModel = viewModel;
        String ViewModelOriginalText = null;

        // Example: right after construction the mask is 0x2 and no item is set, so the text stays
        // null and nameView is cleared.
        if ((dirtyFlags & 0x3L) != 0 && ViewModel != null) {
            ViewModelOriginalText = ViewModel.text;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either dirty bit, so a null item writes null text rather than skipping the
            // view.
            TextViewBindingAdapter.setText(this.nameView, ViewModelOriginalText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 0x2, which passes the 0x3 check on the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
