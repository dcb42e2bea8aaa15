/*
 * Concrete binding for a RelativeLayout player screen of an ImageView, a FrameLayout, a
 * ProgressBar and an ExoVideoView, found by id and bound to no data. Construction maps six slots,
 * registers on the root and schedules one pass that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.ui.widgets.video.ExoVideoView;

public final class VideoPlayerBinding3 extends VideoPlayerBinding2 {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Five ids fill slots 1 to 5; slot 0, the root, is not listed and has its tag cleared
		// after mapping.
		sViewsWithIds.put(2131298110, 1);
		sViewsWithIds.put(2131297206, 2);
		sViewsWithIds.put(2131297255, 3);
		sViewsWithIds.put(2131297582, 4);
		sViewsWithIds.put(2131297051, 5);
	}

	public long mDirtyFlags = -1L;

	public VideoPlayerBinding3(View _view, DataBindingComponent bindingComponent) {
		this(bindingComponent, _view, ViewDataBinding.mapBindings(bindingComponent, _view, 6, null, sViewsWithIds));
	}

	private VideoPlayerBinding3(DataBindingComponent bindingComponent, View _view, Object[] bindings) {
		// Slot 1 goes last, and slot 5 is not passed to the base at all, so only mapBindings sees
		// that view.
		super(bindingComponent, _view, (ImageView) bindings[2], (FrameLayout) bindings[3], (ProgressBar) bindings[4], (ExoVideoView) bindings[1]);
		((RelativeLayout) bindings[0]).setTag(null);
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
			// Flag 1 keeps hasPendingBindings true until the next pass clears it.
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
		// Every id returns true; nothing is stored.
		return true;
	}
}
