/*
 * Attaches the R.id.title text view of a linear layout to the ActionBinding4 field. Variable id 62
 * is accepted as a Boolean but not kept, and setIsExpend does nothing. As a result,
 * executeBindings has no view work and only clears the dirty flags. The constructor maps two
 * slots, tags the root with the binding and triggers the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class TitleBinding7 extends ActionBinding4  {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
      VIEW_IDS.put(R.id.title, 1);
  }

  public TitleBinding7(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
  }
  private TitleBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and no other bit is set anywhere in this
                // class.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // A value that is not a Boolean throws ClassCastException, and a null value throws
        // NullPointerException when unboxed.
        if (62 == variableId) {
            // The value is only unboxed; nothing in this layout is bound to it.
            ((Boolean) variable).booleanValue();
        }
        else {
            // Other ids report false, so the caller knows the variable is unknown here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsExpend() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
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
