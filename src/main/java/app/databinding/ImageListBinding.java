/*
 * Binds a constraint layout that holds two rounded images, two text views and a plain view, all
 * passed to RoundedAvatarBinding. It accepts one variable, id 45, as a TextMessage.
 * executeBindings writes nothing to the views, so the dirty flags only record whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import items.TextMessage;

import com.selrevan.video.live.chat.R;

public final class ImageListBinding extends RoundedAvatarBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slot 1 is keyed by a named resource id and slots 2 to 6 by numeric ids. Slot 0 is the
        // root constraint layout.
        viewIds.put(R.id.image, 1);
        viewIds.put(2131297604, 2);
        viewIds.put(2131297603, 3);
        viewIds.put(2131296554, 4);
        viewIds.put(2131298075, 5);
        viewIds.put(2131298127, 6);
    }

    public ImageListBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    private ImageListBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The base receives slots 0, 1, 3, 2, 5 and 6 in that order. Slot 4, the barrier, goes
        // only to a local.
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (RoundedImageView) bindings[1], (TextView) bindings[3], (View) bindings[2], (RoundedImageView) bindings[5], (TextView) bindings[6]);
        Barrier barrier = (Barrier) bindings[4];
        this.constraintRoot.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit. setVariable never changes the flags, so only this
            // method makes the binding dirty after construction.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only id 45 is accepted, cast to TextMessage, which throws ClassCastException for another
        // type. Other ids return false.
        if (45 != i) {
            return false;
        }
        TextMessage translation = (TextMessage) obj;
        return true;
    }
}
