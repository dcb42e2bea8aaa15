package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of SimpleCardBinding (the shrunk build's name for it): a card with two text views, in the
 * order that SimpleCardBinding passes them.
 */
public abstract class UserDetailFragment extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    public UserDetailFragment(Object bindingComponent, View root, TextView firstText, TextView secondText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
