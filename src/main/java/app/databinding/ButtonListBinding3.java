/*
 * Concrete binding for a layout with two buttons, a RecyclerView and a TextView; its one variable
 * is a click listener that both buttons share. The constructor maps the inflated tree into a
 * six-slot array, hands the slots to the base and marks everything dirty. setVariable stores the
 * listener and sets a dirty bit, and executeBindings later copies the listener onto both buttons
 * when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonListBinding3 extends RecyclerButtonsBinding {

	/**
	 * Slots 0 to 2 are not listed here; the constructor clears the tags on those three views after
	 * mapping.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(2131296645, 3);
		sViewsWithIds.put(2131297933, 4);
		sViewsWithIds.put(2131297666, 5);
	}

	/**
	 * Bit 0x1 marks a changed click listener and 0x2 a full invalidation; the starting -1 is
	 * replaced by invalidateAll during construction.
	 */
	public long mDirtyFlags = -1L;

	public ButtonListBinding3(View _view, DataBindingComponent bindingComponent) {
		this(bindingComponent, _view, ViewDataBinding.mapBindings(bindingComponent, _view, 6, null, sViewsWithIds));
	}

	private ButtonListBinding3(DataBindingComponent bindingComponent, View _view, Object[] bindings) {
		super(bindingComponent, _view, (Button) bindings[1], (Button) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[4]);
		this.firstButton.setTag(null);
		this.secondButton.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		// Storing this binding on the root lets DataBindingUtil.getBinding find it later.
		_view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			// Read and reset under the lock, so a listener set during this pass raises a fresh bit
			// and causes another pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		android.view.View.OnClickListener clickListener = this.clickListener;
		// Example: right after construction the flags are 2, and 2 & 3 is nonzero, so both buttons
		// get the current listener, even a null one; after a later setVariable the flags are 1 and
		// the same path runs.
		if ((dirtyFlags & 0x3L) != 0) {
			this.firstButton.setOnClickListener(clickListener);
			this.secondButton.setOnClickListener(clickListener);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, dropping any pending 0x1 bit; 0x2 alone is enough because
			// executeBindings tests both bits together.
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
		// Only variable id 52 is accepted; any other id returns false so the caller knows nothing
		// was set.
		if (52 == variableId) {
			this.clickListener = (View.OnClickListener) variable;
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(52);
			requestRebind();
			variableSet = true;
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
