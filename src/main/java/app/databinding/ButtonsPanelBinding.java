/*
 * Abstract holder for ten views of a panel layout: two buttons, an image, three constraint layouts
 * and four text views. The constructor stores them once in final fields, and a concrete binding
 * class supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsPanelBinding extends ViewDataBinding {
    public final Button secondaryButton;
    public final Button primaryButton;
    public final ImageView pendingButton;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;
    public final TextView detailView;

    public ButtonsPanelBinding(Object bindingComponent, View root, Button cancelButton, Button confirmButton, ImageView closeIcon, ConstraintLayout contentLayout, ConstraintLayout headerLayout, ConstraintLayout footerLayout, TextView titleView, TextView subtitleView, TextView countView, TextView detailView) {
        // Passes 0 as the number of observed local fields, so this base watches no fields.
        super(bindingComponent, root, 0);
        // Arguments are stored by position, not by name: cancelButton becomes secondaryButton,
        // confirmButton becomes primaryButton and closeIcon becomes pendingButton. A subclass must
        // pass the views in that order.
        this.secondaryButton = cancelButton;
        this.primaryButton = confirmButton;
        this.pendingButton = closeIcon;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.detailView = detailView;
    }

}
