/*
 * Binds a layered image item: mapBindings fills a six-slot array, and four of the views go to
 * LayeredImageBinding. One boolean decides which views are shown. setChecked stores it, sets bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the flags under the lock and
 * sets the visibility of coverImage and nameText from that boolean. The name shows only when the
 * boolean is true, and the cover image only when it is false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.MultiLayerImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MultiLayerImageBinding extends LayeredImageBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings() is true before invalidateAll() narrows it
     * to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // These ids fill slots 3 to 5; slots 0 to 2 are found without this map.
        sViewsWithIds.put(2131298075, 3);
        sViewsWithIds.put(2131297564, 4);
        sViewsWithIds.put(2131297602, 5);
    }


    public MultiLayerImageBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent) {
        this(rootView, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, rootView, 6, null, sViewsWithIds));
    }

    private MultiLayerImageBinding(View rootView, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 is mapped but not passed to the base constructor.
        super(bindingComponent, rootView,
                (ImageView) bindings[2],
                (MultiLayerImageView) bindings[5],
                (TextView) bindings[1],
                (RoundedImageView) bindings[3]);
        this.coverImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        // Lets code that holds only the root view get this binding back from it.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0 ;
        }
    }

    @Override
    public final void setChecked(boolean value) {
        // The value is stored before the bit is set, so the rebind that follows reads the new
        // value.
        this.loaded = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 30 is the same index that setVariable dispatches to setChecked.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int localFieldId2) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object obj) {
        boolean variableSet;
        if (30 == index) {
            // A null Boolean throws NullPointerException on unboxing, and a wrong type throws
            // ClassCastException.
            setChecked((Boolean) obj);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setChecked that runs during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showName = this.loaded;
        // the icon is shown exactly when the name is hidden
        int iconVisibility = 0;
        int nameVisibility;
        long dirtyFlagsMask = 0x3L;
        if ((dirtyFlags & dirtyFlagsMask) != 0) {
            if(showName) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }

            // Example: true gives the name VISIBLE and the cover GONE; false gives the name GONE
            // and leaves the cover at 0, which is View.VISIBLE.
            nameVisibility = showName ? View.VISIBLE : View.GONE;
            if (showName) {
                iconVisibility = View.GONE;
            }
        } else {
            // This value is never applied, because the block that sets visibility checks the same
            // 0x3 mask.
            nameVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.coverImage.setVisibility(iconVisibility);
            this.nameText.setVisibility(nameVisibility);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, so visibility is applied once even if setChecked is never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
