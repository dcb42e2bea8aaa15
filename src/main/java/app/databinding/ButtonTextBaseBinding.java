/*
 * Abstract binding base exposing an action button and a title TextView of a layout, passing zero
 * observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBaseBinding extends ViewDataBinding {

	public final Button actionButton;
	public final TextView titleText;

	public ButtonTextBaseBinding(Object _bindingComponent, View _root, Button actionButton, TextView titleText) {
		super(_bindingComponent, _root, 0);
		this.actionButton = actionButton;
		this.titleText = titleText;
	}
}
