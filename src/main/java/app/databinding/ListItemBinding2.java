/*
 * Abstract base holding the views of a list layout in one of two shapes: one with an included
 * binding and a RecyclerView, or one with a RoundedImageView. imageTarget is typed Object so that
 * either constructor can fill it. The first constructor tells the superclass to track one
 * observable field, the second none.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ListItemBinding2 extends ViewDataBinding {
    public Object mBoundObject;

    public final TextView firstTextView;
    public final Object imageTarget;
    public final TextView secondTextView;
    /**
     * Not final; the second constructor never assigns it, so it stays null for that shape.
     */
    public Object listView;

    /**
     * Takes the list variant; its included toolbar binding (ImageTextBinding2) is stored in imageTarget.
     */
    public ListItemBinding2(Object bindingComponent, View root
          ,TextView firstTextView
,         ImageTextBinding2 imageTarget
,         RecyclerView listView
,         TextView secondTextView) {
        super(bindingComponent, root, 1);
        this.firstTextView = firstTextView;
        this.imageTarget = imageTarget;
        this.listView = listView;
        this.secondTextView = secondTextView;
    }
    public ListItemBinding2(Object bindingComponent, View root
          ,RoundedImageView imageTarget
,         TextView firstTextView
,         TextView secondTextView) {
        super(bindingComponent, root, 0);
        this.imageTarget = imageTarget;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
