/*
 * Concrete binding whose only view is a RoundedImageView, taken from the single slot mapBindings
 * fills and passed to RoundedImageBinding. There are no variables, so invalidateAll sets bit 0x1
 * and executeBindings only clears it, leaving hasPendingBindings false afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ThumbnailBinding extends RoundedImageBinding {
    public long dirtyFlags;

    public ThumbnailBinding(View view, DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view, (RoundedImageView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        // -1 marks every bit dirty while the constructor runs; invalidateAll then narrows it to
        // 0x1.
        this.dirtyFlags = -1;
        this.avatarImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // No variables exist, so any id reports success and is ignored.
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }
}
