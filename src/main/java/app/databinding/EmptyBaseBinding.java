/*
 * Abstract binding base with no view fields and zero observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {

    public EmptyBaseBinding(View view, Object obj) {
        super(obj, view, 0);
    }
}
