/*
 * Holds nested LinearLayouts, title, subtitle and time TextViews, a badge view, a spacer and a
 * rounded avatar as final fields, filled once in constructor order by a subclass. It passes 0 to
 * ViewDataBinding, so no observable field slots are reserved.
 */
package app.databinding;

public abstract class LinearGroupBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout outerLayout;
    public final android.widget.LinearLayout innerLayout;
    public final android.widget.TextView titleView;
    public final android.view.View badgeView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView timeView;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.Space spacer;
    public final com.makeramen.roundedimageview.RoundedImageView avatarView;
    /**
     * Unlike the view fields, user is public and mutable and has no setter here; it stays null
     * until some code assigns it.
     */
    public items.ChatMessage user;

    public LinearGroupBinding(Object bindingComponent, android.view.View root, android.widget.LinearLayout outerLayout, android.widget.LinearLayout innerLayout, android.widget.TextView titleView, android.view.View badgeView, android.widget.TextView subtitleView, android.widget.TextView timeView, android.widget.LinearLayout contentLayout, android.widget.Space spacer, com.makeramen.roundedimageview.RoundedImageView avatarView) {
        super(bindingComponent, root, 0);
        this.outerLayout = outerLayout;
        this.innerLayout = innerLayout;
        this.titleView = titleView;
        this.badgeView = badgeView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.contentLayout = contentLayout;
        this.spacer = spacer;
        this.avatarView = avatarView;
    }

}
