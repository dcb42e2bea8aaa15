/*
 * Abstract binding base that keeps an icon ImageView and a label TextView as final fields, with no
 * observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {

	public final ImageView icon;
	public final TextView label;

	public IconTextBaseBinding(Object _bindingComponent, View _root, ImageView icon, TextView label) {
		super(_bindingComponent, _root, 0);
		this.icon = icon;
		this.label = label;
	}
}
