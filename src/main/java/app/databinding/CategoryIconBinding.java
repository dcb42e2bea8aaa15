package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

/**
 * Slot 1 is not in the id map and becomes imageLeft, the view that loads the URL. Slot 2 is mapped
 * but never passed on.
 */
public final class CategoryIconBinding extends AvatarBinding6 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296790, 2);
        sViewsWithIds.put(2131298046, 3);
    }

    public CategoryIconBinding(View view, androidx.databinding.e_2 bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.t0(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private CategoryIconBinding(androidx.databinding.e_2 bindingComponent, View view, Object[] bindings) {
        // Only slots 1 and 3 are passed to the parent. Slot 2 is looked up but kept nowhere.
        super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[3]);
        this.imageLeft.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R$id.dataBinding, this);
        l0();
    }

    @Override
    public final boolean B0(int variableId, Object variable) {
        boolean z = true;
        // Id 72 takes the URL as a String. A value of another type throws ClassCastException at
        // the cast.
        if (72 == variableId) {
            setUrl((String) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setUrl(String url) {
        this.mUrl = url;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(72);
        y0();
    }

    @Override
    public final void e() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock keeps a concurrent setUrl from being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String url = this.mUrl;
        // Mask 3 is the URL flag 1 plus the rebind flag 2, so the icon loads on the first pass
        // even if setUrl was never called, with url null.
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapter.loadCategoryIcon(this.imageLeft, url);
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
            // Value 2 is the full-rebind flag, apart from the URL flag 1.
            this.mDirtyFlags = 2;
        }
        y0();
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
