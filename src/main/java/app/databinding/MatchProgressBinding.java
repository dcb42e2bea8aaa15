package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.ui.widgets.MatchProgress;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MatchProgressBinding extends MatchStatusBinding {

    /**
     * Slot 0 is the root, so indexes 1 to 14 here give a 15-slot array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // layout view ids mapped to their binding indexes
    static {
        VIEW_IDS.put(2131297354, 1);
        VIEW_IDS.put(2131298075, 2);
        VIEW_IDS.put(2131297277, 3);
        VIEW_IDS.put(2131298078, 4);
        VIEW_IDS.put(2131298079, 5);
        VIEW_IDS.put(2131298065, 6);
        VIEW_IDS.put(2131298082, 7);
        VIEW_IDS.put(2131298070, 8);
        VIEW_IDS.put(2131298066, 9);
        VIEW_IDS.put(2131297250, 10);
        VIEW_IDS.put(2131296634, 11);
        VIEW_IDS.put(2131296633, 12);
        VIEW_IDS.put(2131296632, 13);
        VIEW_IDS.put(2131297730, 14);
    }

    /**
     * All bits set until the constructor's invalidateAll call replaces it with 1. Java assigns this after the
     * superclass constructor returns.
     */
    public long dirtyFlags = -1;

    public MatchProgressBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, VIEW_IDS));
    }

    private MatchProgressBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // 15 is the root plus the 14 mapped ids. A cast that does not match the layout's view type
        // throws ClassCastException.
        // Positional arguments in MatchStatusBinding's constructor order. Slot 13 goes first and
        // slot 7 last, so reordering here silently swaps views of the same type.
        super(bindingComponent, root, (MatchProgress) bindings[13], (TextView) bindings[12], (LinearLayout) bindings[10], (TextView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[14], (TextView) bindings[6],
                (TextView) bindings[9], (TextView) bindings[8], (RoundedImageView) bindings[2], (TextView) bindings[5], (ImageView) bindings[7]);
        MatchProgress matchProgress = (MatchProgress) bindings[13];
        TextView statusText = (TextView) bindings[12];
        ConstraintLayout statusLayout = (ConstraintLayout) bindings[11];
        LinearLayout infoLayout = (LinearLayout) bindings[10];
        TextView hintText = (TextView) bindings[3];
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
        TextView closeText = (TextView) bindings[14];
        TextView nameText = (TextView) bindings[6];
        TextView timeText = (TextView) bindings[9];
        TextView scoreText = (TextView) bindings[8];
        RoundedImageView avatar = (RoundedImageView) bindings[2];
        LinearLayout userLayout = (LinearLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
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
        // hasPendingBindings() reports true for any nonzero flag value.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending before asking for one.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
