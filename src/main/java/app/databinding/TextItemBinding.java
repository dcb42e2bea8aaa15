/*
 * Concrete binding that shows the text of a TextModel in a single TextView inside a frame layout.
 * Setting variable 37 stores the model in extra, flags bit 1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock. If any bit is set, it copies the
 * model's text into the view through TextViewBindingAdapter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import text.TextModel;

public final class TextItemBinding extends SingleViewBinding {

    public long mDirtyFlags = -1L;

    public TextItemBinding(View view, DataBindingComponent dataBindingComponent) {
        // No id map is passed, so the root in slot 0 and the tagged text view in slot 1 are found
        // by their binding tags.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    private TextItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view,
                (TextView) bindings[1]
        );
        ((TextView) this.anchor).setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The first bind runs with no model, so the text is set to null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (37 == variableId) {
            // A value that is not a TextModel throws ClassCastException here. A null value is
            // stored and clears the text on the next bind.
            extra = (TextModel) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            notifyPropertyChanged(37);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String text = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TextModel tag = (TextModel) this.extra;

        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a model whose text is "Hi" sets "Hi", and a null model gives null.
            text = (tag != null) ? tag.text : null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The library adapter skips the write when the new text matches what the view already
            // shows.
            TextViewBindingAdapter.setText((TextView) this.anchor, text);
        }
    }
}
