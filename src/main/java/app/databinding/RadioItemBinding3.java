/*
 * Abstract binding base for a radio-choice row: reward icon, badge view, label container, icon,
 * RadioButton and reward text, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding3 extends ViewDataBinding {

	public final ImageView rewardIcon;
	public final View extraBadge;
	public final LinearLayout extraLabel;
	public final ImageView ivIcon;
	public final RadioButton radioButton;
	public final TextView tvReward;

	/**
	 * Parameter names differ from the fields they fill: icon goes to rewardIcon, divider to
	 * extraBadge, container to extraLabel, badge to ivIcon and label to tvReward, so callers must
	 * pass views in this order.
	 */
	public RadioItemBinding3(Object _bindingComponent, View _root, ImageView icon, View divider, LinearLayout container, ImageView badge, RadioButton radioButton, TextView label) {
		super(_bindingComponent, _root, 0);
		this.rewardIcon = icon;
		this.extraBadge = divider;
		this.extraLabel = container;
		this.ivIcon = badge;
		this.radioButton = radioButton;
		this.tvReward = label;
	}
}
