/*
 * Binds a title string onto a name text view inside a profile card layout; the title is set
 * through setVariable id 74 or setTitle. The constructor maps ten slots, passes six views to
 * ProfileCardBinding5, keeps slot 1 as its own nameView and calls invalidateAll. Dirty bit 0x1
 * marks a new title and 0x2 a full invalidation. executeBindings tests both bits together and
 * writes the inherited mTitle only when one of them is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ProfileNameBinding extends ProfileCardBinding5  {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
      VIEW_IDS.put(2131296552, 2);
      VIEW_IDS.put(2131296692, 3);
      VIEW_IDS.put(2131297194, 4);
      VIEW_IDS.put(2131297300, 5);
      VIEW_IDS.put(2131297295, 6);
      VIEW_IDS.put(2131297147, 7);
      VIEW_IDS.put(2131297904, 8);
      VIEW_IDS.put(2131297627, 9);
  }
  /**
   * The one view this class writes to in executeBindings.
   */
  public final TextView nameView;

  public ProfileNameBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
  }
  private ProfileNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (RoundedImageView) bindings[4]
            , (LinearLayout) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[8]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything. It is kept apart from the title bit 0x1 so that
                // both can be tested with one mask.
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
        if (74 == variableId) {
            // A value that is not a String fails this cast with ClassCastException.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(String Title) {
        // The value is stored before the dirty bit is set, so the scheduled rebind reads the new
        // title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // For example, setTitle("Ann") leaves the flags at 0x1, and 0x1 & 0x3 is nonzero, so
        // nameView shows "Ann". After invalidateAll alone, bit 0x2 also passes, and the stored
        // title is written even if it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, title);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
