/*
 * Binds a profile-editing layout that has twelve view slots and no bindable variables. The public
 * constructor locates the views and the private one hands them to the parent's typed fields. The
 * rebind cycle only moves a dirty flag: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it, which is what hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;

public final class EditProfileBinding extends ProfileEditBinding2 {
    /**
     * Maps a view id to its slot in the bindings array; slot 0 is the root and is not listed.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;
    
    public EditProfileBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the tree under root and fills a 12-slot array, placing each view whose
        // id is in viewIdToIndex at the mapped slot; for example the view with R.id.title lands in
        // slot 1 and becomes the parent's eighth view argument.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdToIndex));
    }

    private EditProfileBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast assumes the view in that slot has this class; a layout with a different view
        // type fails here with a ClassCastException.
        super(bindingComponent, root
                , (androidx.cardview.widget.CardView) bindings[5]
                , (com.selrevan.video.live.chat.ui.widgets.EditTextWorkAround) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[10]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later lookup from the view return this
        // instance instead of building a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variables reach the views, so a rebind only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.title, 1);
        viewIdToIndex.put(2131297121, 2);
        viewIdToIndex.put(2131297122, 3);
        viewIdToIndex.put(2131297952, 4);
        viewIdToIndex.put(2131296815, 5);
        viewIdToIndex.put(2131297148, 6);
        viewIdToIndex.put(2131297155, 7);
        viewIdToIndex.put(2131296895, 8);
        viewIdToIndex.put(2131297170, 9);
        viewIdToIndex.put(2131298133, 10);
        viewIdToIndex.put(2131297978, 11);
    }
}
