package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a header of nine views kept as final fields.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final View firstView;
    public final View secondView;
    public final TextView firstText;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final View thirdView;
    public final View fourthView;
    public final ConstraintLayout constraintLayout;
    public final TextView secondText;

    // The views under the names EvaluationDialog reads (evaluate_dialog_layout), filled by
    // HelpContentBinding from its slots: the two pairs of pulsing rings, the like button and the
    // dialog's two other buttons. The other bindings on this base leave them null.
    public View firstPulse;
    public View firstPulseDelayed;
    public View secondPulse;
    public View secondPulseDelayed;
    public ImageView imageButton;
    public View primaryButton;
    public View secondaryButton;

    /**
     * Four parameters are plain View, and the ImageViews and TextViews pair up by type. A
     * misordered call compiles and binds the wrong views.
     */
    public ProfileHeaderBinding(Object obj, View view, View firstView, View secondView, TextView firstText,
            ImageView firstImage, ImageView secondImage, View thirdView, View fourthView,
            ConstraintLayout constraintLayout, TextView secondText) {
        super(obj, view, 0);
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstText = firstText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.constraintLayout = constraintLayout;
        this.secondText = secondText;
    }
}
