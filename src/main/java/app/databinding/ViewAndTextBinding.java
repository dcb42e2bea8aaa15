package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewAndTextBinding extends ViewDataBinding {

    public ViewAndTextBinding(Object obj, View view, View contentView, TextView textView) {
        // Zero is passed to the base as the count, matching the subclasses here whose onFieldChange handles
        // nothing.
        super(obj, view, 0);
        this.contentView = contentView;
        this.textView = textView;
    }

    public final View contentView;
    public final TextView textView;
}
