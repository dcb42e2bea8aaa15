package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.module.chat.header.MessageChatHeader;

public final class ChatHeaderBinding2 extends ChatHeaderBinding {

    /**
     * Maps layout view ids to slots in the array from mapBindings. Slot 0 is the root, so the
     * highest index here, 14, sets the array size to 15.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the constructor's invalidateAll call
     * replaces it with 1. Java assigns this only after the superclass constructor returns.
     */
    public long dirtyFlags = -1L;

    // layout view ids mapped to their binding indexes
    static {
        VIEW_IDS.put(2131297036, 1);
        VIEW_IDS.put(2131297037, 2);
        VIEW_IDS.put(2131296655, 3);
        VIEW_IDS.put(2131298021, 4);
        VIEW_IDS.put(2131297563, 5);
        VIEW_IDS.put(2131296605, 6);
        VIEW_IDS.put(2131297202, 7);
        VIEW_IDS.put(2131297998, 8);
        VIEW_IDS.put(2131296854, 9);
        VIEW_IDS.put(2131297643, 10);
        VIEW_IDS.put(2131297641, 11);
        VIEW_IDS.put(2131296785, 12);
        VIEW_IDS.put(2131297922, 13);
        VIEW_IDS.put(2131297642, 14);
    }

    public ChatHeaderBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    private ChatHeaderBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // 15 is root slot 0 plus the 14 mapped ids. Each cast below must match the view type in
        // the layout, or construction throws ClassCastException.
        // Arguments are positional and follow ChatHeaderBinding's constructor order, not slot
        // order. For example, slot 5 comes before slot 11.
        super(bindingComponent, root, (ConstraintLayout) bindings[6], (CardView) bindings[3], (TextView) bindings[12], (View) bindings[9], (MessageChatHeader) bindings[2], (TextView) bindings[5],
                (TextView) bindings[11], (Group) bindings[14], (TextView) bindings[10], (TextView) bindings[13],
                (TextView) bindings[8], (TextView) bindings[4]);
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[6];
        CardView cardView = (CardView) bindings[3];
        TextView labelText = (TextView) bindings[12];
        View divider = (View) bindings[9];
        Space topSpace = (Space) bindings[1];
        MessageChatHeader header = (MessageChatHeader) bindings[2];
        ImageView avatar = (ImageView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this instance.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Every read and write of dirtyFlags holds this monitor.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
