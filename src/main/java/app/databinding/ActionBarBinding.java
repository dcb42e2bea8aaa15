/*
 * Abstract data-binding holder for a layout with a button, a close image and a ConstraintLayout
 * root. The constructor keeps the three views and tells ViewDataBinding there are zero observable
 * local fields. A concrete subclass supplies setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBarBinding extends ViewDataBinding {
    public final Button actionButton;
    public View.OnClickListener clickListener;
    public final ImageView closeIcon;
    public final ConstraintLayout rootLayout;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public ActionBarBinding(Object obj, View view, Button button, ImageView imageView, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.actionButton = button;
        this.closeIcon = imageView;
        this.rootLayout = constraintLayout;
    }
}
