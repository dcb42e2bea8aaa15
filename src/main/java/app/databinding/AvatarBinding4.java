/*
 * Binds a layout whose root is a FrameLayout. The constructor maps the views with ids into an
 * array, hands the root and a TextView to the superclass, links the root view to this binding and
 * schedules a first pass. The layout has no variables, so executeBindings only clears the flag
 * that invalidateAll sets, and hasPendingBindings reports whether that flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.selrevan.video.live.chat.R;

public final class AvatarBinding4 extends FrameTextBaseBinding {

    /**
     * Maps view ids to slots in the array that mapBindings returns; slot 0 is the root, so the ids
     * take slots 1 and 2.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.icon, 1);
        sparseIntArray.put(2131298079, 2);
    }
    public long dirtyFlags;

    public AvatarBinding4(View root, DataBindingComponent bindingComponent) {
        // Three slots are needed because the highest slot in viewIds is 2; a smaller count leaves
        // no room for slot 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private AvatarBinding4(View root, DataBindingComponent bindingComponent, Object[] objects) {
        super(root, (FrameLayout) objects[0], (TextView) objects[2], bindingComponent);
        FrameLayout frameLayout = (FrameLayout) objects[0];
        RoundedImageView imageView = (RoundedImageView) objects[1];
        // -1 sets every bit, but invalidateAll narrows it to 1 straight after.
        this.dirtyFlags = -1L;
        frameView.setTag(null);
        // Lets a later lookup from the root view find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
