/*
 * Concrete binding for a screen whose layout includes two sub-layouts, a toolbar and a
 * billing-progress view, next to a Space and a WebView. The parent forwards invalidation, pending
 * checks, lifecycle owner and binding passes to both included bindings, so callers deal with one
 * object. onFieldChange records changes of local fields 0 and 1 in bits 0x1 and 0x2, and
 * invalidateAll uses bit 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class MainActivityBinding extends WebViewBinding3 {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	static {
		// Six slots in all; each setIncludes call is keyed by the parent slot that holds the
		// include, so slot 0 holds the toolbar at slot 2 and slot 1 holds the progress layout at
		// slot 3.
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {2}, new int[] {2131493455});
		sIncludes.setIncludes(1, new String[] {"layout_billing_progress"}, new int[] {3}, new int[] {2131493287});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131297749, 4);
		sViewsWithIds.put(2131298185, 5);
	}

	public long mDirtyFlags = -1L;

	public MainActivityBinding(View _view, DataBindingComponent bindingComponent) {
		this(bindingComponent, _view, ViewDataBinding.mapBindings(bindingComponent, _view, 6, sIncludes, sViewsWithIds));
	}

	private MainActivityBinding(DataBindingComponent bindingComponent, View _view, Object[] bindings) {
		// Slot 3, the progress include, goes in as a SingleTextBinding5 and slot 2, the toolbar
		// include, as an ImageTextBinding2, in the order the base constructor takes them.
		super(bindingComponent, _view, (SingleTextBinding5) bindings[3], (Space) bindings[4], (ImageTextBinding2) bindings[2], (LinearLayout) bindings[0], (WebView) bindings[5]);
		((FrameLayout) bindings[1]).setTag(null);
		// included bindings point back to this binding as their container
		ViewDataBinding toolbar = this.toolbar;
		// setContainedBinding links each child to this parent; a null include slot is skipped.
		if (toolbar != null) {
			setContainedBinding(toolbar);
		}
		ViewDataBinding stateView = this.label;
		if (stateView != null) {
			setContainedBinding(stateView);
		}
		this.container.setTag(null);
		_view.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// The parent has no expressions of its own, so a pass clears its flags and then runs each
		// child's pending bindings.
		synchronized(this) {
			mDirtyFlags = 0;
		}
		executeBindingsOn(this.label);
		executeBindingsOn(this.toolbar);
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			// Bit 0x4 is the parent's own flag; the children are invalidated too so the next pass
			// rebinds them.
			mDirtyFlags = 4;
		}
		this.label.invalidateAll();
		this.toolbar.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
		if (mDirtyFlags != 0) {
		return true;
		}
		}
		// The lock is released before the children are asked, so no child is queried while this
		// binding's lock is held.
		if (this.label.hasPendingBindings()) {
		return true;
		}
		if (this.toolbar.hasPendingBindings()) {
		return true;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Children get the same owner as the parent, so both follow one lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		this.label.setLifecycleOwner(lifecycleOwner);
		this.toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int dirtyStatus) {
		switch(localFieldId){
		case 0:
			// Only dirtyStatus 0 sets bit 0x1 and returns true; any other status returns false.
			if (dirtyStatus == 0) {
				synchronized(this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
			return false;
		case 1:
			return onChangeStateView(dirtyStatus);
		}
		return false;
	}

	/**
	 * Records a change of local field 1 in bit 0x2, by the same rule as field 0.
	 */
	public final boolean onChangeStateView(int dirtyStatus) {
		if (dirtyStatus == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else {
			return false;
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// No variables exist here; true is returned for every id.
		return true;
	}
}
