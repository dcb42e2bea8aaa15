/*
 * Shows one permission row: an icon and a title inside a clickable frame. A PermissionItem
 * (variable 55) and a click listener (variable 52) each set their own dirty bit and request a
 * rebind, and invalidateAll sets a third bit. executeBindings copies the bits, sets the frame's
 * click listener when the listener or everything changed, and sets the icon, title text and title
 * colour when the item or everything changed. The icon and the colour depend on the item's granted
 * flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

import permission.dialog.PermissionItem;

public final class ImageTextBinding extends ClickableFrameBinding {

    /**
     * Bits: 0x1 is the item, 0x2 the click listener and 0x4 a full rebind. The higher bits are set
     * only inside executeBindings, to choose between the granted and not-granted values.
     */
    public long mDirtyFlags = -1L;
    public final ImageView mboundView1;
    public final TextView mboundView2;

    public ImageTextBinding(View v, DataBindingComponent b) {
        // Three slots: 0 is the root frame, 1 the icon and 2 the title. The null id map means no
        // view is looked up by id.
        this(b, v, mapBindings(b, v, 3, null, null));
    }

    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, (FrameLayout) bindings[0]);

        this.rootLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            case 55: {
                // A value of another type throws ClassCastException here, before any dirty bit is
                // set.
                itemData = (PermissionItem) value;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(55);
                requestRebind();
                break;
            }
            case 52: {
                // Routed through the setter so that the listener bit and the property notification
                // are handled in one place.
                this.setClickListener((View.OnClickListener) value);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    public final void setClickListener(View.OnClickListener ClickListener) {
        clickHandler = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermissionItem viewModel = itemData;
        View.OnClickListener clickHandler = this.clickHandler;
        int viewModelTitle;
        boolean viewModelGranted;
        // Mask 0x5 covers a new item (0x1) or a full rebind (0x4). A null item falls back to title
        // 0 and not granted.
        if ((dirtyFlags & 0x5L) != 0) {

            if (viewModel != null) {
                viewModelTitle = viewModel.titleRes;
                viewModelGranted = viewModel.granted;
            } else {
                viewModelTitle = 0;
                viewModelGranted = false;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModelGranted) {
                    // These per-pass bits decide which of the item's values are read just below;
                    // only the values matching the granted state are read from the item.
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                }
            }
        } else {
            viewModelTitle = 0;
            viewModelGranted = false;
        }
        // Worked case: granted true sets 0x10 and 0x40, so the icon becomes the fixed drawable and
        // the colour becomes colorEnabled. Granted false sets 0x8 and 0x20, which gives iconRes
        // and colorDisabled.
        int viewModelColorEnabled = ((dirtyFlags & 0x40L) != 0 && viewModel != null) ? viewModel.colorEnabled : 0;
        int viewModelColorDisabled = ((dirtyFlags & 0x20L) != 0 && viewModel != null) ? viewModel.colorDisabled : 0;
        int viewModelIconDrawableGranted64Drawable = ((dirtyFlags & 0x10L) != 0 && viewModel != null) ? 2131231881 : 0;
        int viewModelIcon = ((dirtyFlags & 0x8L) != 0 && viewModel != null) ? viewModel.iconRes : 0;
        int viewModelGrantedIcon;
        int viewModelGrantedColor;
        // a granted permission shows the fixed icon and the enabled color
        if ((dirtyFlags & 0x5L) != 0) {
            viewModelGrantedIcon = viewModelGranted ? viewModelIconDrawableGranted64Drawable : viewModelIcon;
            viewModelGrantedColor = viewModelGranted ? viewModelColorEnabled : viewModelColorDisabled;
        } else {
            viewModelGrantedIcon = 0;
            viewModelGrantedColor = 0;
        }
        // Mask 0x6 means the listener changed or a full rebind was requested. A null listener
        // removes the frame's click callback.
        if ((dirtyFlags & 0x6L) != 0) {

            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageBindingAdapter.setImageViewResource(this.mboundView1, viewModelGrantedIcon);
            // setText(int) reads titleRes as a string resource id.
            this.mboundView2.setText(viewModelTitle);
            this.mboundView2.setTextColor(viewModelGrantedColor);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with the full-rebind bit. 0x4 alone satisfies both the 0x5 and the
            // 0x6 checks, so every bound view is refreshed.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    /**
     * No observable objects are registered, so no field change is ever handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
