/*
 * Abstract binding base that holds an included toolbar binding and a content view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarBinding extends ViewDataBinding {

	public final SingleTextBinding5 toolbar;
	public final View contentView;

	public BaseToolbarBinding(Object _bindingComponent, View _root, SingleTextBinding5 toolbar, View contentView) {
		// One local field, so ViewDataBinding reserves one observable slot.
		super(_bindingComponent, _root, 1);
		this.toolbar = toolbar;
		this.contentView = contentView;
	}
}
