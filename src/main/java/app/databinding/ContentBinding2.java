/*
 * Abstract binding whose slots hold different view types depending on which of its four
 * constructors is used. For that reason primary and tertiary are typed as Object and secondary as
 * View, and callers cast them to the type their layout supplied.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ContentBinding2 extends ViewDataBinding {

    /**
     * Depending on the constructor this is a nested ImageTextBinding2, a plain View, a
     * RoundedImageView or an ImageView.
     */
    public final Object primary;

    public final View secondary;

    public final TextView title;

    public ContentBinding2(Object bindingComponent, View root, ImageTextBinding2 primary,
                           RecyclerView secondary, TextView title) {
        // This is the only constructor that declares one local observable field; the others
        // declare none. It leaves detailView and tertiary null.
        super(bindingComponent, root, 1);
        this.primary = primary;
        this.secondary = secondary;
        this.title = title;
    }

    public ContentBinding2(Object bindingComponent, View root, View primary, View detailView,
                           TextView title, TextView secondary, TextView tertiary) {
        // Fills every slot, including detailView and tertiary.
        super(bindingComponent, root, 0);
        this.primary = primary;
        this.detailView = detailView;
        this.title = title;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Not final, because not every constructor assigns it. The first and fourth constructors leave
     * it null.
     */
    public View detailView;

    /**
     * A TextView or a RelativeLayout depending on the constructor, and null after the first.
     */
    public Object tertiary;

    public ContentBinding2(Object bindingComponent, View root, RoundedImageView primary,
                           TextView title, View detailView, TextView secondary, TextView tertiary) {
        super(bindingComponent, root, 0);
        this.primary = primary;
        this.title = title;
        this.detailView = detailView;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public ContentBinding2(Object bindingComponent, View root, ImageView primary,
                           RecyclerView secondary, RelativeLayout tertiary, TextView title) {
        // Leaves detailView null; tertiary holds a RelativeLayout here.
        super(bindingComponent, root, 0);
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.title = title;
    }

}
