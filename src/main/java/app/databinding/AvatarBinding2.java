/*
 * Concrete binding that loads one RoundedImageView from a string variable. setVariable and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock, and calls ImageViewBindingAdapter.loadImage only when
 * the image bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.selrevan.video.live.chat.support.mvvm.utility.ImageSize;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AvatarBinding2 extends ItemBaseBinding {
    /**
     * Bit 0x2 marks a new statusView and 0x4 marks a full invalidation. The -1 set during
     * construction marks every bit until invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags;
    public final RoundedImageView image;

    public AvatarBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private AvatarBinding2(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(view, dataBindingComponent);
        this.dirtyFlags = -1;
        this.image = (RoundedImageView) objArr[0];
        this.image.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable id 17 only stores contentView: it sets no dirty bit and asks for no rebind, and
        // executeBindings never reads it.
        if (17 == i) {
            this.contentView = (String) obj;
        } else if (26 != i) {
            return false;
        } else {
            this.statusView = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            notifyPropertyChanged(26);
            requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = (String) this.statusView;
        // Mask 6 is 0x2 | 0x4, so the image reloads after a statusView change or after
        // invalidateAll, for example on the first pass after construction.
        if ((j & 6) != 0) {
            RoundedImageView roundedImageView = this.image;
            ImageViewBindingAdapter.loadImage(roundedImageView, str, null, null, ImageSize.createAtLeastSize((int) roundedImageView.getResources().getDimension(2131165414)), null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }
}
