/*
 * Concrete binding for a LinearLayout with three TextViews found by id, binding no data.
 * Construction maps four slots, hands slots 1 to 3 to the base, clears the root tag, registers on
 * the root and schedules one pass that clears the only flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TripleTextBinding3 extends TripleTextBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(2131296977, 1);
		sViewsWithIds.put(2131297912, 2);
		sViewsWithIds.put(2131297920, 3);
	}

	public long mDirtyFlags = -1L;

	public TripleTextBinding3(View _view, DataBindingComponent bindingComponent) {
		this(bindingComponent, _view, ViewDataBinding.mapBindings(bindingComponent, _view, 4, null, sViewsWithIds));
	}

	private TripleTextBinding3(DataBindingComponent bindingComponent, View _view, Object[] bindings) {
		// Changing a slot number in the id map above would move that view into a different text
		// field here.
		super(bindingComponent, _view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
		((LinearLayout) bindings[0]).setTag(null);
		_view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// With no expressions, a pass only clears the flag.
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
		// Returns true for every id; nothing is stored.
		return true;
	}
}
