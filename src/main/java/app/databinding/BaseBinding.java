/*
 * Abstract binding over a root view, with no child view fields and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(View view, Object obj) {
        super(obj, view, 0);
    }
}
