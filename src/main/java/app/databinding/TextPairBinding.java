/*
 * Holds two TextViews, a rounded ImageView and a LinearLayout for a subclass, plus a mutable title
 * that subclasses set through setTitle.
 */
package app.databinding;

public abstract class TextPairBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    public final com.makeramen.roundedimageview.RoundedImageView imageView;
    public final android.widget.LinearLayout contentLayout;
    public java.lang.String title;

    /**
     * The parameter names differ from the fields: firstText becomes primaryText, secondText
     * becomes secondaryText and rowLayout becomes contentLayout.
     */
    public TextPairBinding(Object bindingComponent, android.view.View root, android.widget.TextView firstText, android.widget.TextView secondText, com.makeramen.roundedimageview.RoundedImageView imageView, android.widget.LinearLayout rowLayout) {
        super(bindingComponent, root, 0);
        this.primaryText = firstText;
        this.secondaryText = secondText;
        this.imageView = imageView;
        this.contentLayout = rowLayout;
    }

    public abstract void setTitle(@androidx.annotation.Nullable java.lang.String title);
}
