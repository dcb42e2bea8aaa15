/*
 * Concrete binding for a layout with an image, a LinearLayout and two TextViews that binds no
 * data. It only maps views into fields and keeps the dirty-flag cycle: the constructor maps five
 * slots, clears the root tag, registers itself on the root and requests a first pass that just
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardInfoBinding extends LinearTextBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(2131297241, 1);
		sViewsWithIds.put(2131297538, 2);
		sViewsWithIds.put(2131297300, 3);
		sViewsWithIds.put(2131297947, 4);
	}

	public long mDirtyFlags = -1L;

	public CardInfoBinding(View _view, DataBindingComponent bindingComponent) {
		this(bindingComponent, _view, ViewDataBinding.mapBindings(bindingComponent, _view, 5, null, sViewsWithIds));
	}

	private CardInfoBinding(DataBindingComponent bindingComponent, View _view, Object[] bindings) {
		// This base takes the view first and the component last; slots 1, 3, 2 and 4 fill the
		// image, the layout and the two texts in that order.
		super(_view, (ImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[4], bindingComponent);
		((ConstraintLayout) bindings[0]).setTag(null);
		_view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			// There is nothing to bind, so a pass only clears the flag that invalidateAll set.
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
		// Returns true for every id, though nothing is stored.
		return true;
	}
}
