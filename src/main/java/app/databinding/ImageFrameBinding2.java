/*
 * Concrete binding for a FrameLayout holding one ImageView, with no variables or observed data.
 * The constructor maps two slots, registers on the root and marks itself dirty; the later pass
 * only clears the flag, so hasPendingBindings turns false after the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class ImageFrameBinding2 extends ImageOnlyBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// The image is found by its id into slot 1; slot 0, the root, is not listed and has its
		// tag cleared after mapping.
		sViewsWithIds.put(R.id.image, 1);
	}

	public long mDirtyFlags = -1L;

	public ImageFrameBinding2(View _view, DataBindingComponent bindingComponent) {
		this(bindingComponent, _view, ViewDataBinding.mapBindings(bindingComponent, _view, 2, null, sViewsWithIds));
	}

	private ImageFrameBinding2(DataBindingComponent bindingComponent, View _view, Object[] bindings) {
		super(bindingComponent, _view, (ImageView) bindings[1]);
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
			// Flag 1 is the only bit this binding uses.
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
		// Returns true for any id, though no variable is kept.
		return true;
	}
}
