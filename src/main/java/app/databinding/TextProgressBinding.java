/*
 * Concrete binding for a ConstraintLayout with one TextView and one more view found by id, with no
 * variables or observed data. The constructor maps three slots, passes only the text to the base,
 * registers on the root and marks itself dirty; the first pass just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class TextProgressBinding extends SingleTextBinding4 {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.text, 1);
		// Slot 2 is filled by mapBindings, but no field keeps it.
		sViewsWithIds.put(2131297580, 2);
	}

	public long mDirtyFlags = -1L;

	public TextProgressBinding(View _view, DataBindingComponent bindingComponent) {
		this(bindingComponent, _view, ViewDataBinding.mapBindings(bindingComponent, _view, 3, null, sViewsWithIds));
	}

	private TextProgressBinding(DataBindingComponent bindingComponent, View _view, Object[] bindings) {
		super(bindingComponent, _view, (TextView) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
		_view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Sets flag 1 and requests a rebind, so hasPendingBindings is true until the first pass.
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1;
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
		// Accepts every id without storing anything.
		return true;
	}
}
