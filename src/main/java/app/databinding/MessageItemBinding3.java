package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.selrevan.video.live.chat.ui.widgets.drawable.RoundedImageView;

import net.aihelp.R;

/**
 * binding for a message row with five child views and no variables.
 */
public final class MessageItemBinding3 extends ContentBinding2 {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297153, 1);
        sViewsWithIds.put(2131297717, 2);
        sViewsWithIds.put(2131298025, 3);
        sViewsWithIds.put(2131297496, 4);
        // this slot is keyed by the time id from the net.aihelp R class, unlike the numeric keys
        // above.
        sViewsWithIds.put(R.id.time, 5);
    }
public long dirtyFlags = -1;
    public MessageItemBinding3(View root, androidx.databinding.e_2 bindingComponent) {
        // 6 matches the slots 0 to 5 read in the constructor.
        this(bindingComponent, root, ViewDataBinding.t0(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MessageItemBinding3(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        // arguments follow the parent constructor's parameter order, so slot 4 comes before slot
        // 2.
        super(bindingComponent, root, (RoundedImageView) bindings[1], (TextView) bindings[4], (View) bindings[2],
                (TextView) bindings[5], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R$id.dataBinding, this);
        l0();
        
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l0() {
        synchronized (this) {
            // one bit, set so R() reports pending work until e() runs.
            dirtyFlags = 1;
        }
        y0();
    }
    @Override
    public final boolean v0(int index, int field, Object obj) {
            return false;
    }
@Override
public final boolean B0(int variableId, Object variable) {
                // accepts any variable id and reports it as handled without storing it.
                return true;
}
@Override
public final void e() {
                synchronized(this) {
                                // nothing depends on the flags, so this pass only clears them.
                                this.dirtyFlags = 0;
                            }
        }

  }
