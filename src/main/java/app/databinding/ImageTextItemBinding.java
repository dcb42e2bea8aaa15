package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of layout_show_support and tab_item_text_message: a container, an image and a
 * text, with no variables.
 */
public abstract class ImageTextItemBinding extends ViewDataBinding {
    public final View container;
    public final ImageView imageView;
    public final TextView textView;
    /** Bit 0x1 is a full rebind; -1 until the first invalidateAll. */
    public long mDirtyFlags = -1L;

    public ImageTextItemBinding(Object bindingComponent, View root, int localFieldCount, View container,
                                ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.textView = textView;
    }

    public ImageTextItemBinding(View root, View container, ImageView imageView, TextView textView,
                                DataBindingComponent bindingComponent) {
        this(bindingComponent, root, 0, container, imageView, textView);
    }
}
