package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.statelistanimator.StateAnimatorButton;

/**
 * Base exposing a state-animated button, an icon, two containers and five labels, all supplied by
 * the subclass.
 */
public abstract class StateButtonBaseBinding extends ViewDataBinding {

	public final StateAnimatorButton button;
	public final LinearLayout leftContainer;
	public final ImageView iconView;
	public final TextView firstLabel;
	public final TextView secondLabel;
	public final LinearLayout layout;
	public final TextView thirdLabel;
	public final TextView fourthLabel;
	public final TextView fifthLabel;

	/**
	 * Five TextView parameters share one type, so swapping two of them compiles but mixes up the
	 * labels.
	 */
	public StateButtonBaseBinding(Object _bindingComponent, View _root, StateAnimatorButton button, LinearLayout leftContainer, ImageView iconView, TextView firstLabel, TextView secondLabel, LinearLayout layout, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel) {
		super(_bindingComponent, _root, 0);
		this.button = button;
		this.leftContainer = leftContainer;
		this.iconView = iconView;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.layout = layout;
		this.thirdLabel = thirdLabel;
		this.fourthLabel = fourthLabel;
		this.fifthLabel = fifthLabel;
	}
}
