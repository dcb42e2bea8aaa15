/*
 * Abstract binding base with no view fields, which passes component and root up with zero observed
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding extends ViewDataBinding {

	public BaseEmptyBinding(View _root, Object _bindingComponent) {
		super(_bindingComponent, _root, 0);
	}
}
