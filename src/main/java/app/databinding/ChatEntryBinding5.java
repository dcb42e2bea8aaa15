/*
 * Concrete binding for a chat-entry layout whose one variable, a click listener, is placed on the
 * ChatEntryView. setVariable routes id 52 to setClickHandler, which stores the listener, sets
 * dirty bit 0x1, notifies observers and requests a rebind. executeBindings then applies the
 * listener when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.module.activities.view.ChatEntryView;

public final class ChatEntryBinding5 extends ChatEntryBinding4 {

	/**
	 * Slots 0 and 1 are absent here; the constructor clears the tags on those two views after
	 * mapping.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(2131296682, 2);
		sViewsWithIds.put(2131296681, 3);
	}

	public long mDirtyFlags = -1L;

	public ChatEntryBinding5(View _view, DataBindingComponent bindingComponent) {
		this(bindingComponent, _view, ViewDataBinding.mapBindings(bindingComponent, _view, 4, null, sViewsWithIds));
	}

	private ChatEntryBinding5(DataBindingComponent bindingComponent, View _view, Object[] bindings) {
		super(bindingComponent, _view, (ChatEntryView) bindings[1], (TextView) bindings[3], (FrameLayout) bindings[2], (ConstraintLayout) bindings[0]);
		this.entryView.setTag(null);
		this.entryLayout.setTag(null);
		_view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Resetting under the lock means a setClickHandler call during this pass sets the bit
			// again and schedules one more pass.
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener clickListener = this.clickListener;
		// Example: after construction the flags are 2 and 2 & 3 = 2, so the listener is set even
		// if null; after setClickHandler they are 1 and 1 & 3 = 1.
		if ((dirtyFlags & 0x3L) != 0) {
			this.entryView.setOnClickListener(clickListener);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Overwrites any pending bit with 0x2, which executeBindings treats the same as a new
			// listener.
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
		if (52 == variableId) {
			// Routed through setClickHandler, so setting by id and a direct call share one path.
			setClickHandler((View.OnClickListener) variable);
			variableSet = true;
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setClickHandler(View.OnClickListener clickListener) {
		this.clickListener = clickListener;
		synchronized(this) {
			// Set under the lock because executeBindings reads and clears the flags under it.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(52);
		requestRebind();
	}
}
