/*
 * Binds one click-listener variable onto a Button in a web page layout and hands the other mapped
 * views to WebViewBinding2. setVariable with id 52, or a direct setClickHandler call, stores the
 * listener, marks bit 0x1 and requests a rebind; executeBindings then attaches the stored listener
 * to button. invalidateAll marks bit 0x2, so the first pass after construction attaches whatever
 * listener is stored, even a null one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.ui.widgets.EmptyView;

public final class WebPageBinding2 extends WebViewBinding2 {
    /**
     * Ids map to slots 2 to 8. Slot 1, the Button that executeBindings updates, has no entry here,
     * and slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(R.id.button_overlay, 2);
        viewIds.put(R.id.swipe_refresh, 3);
        viewIds.put(R.id.web, 4);
        viewIds.put(R.id.progress_bar, 5);
        viewIds.put(R.id.empty_text, 6);
        viewIds.put(R.id.loadingProgress, 7);
        viewIds.put(R.id.retry_layout, 8);
    }

    public WebPageBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIds));
    }

    private WebPageBinding2(View view, DataBindingComponent dataBindingComponent, Object[] objArr) {
        super(dataBindingComponent, view, (Button) objArr[1], (WebView) objArr[5], (Space) objArr[2], (ProgressBar) objArr[7], (EmptyView) objArr[8], (SwipeRefreshLayout) objArr[4], (LinearLayout) objArr[3]);
        this.dirtyFlags = -1;
        // Slot 6 is cast to Space and dropped after the constructor.
        Space space = (Space) objArr[6];
        this.button.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any id other than 52 returns false, telling the caller the variable is not part of this
        // layout.
        if (52 != i) {
            return false;
        }
        setClickHandler((View.OnClickListener) obj);
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(52);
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
        View.OnClickListener onClickListener = this.clickListener;
        // Mask 3 is bit 0x1 from setClickHandler plus bit 0x2 from invalidateAll.
        if ((j & 3) != 0) {
            this.button.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }
}
