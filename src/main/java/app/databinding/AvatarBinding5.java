/*
 * Data binding for a card with a rounded avatar image, whose picture comes from the current chat
 * session rather than from a binding variable. The avatar is reloaded only when executeBindings
 * sees bit 2, which invalidateAll sets. At that point it reads ChatManager's current session, asks
 * SessionManager for the profile's avatar and hands the result to
 * ImageBindingAdapter.loadCircleImage. setVariable accepts any field without storing anything, and
 * a UserProfile watched as local field 0 can mark bit 1 through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.chat.messages.ChatManager;
import app.session.SessionManager;

import com.selrevan.video.live.chat.model.UserProfile;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AvatarBinding5 extends UserCardBinding2 {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Every bit is set until invalidateAll replaces them with 2, the bit e acts on.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(2131298095, 2);
        VIEW_ID_MAP.put(2131297603, 3);
        VIEW_ID_MAP.put(2131298091, 4);
    }

    public AvatarBinding5(View view, DataBindingComponent component) {
        // mapBindings fills 5 slots; VIEW_ID_MAP places the views with its three ids into slots 2,
        // 3 and 4.
        this(view, component, ViewDataBinding.mapBindings(component, view, 5, null, VIEW_ID_MAP));
    }

    private AvatarBinding5(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[0], (TextView) bindings[3], (RoundedImageView) bindings[1], (LinearLayout) bindings[2]);
        this.cardLayout.setTag(null);
        this.avatarView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int field, Object data) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String avatarUrl = null;
        synchronized (this) {
            // The snapshot is taken and zeroed under the same lock the writers use, so a bit set
            // while the avatar loads triggers a later pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 2) != 0) {
            if ((flags & 2) != 0) {
                if (ChatManager.getInstance().currentSession == null) {
                    flags |= 32;
                } else {
                    flags |= 16;
                }
            }
            if ((flags & 2) != 0) {
                if (ChatManager.getInstance().currentSession == null || ChatManager.getInstance().currentSession.profile == null) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
        }
        // Runs only on bit 2, which only invalidateAll sets. A user change sets bit 1 and does not reload the
        // avatar.
        if ((flags & 2) != 0) {
            // The current session is read afresh on each pass; a missing session, or a session
            // without a profile, still calls the loader, passing a null URL.
            if (ChatManager.getInstance().currentSession == null || ChatManager.getInstance().currentSession.profile == null) {
                avatarUrl = null;
            } else {
                avatarUrl = SessionManager.getProfileAvatar(ChatManager.getInstance().currentSession.profile);
            }
            ImageBindingAdapter.loadCircleImage(this.avatarView, avatarUrl);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object data, int field) {
        // Only local field index 0 is handled, as a UserProfile; any other index reports no
        // change.
        switch (fieldIndex) {
            case 0:
                return onUserChanged((UserProfile) data, field);
            default:
                return false;
        }
    }

    private boolean onUserChanged(UserProfile item, int field) {
        // Only property id 0, a change of the whole object, counts; any other property id returns
        // false and leaves the flags as they are.
        if (field != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 1 under the same lock that executeBindings uses when it takes its snapshot.
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
