/*
 * Concrete ChatListBinding that binds no variables. The public constructor has mapBindings collect
 * nine slots from the view tree, and the private one hands eight of them to the superclass before
 * the binding registers itself on the root. Its dirty flag only records whether a rebind is
 * pending, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrevan.video.live.chat.module.chat.header.MessageChatHeader;
import com.selrevan.video.live.chat.ui.widgets.EmptyView;

public final class ChatHistoryBinding extends ChatListBinding {
    
    /**
     * Claims every variable id as handled, so callers never see a false result.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
    }

    public static final SparseIntArray viewIds;
    /**
     * Accessed under this object's lock, and any nonzero value makes hasPendingBindings return
     * true.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are registered for observation, so no change ever marks this binding dirty.
        return false;
    }

    private ChatHistoryBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Passes slots 6, 5, 1, 2, 7, 3, 8 and 4 in the superclass's parameter order; each cast
        // must match the view class at that id, or construction throws ClassCastException.
        super(bindingComponent, view, (Space)array[6], (WebView)array[5], (Space)array[1],  (MessageChatHeader) array[2],
                (ProgressBar)array[7], (ImageView)array[3], (EmptyView)array[8],
                (SwipeRefreshLayout)array[4]);
        this.mDirtyFlags = -1L;
        ((FrameLayout)array[0]).setTag((Object)null);
        // Stores the binding on the root under the library's dataBinding tag, the key
        // DataBindingUtil.getBinding looks up.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    static {
        viewIds = new SparseIntArray();
        ChatHistoryBinding.viewIds.put(2131297036, 1);
        ChatHistoryBinding.viewIds.put(2131297037, 2);
        ChatHistoryBinding.viewIds.put(2131297618, 3);
        ChatHistoryBinding.viewIds.put(2131298145, 4);
        ChatHistoryBinding.viewIds.put(2131296985, 5);
        ChatHistoryBinding.viewIds.put(2131296884, 6);
        ChatHistoryBinding.viewIds.put(2131297582, 7);
        ChatHistoryBinding.viewIds.put(2131298128, 8);
    }
    
    public ChatHistoryBinding(final View view, final DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, ChatHistoryBinding.viewIds));
    }
}
