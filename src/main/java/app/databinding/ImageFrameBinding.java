package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import net.aihelp.R;

/**
 * Two slots: the root FrameLayout at 0 and the view with id R.id.image at 1.
 */
public final class ImageFrameBinding extends ImageOnlyBinding4 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image view in the layout must carry this id, or slot 1 and the parent's ImageView
        // are null.
        sViewsWithIds.put(R.id.image, 1);
    }

    public ImageFrameBinding(View view, androidx.databinding.e_2 bindingComponent) {
        // Size 2 covers the root and slot 1.
        this(bindingComponent, view, ViewDataBinding.t0(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private ImageFrameBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R$id.dataBinding, this);
        l0();
    }

    @Override
    public final boolean B0(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void e() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l0() {
        synchronized (this) {
            // Nonzero, so R() reports pending work until e() clears it.
            this.mDirtyFlags = 1L;
        }
        y0();
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
