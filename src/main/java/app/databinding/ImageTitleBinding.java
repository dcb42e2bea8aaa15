package app.databinding;

/**
 * Holds the layout's views as final fields, fixed at construction. The title and subtitle fields
 * are public, but the abstract setters are the entry point a concrete subclass must implement.
 */
public abstract class ImageTitleBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.TextView textView;
    public final android.widget.TextView label;
    public final android.view.View divider;
    // The toast's views under the names MatchCallFragment reads (app_toast4), filled by
    // TitleDescriptionBinding: the icon, the view behind the text that takes the toast's
    // background, and the card's content frame whose width the toast sets.
    public android.widget.ImageView icon;
    public android.view.View background;
    public android.view.View frame;
    public java.lang.String title;
    public java.lang.String subtitle;

    public ImageTitleBinding(Object bindingComponent, android.view.View root, android.widget.ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.TextView textView, android.widget.TextView label, android.view.View divider) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.textView = textView;
        this.label = label;
        this.divider = divider;
    }

    public abstract void setTitle(@androidx.annotation.Nullable java.lang.String title);
    public abstract void setSubtitle(@androidx.annotation.Nullable java.lang.String subtitle);
}
