/*
 * Binds a category icon: a URL passed to setUrl or setVariable is stored, dirty bit 1 is set and a
 * rebind is requested, and executeBindings then loads the icon into imageLeft through
 * ImageBindingAdapter.loadCategoryIcon. The dirty-flag long is shared by the setter, invalidateAll
 * and executeBindings, and it is only read or written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;

public final class CategoryIconBinding extends AvatarBinding6 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The field initializer runs before the constructor body, so the constructor's call to
     * invalidateAll() replaces this value with 2 before construction ends.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here; they
        // are the views whose binding tags the constructor clears.
        sViewsWithIds.put(2131296790, 2);
        sViewsWithIds.put(2131298046, 3);
    }

    public CategoryIconBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private CategoryIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (ImageView) bindings[3]);
        this.imageLeft.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only variable id 72 is accepted. Any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (72 == variableId) {
            setUrl((String) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void setUrl(String url) {
        this.url = url;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String url = this.url;
        // Mask 3 matches bit 1 from setUrl and bit 2 from invalidateAll. After construction the
        // flags are 2, and 2 & 3 = 2, so the icon loads on the first pass.
        if ((dirtyFlags & 3) != 0) {
            ImageBindingAdapter.loadCategoryIcon(this.imageLeft, url);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
