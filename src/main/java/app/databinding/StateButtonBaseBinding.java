/*
 * Abstract binding base shared by several layouts. One constructor fills nine typed view fields
 * for a state-button row, and four more fill untyped Object slots for other layouts, leaving the
 * slots a layout does not use null. Those four all end in the private constructor, which forwards
 * the local field count to ViewDataBinding. Callers must cast the Object fields back to the types
 * their constructor stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selrevan.video.live.chat.ui.widgets.rtlviewpager.RtlViewPager;

import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.statelistanimator.StateAnimatorButton;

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
	 * Fills only the nine typed fields; the Object slots stay null and no fields are observed.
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

	/**
	 * The shrunk build merged the bases of four more layouts into this class; their constructors
	 * below fill these slots, and the nine views above stay null for them.
	 */
	public Object firstTarget;
	public Object secondTarget;
	/**
	 * Every one of the four Object-slot constructors fills container, with a RelativeLayout, a
	 * LinearLayout, a TabLayout or a RecyclerView.
	 */
	public Object container;
	/**
	 * Only the two constructors that take a local field count set extraView.
	 */
	public Object extraView;
	/** A variable of the merged bindings, or a view for the first of them. */
	public Object boundItem;
	public Object title;
	public Object subtitle;
	public Object footerView;

	/** dialog_video_vip_subscribe_success (StateButtonBinding): the button is kept in boundItem. */
	public StateButtonBaseBinding(Object _bindingComponent, View _root, ImageView iconView, RelativeLayout container, TextView firstLabel, TextView secondLabel, StateAnimatorButton button) {
		// Of the nine typed fields only iconView, firstLabel and secondLabel are filled; the local
		// field count is 0, and the button goes to boundItem, not to button.
		this(_bindingComponent, _root, 0, null, null, iconView, firstLabel, secondLabel, null, null, null, null);
		this.container = container;
		this.boundItem = button;
	}

	/** dialog_btn_layout (StateButtonsBinding): two buttons in a row. */
	public StateButtonBaseBinding(Object _bindingComponent, View _root, StateAnimatorButton firstTarget, StateAnimatorButton secondTarget, LinearLayout container) {
		// All nine typed fields stay null; the two buttons and their row go into the Object slots,
		// with no observed fields.
		this(_bindingComponent, _root, 0, null, null, null, null, null, null, null, null, null);
		this.firstTarget = firstTarget;
		this.secondTarget = secondTarget;
		this.container = container;
	}

	/** fragment_history (TabPagerBinding): tabs over a pager. */
	public StateButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout firstTarget, CoordinatorLayout secondTarget, TabLayout container, RtlViewPager extraView) {
		// The caller supplies the local field count, so this layout can observe fields, unlike the
		// two constructors above.
		this(_bindingComponent, _root, _localFieldCount, null, null, null, null, null, null, null, null, null);
		this.firstTarget = firstTarget;
		this.secondTarget = secondTarget;
		this.container = container;
		this.extraView = extraView;
	}

	/** activity_fortumo_products (ToolbarRecyclerBinding): an included toolbar, a progress bar, a list and a text. */
	public StateButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageTextBinding2 firstTarget, ProgressBar secondTarget, RecyclerView container, TextView extraView) {
		// Same slot use as the previous constructor, except that firstTarget holds an included
		// binding rather than a view.
		this(_bindingComponent, _root, _localFieldCount, null, null, null, null, null, null, null, null, null);
		this.firstTarget = firstTarget;
		this.secondTarget = secondTarget;
		this.container = container;
		this.extraView = extraView;
	}

	/**
	 * Each of the four Object-slot constructors reaches here through this(...), so every final
	 * field is assigned exactly once before the Object slots are set.
	 */
	private StateButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, StateAnimatorButton button, LinearLayout leftContainer, ImageView iconView, TextView firstLabel, TextView secondLabel, LinearLayout layout, TextView thirdLabel, TextView fourthLabel, TextView fifthLabel) {
		super(_bindingComponent, _root, _localFieldCount);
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
