package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing a row's icon, divider, container, badge, radio button and label. The subclass
 * supplies all six views.
 */
public abstract class RadioItemBinding3 extends ViewDataBinding {

	public final ImageView icon;
	public final View divider;
	public final LinearLayout container;
	public final ImageView badge;
	public final RadioButton radioButton;
	public final TextView label;

	public RadioItemBinding3(Object _bindingComponent, View _root, ImageView icon, View divider, LinearLayout container, ImageView badge, RadioButton radioButton, TextView label) {
		super(_bindingComponent, _root, 0);
		this.icon = icon;
		this.divider = divider;
		this.container = container;
		this.badge = badge;
		this.radioButton = radioButton;
		this.label = label;
	}
}
