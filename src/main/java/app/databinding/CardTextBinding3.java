/*
 * Shows a single String in the caption TextView of a CardView layout. setVariable stores the
 * string and sets the change bit, and invalidateAll sets the full-rebind bit. executeBindings
 * takes and clears both bits under the lock, then writes the string to the caption when either was
 * set. The other mapped views receive no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one String, actionView, into caption. Bit 1 marks that value as changed, and bit 2 asks
 * for a full rebind.
 */
public final class CardTextBinding3 extends TitleBinding3 {

    /**
     * Only slots 2 and 3 are found by id here; slot 1, the caption, has no entry.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131297657, 2);
        viewIdMap.put(2131297208, 3);
    }

    public CardTextBinding3(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingContext) {
        this(
                bindingContext,
                root,
                ViewDataBinding.mapBindings(
                        bindingContext,
                        root,
                        4,
                        null,
                        viewIdMap
                )
        );
    }

    // bindings[0] is the root view, the other indexes follow viewIdMap.
    private CardTextBinding3(androidx.databinding.DataBindingComponent bindingContext, View root, Object[] bindings) {
        // Index 1 becomes the superclass TextView that e later writes to as caption.
        super(
                bindingContext,
                root,
                (TextView) bindings[1]
        );

        RoundedImageView avatar = (RoundedImageView) bindings[3];
        ConstraintLayout statusLayout = (ConstraintLayout) bindings[2];

        CardView layout = (CardView) bindings[0];
        layout.setTag(null);

        caption.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for the first pass, since executeBindings tests with the mask
            // 3, which covers it.
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int key, @Nullable Object object) {
        boolean handled = true;

        switch (key) {
            // Only key 44 is accepted; any other key returns false and leaves the binding
            // untouched. A non-String value fails the cast with ClassCastException.
            case 44:
                actionView = (String) object;

                synchronized (this) {
                    dirtyFlags |= 1L;
                }

                notifyPropertyChanged(44);
                requestRebind();
                break;
            default:
                handled = false;
        }

        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long bits;

        // Copying and zeroing the flags in one locked step means a setVariable that arrives while
        // views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            bits = dirtyFlags;

            dirtyFlags = 0L;
        }

        String text = (String) actionView;

        // Example: after construction bits is 2, 2 & 3 is nonzero, and the caption gets whatever
        // actionView holds. After setVariable(44, "Hi") alone, bits is 1 and the caption becomes
        // "Hi".
        if ((bits & 3L) != 0L) {
            TextViewBindingAdapter.setText(
                    caption,
                    text
            );
        }
    }
}
