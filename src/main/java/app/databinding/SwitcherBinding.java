package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a toolbar included as its own ContainerBinding, plus list, avatar, title and switcher
 * views. It reserves one observable field slot, unlike most bases here, which pass 0.
 */
public abstract class SwitcherBinding extends ViewDataBinding {

    public final ImageView avatar;

    public final ContainerBinding toolbar;

    public final RecyclerView list;

    public final TextView subtitle;

    public final TextView title;

    public final ViewSwitcher switcher;

    public SwitcherBinding(Object bindingComponent, View root, ContainerBinding toolbar,
                           ImageView avatar, TextView title, RecyclerView list, TextView subtitle,
                           ViewSwitcher switcher) {
        super(bindingComponent, root, 1);
        this.avatar = avatar;
        this.toolbar = toolbar;
        this.list = list;
        this.subtitle = subtitle;
        this.title = title;
        this.switcher = switcher;
    }

}
