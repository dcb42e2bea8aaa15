/*
 * Binds two RoundedImageViews from three variables: a title string loaded into thumbnail, and
 * toggle and expanded flags that decide whether cover is shown. Each setter stores its value in a
 * superclass field, sets its dirty bit under the lock, notifies the property and requests a
 * rebind. executeBindings takes and clears the bits and updates only the views whose inputs
 * changed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageViewBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DualImageBinding extends BaseFrameBinding {
    public long dirtyFlags;
    public final RoundedImageView cover;
    public final RoundedImageView thumbnail;

    public DualImageBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private DualImageBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view, (FrameLayout) objArr[0]);
        this.dirtyFlags = -1;
        this.thumbnail = (RoundedImageView) objArr[1];
        this.thumbnail.setTag(null);
        this.cover = (RoundedImageView) objArr[2];
        this.cover.setTag(null);
        this.frameContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 35 is handled inline rather than through a setter. Ids 25 and 15 go to setTitle and
        // setExpanded, and the Boolean for 15 is unboxed on the way.
        if (35 == i) {
            this.mToggle = (Boolean) obj;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else if (25 == i) {
            setTitle((String) obj);
        } else if (15 != i) {
            return false;
        } else {
            setExpanded((Boolean) obj);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public void setExpanded(boolean z) {
        this.mFlag = z;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    public void setTitle(String str) {
        this.mText = str;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(25);
        requestRebind();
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
        // Dirty bits: 1 = toggle, 2 = title, 4 = expanded, 8 = invalidate all
        boolean z = this.mToggle;
        String str = this.mText;
        boolean z2 = this.mFlag;
        // Mask 13 covers the toggle, expanded and invalidate-all bits. Bits 0x80 and 0x40 record
        // which toggle branch applies, and 0x80 then gates the expanded check below.
        long j3 = 13 & j;
        if (j3 != 0) {
            if (z) {
                j |= 0x80;
            } else {
                j |= 0x40;
            }
        }
        int i = 8;
        int i2;
        long j5 = j & 0x80;
        if (j5 != 0) {
            if (z2) {
                j |= 0x20;
            } else {
                j |= 0x10;
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, so i2 is visible only when expanded
            // is true.
            if (!z2) {
                i2 = 8;
            } else {
                i2 = 0;
            }
        } else {
            i2 = 0;
        }
        long j6 = j & 13;
        // Cover is visible only when toggle and expanded are both true. Toggle true with expanded
        // false gives 8, and toggle false gives 8 whatever expanded holds.
        int i3 = j6 != 0 ? (z ? i2 : i) : 0;
        // Mask 10 is title plus invalidate-all, so a change to only toggle or expanded does not
        // reload the thumbnail.
        if ((j & 10) != 0) {
            ImageViewBindingAdapter.loadImage(this.thumbnail, str, null, null, null, null, null, null, null);
        }
        if (j6 != 0) {
            this.cover.setVisibility(i3);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8;
        }
        requestRebind();
    }
}
