/*
 * Holds an ImageView and two TextViews as final fields for a subclass to supply. It passes 0 to
 * ViewDataBinding, so no observable field slots are reserved.
 */
package app.databinding;

public abstract class ImageTextsBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;

    public ImageTextsBinding(Object bindingComponent, android.view.View root, android.widget.ImageView iconView, android.widget.TextView firstText, android.widget.TextView secondText) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
