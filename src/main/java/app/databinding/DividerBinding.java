/*
 * Holds the views of a row with a title, a subtitle, a detail text and an action text between two
 * divider views, plus a click listener field for subclasses to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionText;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    @Nullable
    public View.OnClickListener clickListener;

    /**
     * Parameters come root first, then the top and bottom dividers and the four texts, with the
     * binding component last. The super call passes the component first and tracks no observable
     * fields.
     */
    public DividerBinding(
            View root,
            View topDivider,
            View bottomDivider,
            TextView titleText,
            TextView subtitleText,
            TextView detailText,
            TextView actionText,
            Object dependency
    ) {

        super(dependency, root, 0);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.dividerTop = topDivider;
        this.dividerBottom = bottomDivider;
        this.actionText = actionText;
    }
}
