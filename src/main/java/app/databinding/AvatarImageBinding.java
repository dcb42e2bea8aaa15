/*
 * Binds a single image URL to a rounded avatar view. setAvatarUrl or setVariable stores the URL,
 * sets bit 0 of mDirtyFlags, notifies observers and requests a rebind. executeBindings then takes
 * and clears the flags under the object lock and loads the image when bit 0 or bit 1 was set.
 * invalidateAll sets bit 1, so the image is reloaded even if the URL did not change.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AvatarImageBinding extends AvatarUrlBinding {

    /**
     * Bit 0 marks a new URL and bit 1 a full rebind; every read and write happens inside a
     * synchronized block on this.
     */
    public long mDirtyFlags;

    public final RoundedImageView avatarView;

    public AvatarImageBinding(View view, DataBindingComponent component) {
        // With a count of one, mapBindings returns only the root at index 0, so the avatar view is
        // the inflated root itself.
        this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private AvatarImageBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, component);
        this.mDirtyFlags = -1L;
        this.avatarView = (RoundedImageView) bindings[0];
        // Clears the marker tag that mapBindings used to find the view, then the root is tagged
        // with this binding so it can be looked up from the view later.
        this.avatarView.setTag(null);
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
        String url = this.avatarUrl;
        // Mask 3 tests both bits: after setAvatarUrl the flags are 1 and after invalidateAll they
        // are 2, and 1 & 3 or 2 & 3 is nonzero, so the image loads; with no change since the last
        // pass the flags are 0 and nothing loads.
        if ((flags & 3L) != 0L) {
            ImageViewBindingAdapter.loadImage(this.avatarView, url, null, null, null, null, null, null, null);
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
    public boolean onFieldChange(int i, Object o, int i1) {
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
        boolean handled;
        // Only id 3 is accepted; any other id returns false and changes nothing.
        if (i == 3) {
            setAvatarUrl((String) obj);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setAvatarUrl(String avatarViewUrl) {
        this.avatarUrl = avatarViewUrl;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
