/*
 * Holds an icon, a title and a subtitle from one row layout, plus a click listener that subclasses
 * set through setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    @Nullable
    public View.OnClickListener clickListener;

    /**
     * Takes the root first and the binding component last, then hands them to ViewDataBinding in
     * its own order, with 0 observed fields.
     */
    public ActionRowBinding(View root, ImageView iconView, TextView titleText, TextView subtitleText, Object dependency) {

        super(dependency, root, 0);

        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickListener);
}
