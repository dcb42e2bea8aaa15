/*
 * Binds an avatar layout. A UserInfo variable (id 45) supplies the badge image URL, and the avatar
 * image loads from the profile of ChatManager's current session, or from null when there is none.
 * Dirty bits record what changed: 4 for setAvatarData, 2 for a session-profile change reported
 * through onFieldChange, 1 for a change on local field 0, and 8 for invalidateAll. executeBindings
 * snapshots and clears the bits, then reloads the badge when bit 4 or 8 is set and the avatar when
 * bit 2 or 8 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.chat.messages.ChatManager;
import items.UserInfo;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public final class UserAvatarBinding extends AvatarBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Only slot 3 is keyed by id. Slots 1 and 2, the badge and avatar images, are found by
        // tag, and slot 0 is the root, passed as leftLayout.
        viewsWithIds.put(2131297003, 3);
    }

    public UserAvatarBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, viewsWithIds));
    }

    // Takes the views found by mapBindings, indexed as in viewsWithIds.
    private UserAvatarBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3],
                (ImageView) bindings[1], (RoundedImageView) bindings[2]);
        this.leftLayout.setTag(null);
        this.badgeImage.setTag(null);
        this.avatarView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean changed = false;
        // Local field 1 goes to onChangeSessionProfile. Local field 0 sets bit 1 only for fieldId
        // 0, which data binding uses for a change to the whole object. Any other local field
        // returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            UserProfile profile = (UserProfile) obj;
            return onChangeSessionProfile(fieldId);
        }
        UserProfile profile = (UserProfile) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    public final boolean onChangeSessionProfile(int fieldId) {
        // Returns true only when it set bit 2, and that return value makes ViewDataBinding request
        // a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (45 != i) {
            return false;
        }
        this.setAvatarData((UserInfo) obj);
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserInfo info = this.mAvatarData;
        // Example: after onChangeSessionProfile, flags is 2, so 2 & 0xa = 2 and the session branch
        // runs, while 2 & 0xc = 0 leaves the badge untouched.
        long sessionFlags = flags & 0xaL;
        if (sessionFlags != 0L && sessionFlags != 0L) {
            flags |= ChatManager.getInstance().currentSession == null ? 32L : 16L;
        }
        UserProfile profile = null;
        long infoFlags = 0xcL & flags;
        String badgeUrl = infoFlags != 0L && info != null ? info.imageUrl : null;
        if (infoFlags != 0L) {
            ImageBindingAdapter.loadGiftCircleImage(this.badgeImage, badgeUrl);
        }
        if ((flags & 0xaL) != 0L) {
            // Reads currentSession on each pass instead of holding it, so the avatar follows
            // whichever session is current when the pass runs.
            ImageBindingAdapter.loadCircleImage(this.avatarView, ChatManager.getInstance().currentSession != null
                    ? ChatManager.getInstance().currentSession.profile : profile);
        }
    }

    @Override
    public final void setAvatarData(UserInfo userInfo) {
        this.mAvatarData = userInfo;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }
}
