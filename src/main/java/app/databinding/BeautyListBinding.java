/*
 * Binds a call state to a panel: the title text is visible only while the state is NORMAL, and the
 * list is set up through RecyclerViewBindingAdapter once per full invalidation. setVariable stores
 * the state and sets bit 0, invalidateAll sets bit 1, and executeBindings takes and clears the
 * bits under the lock, then applies only the updates those bits call for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import app.live.media.CallState;

import com.selrevan.video.live.chat.support.mvvm.bindingadapter.RecyclerViewBindingAdapter;
import com.selrevan.video.live.chat.support.mvvm.bindingadapter.RecyclerViewHelper;
import com.selrevan.video.live.chat.ui.widgets.BeautyView;

public final class BeautyListBinding extends BeautyPanelBinding2 {

    /**
     * Maps view ids to the slots mapBindings fills; slots 1 and 2 have no entry, so mapBindings
     * takes them from the views' binding tags, which the constructor then clears.
     */
    public static final SparseIntArray viewIds;
    public long pendingFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        ids.put(2131296567, 3);
        ids.put(2131297951, 4);
        ids.put(2131296629, 5);
        viewIds = ids;
    }

    public BeautyListBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private BeautyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[2], (BeautyView) bindings[5], (TextView) bindings[4]);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        boolean handled;
        // Only variable id 10 is accepted; any other id returns false and leaves the flags
        // untouched.
        if (10 == i) {
            this.viewModel = (CallState) object;

            synchronized(this) {
                this.pendingFlags |= 1L;
            }

            notifyPropertyChanged(10);
            this.requestRebind();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        // Reads and clears the flags under the same lock that setVariable and invalidateAll write
        // under, so a bit set during this pass is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlag = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        CallState androidViewModelsCallState = this.viewModel;
        // The mask 3 covers bit 0 (state set) and bit 1 (from invalidateAll).
        long stateDirty = dirtyFlag & 3L;
        int titleVisibility;
        if (stateDirty != 0L) {
            // Example: if no state has been set, the first pass after construction sees flags 2,
            // the null state is not NORMAL, and the title gets 8 (View.GONE); setVariable(10,
            // CallState.NORMAL) then leaves flags 1, so the next pass sets 0 (View.VISIBLE) and
            // skips the list setup.
            boolean isNormal = androidViewModelsCallState == CallState.NORMAL;
            if (stateDirty != 0L) {
                if (isNormal) {
                    dirtyFlag |= 8L;
                } else {
                    dirtyFlag |= 4L;
                }
            }

            // The title is only shown in the NORMAL state
            if (!isNormal) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
        }

        if ((dirtyFlag & 3L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
        }

        // Only bit 1 sets the adapter, so it is applied after invalidateAll and not again on state changes.
        if ((dirtyFlag & 2L) != 0L) {
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, RecyclerViewHelper.linearLayoutManager(getRoot().getContext(), 0));
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 2L;
        }

        requestRebind();
    }
}
