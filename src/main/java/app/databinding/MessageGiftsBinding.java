package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.selrevan.video.live.chat.module.chat.footer.gift.MessageGiftsView;

/**
 * Binds a layout with two slots: the root ConstraintLayout at 0 and the MessageGiftsView at 1,
 * which is handed to the parent.
 */
public final class MessageGiftsBinding extends GiftsViewBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so R() reports pending work before the first e() call.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296678, 1);
    }

    public MessageGiftsBinding(View view, androidx.databinding.e_2 bindingComponent) {
        // Size 2 is the root slot plus the single mapped slot 1.
        this(bindingComponent, view, ViewDataBinding.t0(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private MessageGiftsBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MessageGiftsView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R$id.dataBinding, this);
        l0();
    }

    @Override
    public final boolean B0(int variableId, Object variable) {
        boolean z = true;
        // Only variable id 52 is accepted; any other id returns false.
        if (52 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l0() {
        synchronized (this) {
            // Any nonzero value makes R() report pending work until e() resets the flags to zero.
            this.mDirtyFlags = 2;
        }
        y0();
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
