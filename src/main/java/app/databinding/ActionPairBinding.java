/*
 * Abstract binding for a layout with two included child bindings, one per action; the 2 passed to
 * super reserves two observed local-field slots for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionPairBinding extends ViewDataBinding {

    public final SingleTextBinding5 firstAction;

    public final ImageTextBinding2 secondAction;

    public ActionPairBinding(Object bindingComponent, View root, SingleTextBinding5 firstAction,
            ImageTextBinding2 secondAction) {
        super(bindingComponent, root, 2);
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }
}
