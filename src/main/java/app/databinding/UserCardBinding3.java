/*
 * Binds a User to a card: a circular avatar image and a name text. setUser or setVariable stores
 * the user, sets bit 0 of mDirtyFlags, notifies observers and requests a rebind. executeBindings
 * takes and clears the flags under the lock and, when bit 0 or bit 1 is set, reloads the avatar
 * and sets the name. invalidateAll sets bit 1 so both views refresh even when the user did not
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import co.weldania.core.dao.User;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserCardBinding3 extends UserItemBinding4 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 3 is found by this id; slots 1 and 2 are found by their binding tags, and slot 0 is
        // the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297965, 3);
    }

    public long mDirtyFlags;

    public UserCardBinding3(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private UserCardBinding3(View view, DataBindingComponent component, Object[] bindings) {
        // The parent gets slots 0, 1, 3 and 2 in that order.
        super(component, view, (FrameLayout) bindings[0], (RoundedImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        User user = this.user;
        // changed is nonzero after setUser (flags 1) or invalidateAll (flags 2). The name is read
        // only then and only for a non-null user; with a null user userName stays null, so the
        // text is set to null and loadCircleImage receives null.
        long changed = flags & 3L;
        String userName = changed != 0L && user != null ? user.getName() : null;
        if (changed != 0L) {
            ImageBindingAdapter.loadCircleImage(this.avatarImage, user);
            TextViewBindingAdapter.setText(this.nameText, userName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i_1) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean handled = true;
        // Only id 73 is accepted; any other id returns false and leaves the user unchanged.
        if (73 == i) {
            setUser((User) obj);
            return handled;
        }
        handled = false;
        return handled;
    }

    @Override
    public void setUser(User user) {
        this.user = user;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }
}
