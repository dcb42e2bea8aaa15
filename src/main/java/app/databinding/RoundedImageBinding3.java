/*
 * Binds a layout whose only view is a RoundedImageView root. mapBindings fills a one-slot array
 * from the root tag with no id table, and setVariable keeps variable 25 in src. executeBindings
 * only clears the dirty long and does not read src.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedImageBinding3 extends ItemBaseBinding {

    /**
     * All bits are set until the constructor's invalidateAll writes 0x2.
     */
    public long mDirtyFlags = -1;
    /** Variable 25: the image source, stored only. */
    public String src;

    public RoundedImageBinding3(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private RoundedImageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RoundedImageView) bindings[0]);
        ((View) this.contentView).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean _variableSet = true;
        // A non-String value throws ClassCastException, while null is accepted and stored; any
        // other id leaves src unchanged and returns false.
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
