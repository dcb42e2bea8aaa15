package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.live.view.CountDownRing;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base for a countdown ring with an avatar, seven labels and a highlighted flag.
 */
public abstract class CountDownBaseBinding extends ViewDataBinding {

	public final CountDownRing countDownRing;
	public final FrameLayout container;
	public final RoundedImageView avatar;
	public final TextView labelOne;
	public final TextView labelTwo;
	public final TextView labelThree;
	public final TextView labelFour;
	public final TextView labelFive;
	public final TextView labelSix;
	public final TextView labelSeven;

	/**
	 * Changes go through setHighlighted, which each subclass implements. Writing the field
	 * directly triggers no rebind.
	 */
	public boolean highlighted;

	// The views under the names AutoHangUpView and AutoHangUpTimer read, filled by the concrete
	// binding from its slots: the ring, the panel that sits in a ConstraintLayout, the countdown
	// and balance labels and the skip and recharge buttons.
	public CountDownRing countdownView;
	public View contentLayout;
	public TextView countdownText;
	public TextView balanceText;
	public View skipButton;
	public View rechargeButton;

	/**
	 * Seven TextView parameters share one type, so an argument-order mistake compiles silently.
	 */
	public CountDownBaseBinding(Object _bindingComponent, View _root, CountDownRing countDownRing, FrameLayout container, RoundedImageView avatar, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven) {
		super(_bindingComponent, _root, 0);
		this.countDownRing = countDownRing;
		this.container = container;
		this.avatar = avatar;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.labelFour = labelFour;
		this.labelFive = labelFive;
		this.labelSix = labelSix;
		this.labelSeven = labelSeven;
	}

	public abstract void setHighlighted(boolean highlighted);
}
