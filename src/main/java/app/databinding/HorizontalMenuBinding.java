/*
 * Concrete binding for a layout with no variables: it locates seven views once and hands six of
 * them to ScrollableTabsBinding. mapBindings fills a seven-slot array, using viewIds to place the
 * views that have ids, and the private constructor casts each slot to its widget type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class HorizontalMenuBinding extends ScrollableTabsBinding {
    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0, the root FrameLayout,
     * is not listed here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.scroll, 1);
        viewIds.put(R.id.insert, 2);
        viewIds.put(R.id.scroll_content, 3);
        viewIds.put(R.id.notice_text, 4);
        viewIds.put(R.id.play, 5);
        viewIds.put(R.id.time_text, 6);
    }

    public HorizontalMenuBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIds));
    }

    private HorizontalMenuBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view, (HorizontalScrollView) objArr[2], (ImageView) objArr[5], (LinearLayout) objArr[1], (LinearLayout) objArr[3], (TextView) objArr[4], (TextView) objArr[6]);
        this.dirtyFlags = -1;
        ((FrameLayout) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // With no variables to bind, every id is accepted and ignored.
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
        // Only clears the flags set by invalidateAll, so hasPendingBindings turns false; there is
        // no view to update.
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
