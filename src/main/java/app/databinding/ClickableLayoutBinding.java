package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for two text-and-layout pairs.
 */
public abstract class ClickableLayoutBinding extends ViewDataBinding {
    /**
     * Not final and left null by this constructor. setClickListener is the subclass hook for it.
     */
    public View.OnClickListener clickListener;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;

    public ClickableLayoutBinding(Object obj, View root, TextView textView, TextView textView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        super(obj, root, 0);
        this.firstTextView = textView;
        this.secondTextView = textView2;
        this.firstLayout = constraintLayout;
        this.secondLayout = constraintLayout2;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);
}
