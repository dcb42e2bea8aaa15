/*
 * Attaches the single image view of a frame layout to the ImageOnlyBinding2 field and binds no
 * data. The constructor maps two slots, the frame at slot 0 and R.id.image at slot 1. It tags the
 * root with this binding and calls invalidateAll. executeBindings only clears the dirty flag, so
 * rebinding leaves the image untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class ImageFrameBinding3 extends ImageOnlyBinding2  {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
      VIEW_IDS.put(R.id.image, 1);
  }

  public ImageFrameBinding3(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }
  private ImageFrameBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (ImageView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Lets this binding be looked up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The one flag makes hasPendingBindings report true until the scheduled
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing, since executeBindings reads no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is registered for observation.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
