/*
 * Binds a user row. setUser and setName store their value, set dirty bit 1 or 2, and request a
 * rebind; invalidateAll sets bit 4. executeBindings reads and clears the bits under the lock, then
 * updates only the views whose bits are set. User data drives the badge image, the progress bar
 * and the status label, and the name drives nameLabel. A full rebind also caps the widths of both
 * labels.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.selrevan.video.live.chat.utility.UIHelper;

import androidx.databinding.adapters.TextViewBindingAdapter;
import items.TranslationState2;
import items.UserInfo;

public final class UserItemBinding extends ProfileBinding4 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll() replaces this value with 4. The first pass therefore runs
     * every step, since 4 & 5, 4 & 4 and 4 & 6 are all nonzero.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 come from these ids. Slots 1 to 4 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(2131297314, 5);
        sViewsWithIds.put(2131297183, 6);
    }

    public UserItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private UserItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[6], (ImageView) bindings[3], (ProgressBar) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        this.badge.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.progress.setTag(null);
        this.nameLabel.setTag(null);
        this.statusLabel.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Id 18 goes to setUser and id 48 to setName; any other id returns false.
        if (18 == variableId) {
            setUser((UserInfo) variable);
        } else if (48 == variableId) {
            setName((String) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setUser(UserInfo user) {
        this.user = user;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setName(String title) {
        this.name = title;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        UserInfo user = this.user;
        String title = this.name;
        int stateVisibility = 0;
        int progressVisibility = 0;
        TranslationState2 translationState = null;
        String url = null;
        // Mask 5 combines bit 1 from setUser with bit 4 from invalidateAll. A name-only change
        // (flags 2, and 2 & 5 = 0) skips the image and visibility work.
        if ((dirtyFlags & 5) != 0) {
            // With a null user, translationState and url stay null, so translating is false and
            // the badge is loaded with a null URL.
            if (user != null) {
                translationState = user.translationState;
                url = user.imageUrl;
            }

            // isEmpty(null) is true, so hideState is true and stateVisibility becomes GONE, which
            // hides both the badge and the status label.
            boolean hideState = TextUtils.isEmpty(null);
            boolean translating = translationState == TranslationState2.Translating;

            if ((dirtyFlags & 5) != 0) {
                if (hideState) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (translating) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }

            stateVisibility = hideState ? View.GONE : View.VISIBLE;
            // The progress bar is visible only while the user's translationState is Translating.
            // Any other state, or a null user, gives GONE.
            progressVisibility = translating ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 5) != 0) {
            ImageBindingAdapter.loadCircleImage(this.badge, url);
            this.badge.setVisibility(stateVisibility);
            this.progress.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(this.statusLabel, null);
            this.statusLabel.setVisibility(stateVisibility);
        }
        // Flag 4 is set only by invalidateAll, so both max widths, 70% of the screen width, are applied only
        // on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.nameLabel.setMaxWidth(UIHelper.getScreenWidth(0.7f));
            this.statusLabel.setMaxWidth(UIHelper.getScreenWidth(0.7f));
        }
        // Mask 6 catches bit 2 from setName and bit 4 from invalidateAll. A user-only change
        // (flags 1, and 1 & 6 = 0) leaves the text of nameLabel alone.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.nameLabel, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
