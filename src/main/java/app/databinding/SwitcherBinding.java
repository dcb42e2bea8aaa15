/*
 * Abstract binding for a screen with a nested ContainerBinding toolbar, an image button, two text
 * views, a RecyclerView and a ViewSwitcher. It holds no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SwitcherBinding extends ViewDataBinding {

    public final ImageView closeButton;

    public final ContainerBinding toolbar;

    public final RecyclerView rechargeList;

    public final TextView noticeText;

    public final TextView titleText;

    public final ViewSwitcher switcher;

    /**
     * Fields are filled from differently named parameters: avatar fills closeButton, list fills
     * rechargeList, subtitle fills noticeText, and title fills titleText.
     */
    public SwitcherBinding(Object bindingComponent, View root, ContainerBinding toolbar,
                           ImageView avatar, TextView title, RecyclerView list, TextView subtitle,
                           ViewSwitcher switcher) {
        // One local observable field is declared, matching the nested toolbar binding.
        super(bindingComponent, root, 1);
        this.closeButton = avatar;
        this.toolbar = toolbar;
        this.rechargeList = list;
        this.noticeText = subtitle;
        this.titleText = title;
        this.switcher = switcher;
    }

}
