package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R$id;

import com.selrevan.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * binding for a frame holding one rounded image; it has no variables.
 */
public final class AvatarFrameBinding extends RoundedImageBinding2 {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // slot 1 is the image; slot 0 is the frame root.
        sViewsWithIds.put(2131297575, 1);
    }
public long dirtyFlags = -1;
    public AvatarFrameBinding(View root, androidx.databinding.e_2 bindingComponent) {
        // 2 matches the slots 0 and 1 read in the constructor.
        this(bindingComponent, root, ViewDataBinding.t0(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AvatarFrameBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RoundedImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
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
            // a single bit is enough, since e() only clears it.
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
                                // no view depends on the flags, so clearing them is the whole
                                // rebind.
                                this.dirtyFlags = 0;
                            }
        }

  }
