/*
 * Binds a FrameLayout root holding a view, a Space, a HeadViewMessage and a MessagesViewPager,
 * mapped by ID into slots 1 to 4 and handed to MessagesHeadBinding. Variable 21 is cast to a
 * MessagesTabFragment and reported as set; every other ID returns false. invalidateAll sets bit
 * 0x2 to schedule a pass, and executeBindings only clears the dirty flags without updating any
 * view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MessagesPagerBinding extends MessagesHeadBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Super gets the slots in the order 4, 1, 2, 3, so its first argument is the view with the
        // last ID here.
        sViewsWithIds.put(2131297035, 1);
        sViewsWithIds.put(2131297039, 2);
        sViewsWithIds.put(2131297394, 3);
        sViewsWithIds.put(2131297033, 4);
    }

    public MessagesPagerBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MessagesPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (android.widget.Space) bindings[1]
            , (com.selrevan.video.live.chat.ui.widgets.HeadViewMessage) bindings[2]
            , (com.selrevan.video.live.chat.module.messages.MessagesViewPager) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            // The cast throws ClassCastException if variable is not a MessagesTabFragment; null
            // passes the cast.
            com.selrevan.video.live.chat.module.messages.MessagesTabFragment fragment = (com.selrevan.video.live.chat.module.messages.MessagesTabFragment) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
