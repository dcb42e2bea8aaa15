package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewAndTextBinding extends ViewDataBinding {

    public ViewAndTextBinding(Object obj, View view, View contentView, TextView textView) {
        // Zero is passed to the base as the count, matching the subclasses here whose v0 handles
        // nothing.
        super(view, 0, obj);
        this.contentView = contentView;
        this.textView = textView;
    }

    public final View contentView;
    public final TextView textView;
}
