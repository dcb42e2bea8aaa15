/*
 * Concrete binding for a permission row. Setting variable 54 stores a PermissionItem and schedules
 * a rebind. executeBindings then writes the item's title resource to the text view and passes its
 * icon resource to ImageBindingAdapter for the image view. The flags are taken and cleared under
 * the lock before any view is touched.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import permission.dialog.PermissionItem;

/**
 * Binds a PermissionItem to a row with a name text and a logo. Dirty bit 1 means the variable was
 * set, and bit 2 means a full invalidate.
 */
public final class ImageTextRowBinding extends ScreenBaseBinding {

    public long mDirtyFlags = -1L;

    public ImageTextRowBinding(View view, DataBindingComponent dataBindingComponent) {
        // No id map is passed, so only the three tagged views are collected: the root in slot 0,
        // the image in slot 1 and the text in slot 2.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ImageTextRowBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view,
                (TextView) bindings[2],
                (AppCompatImageView) bindings[1],
                (RelativeLayout) bindings[0]
        );
        ((TextView) this.labelView).setTag(null);
        ((AppCompatImageView) this.secondView).setTag(null);
        ((RelativeLayout) this.iconView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Queues the first bind, which runs with rootContent still null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids other than 54 leave the state untouched and return false. A value that is not a
        // PermissionItem throws ClassCastException on the cast.
        if (54 == variableId) {
            rootContent = (PermissionItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(54);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both views are given values from the same item.
        final PermissionItem rootContent = (PermissionItem) this.rootContent;

        if ((dirtyFlags & 0x3L) != 0) {
            ((TextView) this.labelView).setText(rootContent != null ? rootContent.titleRes : 0);
            ImageBindingAdapter.setImageViewResource((AppCompatImageView) this.secondView, rootContent != null ? rootContent.iconRes : 0);
        }
    }
}
