/*
 * Concrete binding for a FrameLayout web page with a FixedWebView, a Space, an EmptyView and a
 * SwipeRefreshLayout found by id, and no bound data. Construction maps six slots, registers on the
 * root and schedules one pass that just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selrevan.video.live.chat.module.messages.jump.FixedWebView;
import com.selrevan.video.live.chat.ui.widgets.EmptyView;

public final class WebViewBinding4 extends WebPageBinding3 {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Five ids fill slots 1 to 5; slot 0, the root, is not listed, and slot 4 is mapped but
		// not passed to the base.
		sViewsWithIds.put(2131297036, 1);
		sViewsWithIds.put(2131298145, 2);
		sViewsWithIds.put(2131296985, 3);
		sViewsWithIds.put(2131297582, 4);
		sViewsWithIds.put(2131298128, 5);
	}

	public long mDirtyFlags = -1L;

	public WebViewBinding4(View _view, DataBindingComponent bindingComponent) {
		this(bindingComponent, _view, ViewDataBinding.mapBindings(bindingComponent, _view, 6, null, sViewsWithIds));
	}

	private WebViewBinding4(DataBindingComponent bindingComponent, View _view, Object[] bindings) {
		// The base takes the web view from slot 3 first and the refresh layout from slot 2 last,
		// so argument order does not follow slot order.
		super(bindingComponent, _view, (FixedWebView) bindings[3], (Space) bindings[1], (EmptyView) bindings[5], (SwipeRefreshLayout) bindings[2]);
		((FrameLayout) bindings[0]).setTag(null);
		_view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
			// Flag 1 is the only bit; it stays set until executeBindings runs.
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
		// True for every id; no variable exists.
		return true;
	}
}
