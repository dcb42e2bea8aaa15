/*
 * Abstract binding for an icon, a title and a RecyclerView list, with an AvatarGridFragment
 * presenter variable that subclasses store.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import register.AvatarGridFragment;

public abstract class ListBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final RecyclerView list;

    public final TextView titleView;

    /**
     * Null until a subclass implementation of setPresenter assigns it.
     */
    public AvatarGridFragment presenter;

    public ListBinding(Object bindingComponent, View root, ImageView iconView,
                       RecyclerView list, TextView titleView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.list = list;
        this.titleView = titleView;
    }

    /**
     * Subclasses store the presenter and schedule a rebind.
     */
    public abstract void setPresenter(@Nullable AvatarGridFragment presenter);

}
