/*
 * Binds a chat message row from two variables. A string, id 27, loads a circular avatar image, and
 * a TextMessage, id 45, supplies the texts for two text views. Each setter records which input
 * changed as a dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock, reads both inputs, and updates only the views tied to the bits that were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.chat.content.adapter.NewTranslationStateView;
import com.selrevan.video.live.chat.module.chat.content.adapter.SendStateView;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import items.TextMessage;

public final class MessageItemBinding2 extends MessageItemBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 4 to 9 come from this table. Slots 0 to 3 are the root, the two text views and the
        // avatar, whose tags the constructor clears.
        viewIds.put(2131297704, 4);
        viewIds.put(2131297706, 5);
        viewIds.put(2131296554, 6);
        viewIds.put(2131297885, 7);
        viewIds.put(2131297702, 8);
        viewIds.put(2131297698, 9);
    }

    public MessageItemBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIds));
    }

    private MessageItemBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[9], (SendStateView) bindings[8], (TextView) bindings[1], (View) bindings[4], (TextView) bindings[2], (View) bindings[5], (NewTranslationStateView) bindings[7], (RoundedImageView) bindings[3]);
        Barrier barrier = (Barrier) bindings[6];
        this.rootLayout.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.avatar.setTag((Object) null);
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
        String str = this.messageText;
        TextMessage profileData = this.viewModel;
        // Mask 5 covers bit 1 (messageText) and bit 4 (full refresh). Mask 6 covers bit 2
        // (viewModel) and bit 4.
        long j2 = j & 5;
        long j3 = j & 6;
        String name;
        String status;
        // If the viewModel bit is set but viewModel is null, both text views are given null.
        if (j3 != 0 && profileData != null) {
            // TextMessage.text fills nameText and translateText fills statusText.
            name = profileData.text;
            status = profileData.translateText;
        } else {
            name = null;
            status = null;
        }
        if (j3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, status);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
        // Example: after setMessageText alone the flags are 1. Since 1 & 6 is 0 the text views are
        // untouched, and since 1 & 5 is 1 only the avatar reloads from the string.
        if (j2 != 0) {
            ImageBindingAdapter.loadCircleImage(this.avatar, str);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks, so a full refresh updates all three views.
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
        // Id 27 goes through setMessageText, and id 45 stores viewModel inline under bit 2. Other
        // ids return false, and a value of the wrong type throws ClassCastException.
        if (27 == i) {
            setMessageText((String) obj);
        } else if (45 != i) {
            return false;
        } else {
            this.viewModel = (TextMessage) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(45);
            requestRebind();
        }
        return true;
    }

    /**
     * Stores the string and sets bit 1, so the next executeBindings reloads only the avatar and
     * leaves the text views unchanged.
     */
    @Override
    public final void setMessageText(String str) {
        this.messageText = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
}
