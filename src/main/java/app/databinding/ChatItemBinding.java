/*
 * Concrete binding for a share-target row of an icon and five TextViews, driven by one
 * ShareActionListener variable. setListener stores the listener and sets dirty bit 0x1.
 * executeBindings then wraps it in two reusable click adapters: one calls onDismiss and goes on
 * the icon, the other calls onShareTargetClick with the tapped view and goes on the five texts.
 * The adapters are created once, cached in fields and re-pointed at each new listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.ShareView;

public final class ChatItemBinding extends ImageTextBinding4 {

	/**
	 * Cached adapters are reused across passes, so a new listener swaps their target instead of
	 * allocating new click objects.
	 */
	public ViewClickListener mHandlerOnShareTargetClickedB;
	public ActionClickListener mHandlerOnCancelClickedA;
	/**
	 * Bit 0x1 marks a new listener and 0x2 a full invalidation.
	 */
	public long mDirtyFlags = -1L;
	public final TextView firstLabel;
	public final TextView secondLabel;
	public final TextView thirdLabel;
	public final TextView fourthLabel;

	public ChatItemBinding(View _view, DataBindingComponent bindingComponent) {
		// With no id map, every one of the seven slots is found through tags set in the layout.
		this(bindingComponent, _view, ViewDataBinding.mapBindings(bindingComponent, _view, 7, null, null));
	}

	private ChatItemBinding(DataBindingComponent bindingComponent, View _view, Object[] bindings) {
		super(bindingComponent, _view, (ImageView) bindings[1], (TextView) bindings[6]);
		this.icon.setTag(null);
		// Unlike the icon and root, the five texts keep string tags from "0" to "4"; the tapped
		// view, tag included, is what onShareTargetClick receives.
		this.label.setTag("2");
		((LinearLayout) bindings[0]).setTag(null);
		this.firstLabel = (TextView) bindings[2];
		this.firstLabel.setTag("0");
		this.secondLabel = (TextView) bindings[3];
		this.secondLabel.setTag("1");
		this.thirdLabel = (TextView) bindings[4];
		this.thirdLabel.setTag("3");
		this.fourthLabel = (TextView) bindings[5];
		this.fourthLabel.setTag("4");
		_view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		ActionClickListener listenerHandlerOnCancelClickedA = null;
		ViewClickListener listenerHandlerOnShareTargetClickedB = null;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ShareView.ShareActionListener listener = this.listener;
		// Adapters are built or updated only when something is dirty and a listener exists; with a
		// null listener both locals stay null.
		if (((dirtyFlags & 0x3L) != 0) && (listener != null)) {
			// Reuse the cached adapter if present, so repeated passes only change which listener
			// it calls.
			if (mHandlerOnShareTargetClickedB == null) {
				listenerHandlerOnShareTargetClickedB = new ViewClickListener();
			}
			else {
				listenerHandlerOnShareTargetClickedB = mHandlerOnShareTargetClickedB;
			}
			mHandlerOnShareTargetClickedB = listenerHandlerOnShareTargetClickedB;
			listenerHandlerOnShareTargetClickedB.value = listener;
			if (mHandlerOnCancelClickedA == null) {
				listenerHandlerOnCancelClickedA = new ActionClickListener();
			}
			else {
				listenerHandlerOnCancelClickedA = mHandlerOnCancelClickedA;
			}
			mHandlerOnCancelClickedA = listenerHandlerOnCancelClickedA;
			listenerHandlerOnCancelClickedA.value = listener;
		}
		// Example: after setListener(null) the flags are 1, the first block is skipped, and every
		// view gets a null click listener, removing any earlier one; with a non-null listener the
		// same views get the cached adapters.
		if ((dirtyFlags & 0x3L) != 0) {
			this.icon.setOnClickListener(listenerHandlerOnCancelClickedA);
			this.label.setOnClickListener(listenerHandlerOnShareTargetClickedB);
			this.firstLabel.setOnClickListener(listenerHandlerOnShareTargetClickedB);
			this.secondLabel.setOnClickListener(listenerHandlerOnShareTargetClickedB);
			this.thirdLabel.setOnClickListener(listenerHandlerOnShareTargetClickedB);
			this.fourthLabel.setOnClickListener(listenerHandlerOnShareTargetClickedB);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Replaces any pending 0x1 bit; the 0x3 mask in executeBindings still triggers a
			// rebind.
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
		if (mDirtyFlags != 0) {
		return true;
		}
		return false;
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int dirtyStatus) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet;
		// Only variable id 8 is accepted, and it is routed through setListener.
		if (8 == variableId) {
			setListener((ShareView.ShareActionListener) variable);
			variableSet = true;
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setListener(ShareView.ShareActionListener listener) {
		this.listener = listener;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(8);
		requestRebind();
	}

	/**
	 * Adapter for the icon; executeBindings sets value before attaching it to a view.
	 */
	public static final class ActionClickListener implements View.OnClickListener{
		public ShareView.ShareActionListener value;
		@Override
		public void onClick(View arg0) {
			this.value.onDismiss();
		}
	}

	/**
	 * Adapter for the five texts; it passes the clicked view through to onShareTargetClick.
	 */
	public static final class ViewClickListener implements View.OnClickListener{
		public ShareView.ShareActionListener value;
		@Override
		public void onClick(View arg0) {
			this.value.onShareTargetClick(arg0);
		}
	}
}
