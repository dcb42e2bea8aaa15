/*
 * Binds a LinearLayout root that holds a title TextView and an ImageView found by id. The title
 * goes to the superclass, and the image is only cast. The constructor then clears the root's tag,
 * links the root view to this binding and schedules a pass. The layout has no variables, so the
 * pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class TitleBarBinding extends TextBaseBinding {

    /**
     * R.id.title takes slot 1 and the second id takes slot 2, so three slots cover the root plus
     * both.
     */
    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(2131296534, 2);
    }

    public long dirtyFlags;

    public TitleBarBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private TitleBarBinding(View root, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, root, (TextView) objects[1]);
        // Kept only in a local, but the cast still fails construction if slot 2 is not an
        // ImageView.
        ImageView imageView = (ImageView) objects[2];
        this.dirtyFlags = -1L;
        ((LinearLayout) objects[0]).setTag(null);
        // This uses the data binding library's own id, not the app's R, which this file imports
        // for the title id.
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
