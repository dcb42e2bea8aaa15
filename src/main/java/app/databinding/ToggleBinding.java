/*
 * Abstract binding that keeps one ImageView and two boolean fields, expanded and visibleState.
 * Both booleans start false, and subclasses must implement their abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {

    public final ImageView imageView;
    public boolean expanded;
    public boolean visibleState;

    public ToggleBinding(Object _bindingComponent, View _root, ImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setExpanded(boolean expanded);

    public abstract void setVisibleState(boolean visibleState);
}
