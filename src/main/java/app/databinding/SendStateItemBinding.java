/*
 * Shows a category icon for a send-state item. Setting variable 45 to a CategoryItem marks the
 * binding dirty, and the next executeBindings loads that item's sticker URL into the status icon.
 * Two bits drive this: 0x1 when the item changes and 0x2 for a full rebind, and one mask covers
 * both. The SendStateView is located by id and passed to the superclass, but this class binds
 * nothing to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.selrevan.video.live.chat.module.chat.content.adapter.SendStateView;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.ImageBindingAdapter;
import items.CategoryItem;

public final class SendStateItemBinding extends SendStateBinding2 {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the send-state view has an id mapping, at slot 2. The status icon at slot 1 and the
        // root at slot 0 are located by their layout tags.
        sViewsWithIds.put(2131297702, 2);
    }

    public SendStateItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private SendStateItemBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (SendStateView) bindings[2], (ImageView) bindings[1]);

        ((FrameLayout) bindings[0]).setTag(null);
        this.statusIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // A value that is not a CategoryItem throws a ClassCastException at the cast. The item is
        // stored before the bit is set, so the scheduled pass reads it.
        if (45 == variableId) {
            this.viewModel = (CategoryItem) value;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(45);
            requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a change made during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        CategoryItem item = this.viewModel;
        String iconUrl = null;

        // With item null, the URL stays null and loadCategoryIcon still runs, receiving null.
        if ((0x3L & dirtyFlags) != 0L && item != null) {
            iconUrl = item.stickerUrl;
        }

        if ((0x3L & dirtyFlags) != 0L) {
            ImageBindingAdapter.loadCategoryIcon(this.statusIcon, iconUrl);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full rebind sets 0x2, which the 0x3 mask in executeBindings() covers.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object valueObj, int valueType) {
        // No fields are observed, so a property change inside a CategoryItem does not trigger a
        // rebind; only setVariable does.
        return false;
    }
}
