package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_violation_dialog (GoddessViolationDialog): a card with a title, a message and an
 * OK button. The only variable is the click handler, id 52.
 */
public final class ButtonBarBindingImpl extends ButtonBarBinding {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131297235, 2);
        sViewIds.put(2131297854, 3);
        sViewIds.put(2131296830, 4);
    }
    public long mDirtyFlags = -1L;

    public ButtonBarBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: indices 2–4 come from sViewIds, while 0 and 1 are the card and the button
        // passed to the superclass.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private ButtonBarBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, ((Button) bindings[1]), ((TextView) bindings[4]), ((TextView) bindings[3]), bindingComponent);

        ImageView iconView = (ImageView) bindings[2];

        this.okButton.setTag(null);

        CardView rootCard = (CardView) bindings[0];

        rootCard.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x2 means rebind everything and 0x1 marks a new click handler. The 0x3 mask in
                // executeBindings covers both.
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
        if (52 == variableId) {
            setClickHandler((View.OnClickListener) variableValue);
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
    public final void setClickHandler(View.OnClickListener ClickHandler) {
        // A null handler removes the button's click listener on the next bind.
        this.clickListener = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandlerValue = clickListener;
        if ((dirtyFlags & 0x3) != 0) {
            this.okButton.setOnClickListener(clickHandlerValue);
        }
    }
}
