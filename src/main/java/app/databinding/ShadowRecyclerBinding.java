/*
 * Abstract base holding a ShadowLayout, an image view, a RecyclerView and a text view from one
 * layout, set once by the subclass constructor and never reassigned. With a local field count of
 * zero, it observes nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.video.live.chat.ui.widgets.shadowlayout.ShadowLayout;

public abstract class ShadowRecyclerBinding extends ViewDataBinding {
    public final ShadowLayout shadowLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public ShadowRecyclerBinding(Object obj, View view, ShadowLayout shadowLayout, ImageView imageView,
            RecyclerView recyclerView, TextView textView) {
        super(obj, view, 0);
        this.shadowLayout = shadowLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
