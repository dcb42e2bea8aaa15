/*
 * Base for a binding around one FrameLayout with expanded, count and mode state. Subclasses
 * implement the setters for expanded and count, while mode has no setter here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;

    public boolean expanded;
    public int count;
    public int mode;

    public ExpandableBinding(Object dependency, View root, FrameLayout frame) {

        super(dependency, root, 0);

        this.frame = frame;
    }

    public abstract void setExpanded(boolean expanded);
    public abstract void setCount(int count);
}
