package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.library.R$id;

import com.selrevan.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * The root view is the RoundedImageView itself, so there is no id map and only one slot.
 */
public final class RoundedImageBinding3 extends ItemBaseBinding {

    public long mDirtyFlags = -1;

    public RoundedImageBinding3(View root, e_2 bindingComponent) {
        // The array has one slot and is called with no includes and no id map.
        this(bindingComponent, root, ViewDataBinding.t0(bindingComponent, root, 1, null, null));
    }
    private RoundedImageBinding3(e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RoundedImageView) bindings[0]);
        this.anchorView.setTag(null);
        root.setTag(R$id.dataBinding, this);
        l0();
    }

    @Override
    public final boolean R() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void l0() {
        synchronized(this) {
            mDirtyFlags = 0x2;
        }
        y0();
    }

    @Override
    public final boolean v0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void e() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean B0(int variableId, Object variable) {
        boolean _variableSet = true;
        // For variableId 25 the value is stored in src, and a non-String throws
        // ClassCastException. Nothing here marks a dirty bit or writes the value to the view.
        if (25 == variableId) {
            this.src = (String) variable;
            _variableSet = true;
        }
        else {
            _variableSet = false;
        }
        return _variableSet;
    }
}
