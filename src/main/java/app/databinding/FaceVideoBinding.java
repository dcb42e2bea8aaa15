/*
 * Binds a constraint-layout face video card that holds two included layouts in slots 1 and 2, kept
 * as the child bindings greetLayout and matchLayout, next to twenty mapped views in slots 3 to 22.
 * The private constructor hands the cast views to the parent class, then registers both children
 * as contained bindings. invalidateAll(), executeBindings(), hasPendingBindings() and
 * setLifecycleOwner() each act on this binding and then forward to both children. Changes on local
 * fields 0 and 1 set separate dirty bits, but executeBindings() only clears the flags and rebinds
 * the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selrevan.video.live.chat.R;
import com.selrevan.video.live.chat.module.faceu.FaceLayout;
import com.selrevan.video.live.chat.module.faceu.player.ShowVideoWrapPlayer;
import com.selrevan.video.live.chat.ui.widgets.RoundFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FaceVideoBinding extends LiveVideoBinding2 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags = -1L;

    static {
        // The size 23 matches the count passed to mapBindings. Slots 1 and 2 hold the included layouts, and
        // slots 3 to 22 come from viewIdMap.
        includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        // The includes sit under the root at index 0, with layout_face_loading in slot 1 and
        // layout_face_cover in slot 2, so mapBindings puts child binding objects in those slots
        // instead of plain views.
        includedLayouts.setIncludes(0, new String[]{"layout_face_loading", "layout_face_cover"}, new int[]{1, 2}, new int[]{R.layout.layout_face_loading, R.layout.layout_face_cover});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bubble_guideline, 3);
        viewIdMap.put(R.id.image, 4);
        viewIdMap.put(R.id.video_background, 5);
        viewIdMap.put(R.id.video_player, 6);
        viewIdMap.put(R.id.image_background, 7);
        viewIdMap.put(R.id.image_mosaic, 8);
        viewIdMap.put(R.id.image_cover, 9);
        viewIdMap.put(R.id.cover_image, 10);
        viewIdMap.put(R.id.cover_overlay, 11);
        viewIdMap.put(R.id.object_mosaic, 12);
        viewIdMap.put(R.id.image_avatar, 13);
        viewIdMap.put(R.id.image_frames, 14);
        viewIdMap.put(R.id.image_label, 15);
        viewIdMap.put(R.id.content, 16);
        viewIdMap.put(R.id.guideline, 17);
        viewIdMap.put(R.id.image_close, 18);
        viewIdMap.put(R.id.view_transform, 19);
        viewIdMap.put(R.id.image_first_aid, 20);
        viewIdMap.put(R.id.text_name, 21);
        viewIdMap.put(R.id.text_hint, 22);
    }

    public FaceVideoBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The included layouts and viewIdMap together fill all 23 slots, and the root takes slot
        // 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIdMap));
    }

    /**
     * Create the UI elements that are within the XML layout file, and connect with Java code.
     *
     * @param bindings - bindings collection for the layout elements
     * @param root     - the root layout element
     */
    private FaceVideoBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[13]
                , (RoundedImageView) bindings[12]
                , (LottieCardBinding) bindings[2]
                , (ImageView) bindings[15]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[18]
                , (FaceLayout) bindings[3]
                , (ImageView) bindings[8]
                , (ImageView) bindings[22]
                , (ImageView) bindings[14]
                , (RoundImageBinding) bindings[1]
                , (ShowVideoWrapPlayer) bindings[7]
                , (ImageView) bindings[4]
                , (TextView) bindings[21]
                , (TextView) bindings[17]
                , (TextView) bindings[20]
                , (RoundFrameLayout) bindings[11]
                , (RoundFrameLayout) bindings[6]
                , (View) bindings[10]
        );

        // Tell the child bindings that this is their parent
        ViewDataBinding topBinding = this.greetLayout;
        // A child registered here takes this binding as its container.
        if (topBinding != null) {
            setContainedBinding(topBinding);
        }

        ViewDataBinding bottomBinding = this.matchLayout;
        if (bottomBinding != null) {
            setContainedBinding(bottomBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Set the data binding for the root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after both children are set, because invalidateAll() calls invalidateAll() on
        // matchLayout and greetLayout without a null check.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

        // Call the child components' executePendingBindings()
        executeBindingsOn(this.matchLayout);
        // Children are rebound only after this binding's own flags are cleared, matchLayout first.
        executeBindingsOn(greetLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value only needs to be nonzero for hasPendingBindings() to report pending, since executeBindings() tests no
            // bits.
            this.mDirtyFlags = 0x4L;
        }

        // Call the child components' invalidateAll()
        this.matchLayout.invalidateAll();
        greetLayout.invalidateAll();
        // The children are invalidated before the rebind is requested, so they are already dirty
        // when the scheduled pass reaches them.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Check for any child components with pending updates
        if (this.matchLayout.hasPendingBindings()) {
            // Pending work in either child counts as pending for the whole binding, even when this
            // binding's own flags are zero.
            return true;
        }
        if (greetLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Tell the child components the owner too
        this.matchLayout.setLifecycleOwner(lifecycleOwner);
        greetLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 with field id 0 sets bit 0x1, and local field 1 goes to onChangeViewModel;
        // any other case returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    /**
     * For example, fieldId 0 turns mDirtyFlags 0 into 0x2 and returns true, while fieldId 5 leaves
     * the flags unchanged and returns false.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
