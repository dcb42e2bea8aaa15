/*
 * Abstract binding that keeps a start icon, an end icon and a ContentLoadingProgressBar, each
 * assigned once; the constructor takes the end icon before the progress bar, unlike the field
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressImageBinding3 extends ViewDataBinding {



    public final ImageView startIcon;
    public final ContentLoadingProgressBar progressBar;

    public final ImageView endIcon;

    public ProgressImageBinding3(Object activity, View view, ImageView startIcon, ImageView endIcon, ContentLoadingProgressBar progressBar) {
        super(activity, view, 0);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.progressBar = progressBar;
    }



}
