/*
 * Binds two string variables, a nickname and a subtitle, into the two text views of a card item
 * inherited from ListItemBinding2. setVariable or setSubtitle stores a value, sets that value's
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the lock
 * and writes only the text views whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class CardTextBinding extends ListItemBinding2 {
    /**
     * Bit 1 is nickname, bit 2 is subtitle and bit 4 is a full refresh. The constructor's call to
     * invalidateAll replaces the initial -1 with 4.
     */
    public long dirtyFlags = -1L;
    /** Variable 70. */
    public String nickname;
    /** Variable 44. */
    public String subtitle;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only slots 3 and 4 come from this table. Slots 1 and 2 are the two text views whose tags
        // the constructor clears, and slot 0 is the card root.
        viewIds.put(2131297657, 3);
        viewIds.put(2131297208, 4);
    }

    public CardTextBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private CardTextBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RoundedImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        ConstraintLayout layout = (ConstraintLayout) bindings[3];
        ((CardView) bindings[0]).setTag((Object) null);
        this.firstTextView.setTag((Object) null);
        this.secondTextView.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = (String) this.nickname;
        String str2 = (String) this.subtitle;
        // Mask 5 covers nickname or a full refresh; mask 6 covers subtitle or a full refresh.
        // Example: after setSubtitle on a clean binding the flags are 2. Since 2 & 6 is nonzero,
        // firstTextView gets the subtitle; since 2 & 5 is 0, secondTextView is left alone.
        long j2 = j & 5;
        if ((j & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, str2);
        }
        if (j2 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, str);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 70 stores nickname inline under bit 1, and id 44 delegates to setSubtitle. Any other
        // id returns false. A value that is not a String throws ClassCastException.
        if (70 == i) {
            this.nickname = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(70);
            requestRebind();
        } else if (44 != i) {
            return false;
        } else {
            setSubtitle((String) obj);
        }
        return true;
    }

    /**
     * Sets bit 2 so the next executeBindings writes the new value into firstTextView only. It also
     * notifies listeners of property 44.
     */
    public final void setSubtitle(String str) {
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }
}
