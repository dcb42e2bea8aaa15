/*
 * Abstract data-binding base that keeps a nested ButtonBinding and gives ViewDataBinding one
 * observable local field slot, unlike the zero-slot bases.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogHeaderBinding extends ViewDataBinding {
    public final ButtonBinding button;

    public DialogHeaderBinding(Object obj, View root, ButtonBinding buttonBinding) {
        super(obj, root, 1);
        this.button = buttonBinding;
    }
}
